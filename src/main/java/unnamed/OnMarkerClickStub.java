/*
 * Binder stub for the marker-click interface: transaction 1 reads a marker binder, passes it to g
 * and writes back no exception plus 1 or 0 for the result; any other code returns false, leaving
 * it unhandled.
 */
package unnamed;

import android.os.Parcel;

public abstract class OnMarkerClickStub extends BinderStub implements IOnMarkerClickListener {
    public OnMarkerClickStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 1) {
            MarkerDelegate marker = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(parcel);
            boolean handled = g(marker);
            parcel2.writeNoException();
            parcel2.writeInt(handled ? 1 : 0);
            return true;
        }
        return false;
    }
}
