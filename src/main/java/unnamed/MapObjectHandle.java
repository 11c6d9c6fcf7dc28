/*
 * Wraps a remote map object so that equality and hashing are decided by the remote side. equals
 * and hashCode forward to it and rethrow any RemoteException as an unchecked
 * RuntimeRemoteException.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class MapObjectHandle {
    private final RemoteMapObject remoteObject;

    public MapObjectHandle(RemoteMapObject remoteObject) {
        this.remoteObject = (RemoteMapObject) Checks.checkNotNull(remoteObject);
    }

    @Override
    public boolean equals(Object other) {
        // Anything that is not a handle, including null, is unequal without a remote call.
        if (!(other instanceof MapObjectHandle)) {
            return false;
        }
        try {
            return remoteObject.isSameAs(((MapObjectHandle) other).remoteObject);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public int hashCode() {
        try {
            return remoteObject.remoteHashCode();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
