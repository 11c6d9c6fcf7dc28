/*
 * Binder-side receiver for the ICertData interface. asInterface returns a same-process
 * implementation when the binder has one; otherwise it wraps the binder in a proxy.
 * handleTransaction serves incoming calls by code, writing the result of the abstract getters into
 * the reply after a no-exception marker.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CertDataStub extends BinderStub implements CertDataInterface {
    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    public static CertDataInterface asInterface(IBinder iBinder) {
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        if (localInterface instanceof CertDataInterface)
            return (CertDataInterface)localInterface;
        return new CertDataProxy(iBinder);
    }

    // Code 1 returns the wrapped cert data, code 2 its hash
    @Override
    protected final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                // Returning false signals that this code was not handled here.
                return false;
            }
            int value = getCertHash();
            reply.writeNoException();
            reply.writeInt(value);
        } else {
            WrappedObject wrapper = getCertWrapper();
            reply.writeNoException();
            ParcelUtils.writeWrapper(reply, wrapper);
        }
        return true;
    }
}
