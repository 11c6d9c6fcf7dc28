/*
 * Binder interface for images: fetches one by index or uploads a Bitmap, and each result comes
 * back wrapped in an ObjectWrapper.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

public interface IImageService extends IInterface {
    ObjectWrapper getImage(int index) throws RemoteException;

    ObjectWrapper uploadBitmap(Bitmap bitmap) throws RemoteException;
}
