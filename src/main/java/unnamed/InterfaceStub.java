/*
 * Server-side base for a Binder interface. It registers itself under the given descriptor, and
 * onTransact routes each incoming transaction to the subclass's onTransactCall. Before that,
 * application codes must carry the matching interface token.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InterfaceStub extends Binder implements IInterface {
    protected InterfaceStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Subclasses read their arguments from data and write results to reply; the returned value
     * becomes the result of onTransact.
     */
    protected abstract boolean onTransactCall(int code, Parcel data, Parcel reply, int flags);

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // codes above this bound are system transactions handled by Binder itself
        if (code > 16777215) {
            // System codes that Binder handles end here; any others fall through to
            // onTransactCall.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws SecurityException if the caller's interface token does not
            // match the descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return onTransactCall(code, data, reply, flags);
    }
}
