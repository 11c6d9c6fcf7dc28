/*
 * Base class for a Binder service object that registers itself under an interface descriptor and
 * routes incoming transactions. Codes in the custom range have their descriptor checked and then
 * go to the subclass's onCustomTransact. System codes go to Binder first, and only reach
 * onCustomTransact if Binder does not handle them.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AbstractBinderStub extends Binder implements IInterface {
    protected AbstractBinderStub(String str) {
        // attachInterface makes queryLocalInterface with this descriptor return this object, so
        // callers in the same process get it directly.
        attachInterface(this, str);
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    protected abstract boolean onCustomTransact(int i, Parcel parcel, Parcel parcel2, int i2);

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        boolean handled;
        // Codes above 0xFFFFFF are system transactions handled by Binder itself.
        if (i > 16777215) {
            handled = super.onTransact(i, parcel, parcel2, i2);
        } else {
            // enforceInterface throws SecurityException when the caller wrote a different
            // descriptor, so a mismatched call never reaches the subclass.
            parcel.enforceInterface(getInterfaceDescriptor());
            handled = false;
        }
        if (handled) {
            return true;
        }
        // Reached by every custom code and by any system code that Binder left unhandled.
        return onCustomTransact(i, parcel, parcel2, i2);
    }
}
