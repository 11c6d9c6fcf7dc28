/*
 * Binder interface in which getToken returns a String and toggle takes and returns a boolean; both
 * can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ToggleService extends IInterface {
        String getToken() throws RemoteException;

        boolean toggle(boolean enabled) throws RemoteException;
    }
