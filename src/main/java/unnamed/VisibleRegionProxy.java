/*
 * Binder interface that returns a map's visible region; the call can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.VisibleRegion;

public interface VisibleRegionProxy extends IInterface {
    VisibleRegion getVisibleRegion() throws RemoteException;
}
