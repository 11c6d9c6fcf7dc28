/*
 * Client-side base for a Binder interface. Subclasses get a request parcel stamped with the
 * interface descriptor, write their arguments into it, then hand it to one of the transact
 * helpers. Both helpers recycle the request parcel after the call, so callers must not reuse it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InterfaceProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected InterfaceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    protected final Parcel obtainRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * The caller owns the returned reply and must recycle it. On a RuntimeException the reply is
     * recycled here before the exception is rethrown.
     */
    protected final Parcel transactAndReadReply(int code, Parcel data) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(code, data, obtain, 0);
            // Rethrows any exception the remote side wrote into the reply.
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /**
     * Uses flags 0, so the call blocks until the remote side returns. The reply is only checked
     * for a remote exception, then both parcels are recycled.
     */
    protected final void transactOneWay(int code, Parcel data) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(code, data, obtain, 0);
            obtain.readException();
        } finally {
            data.recycle();
            obtain.recycle();
        }
    }
}
