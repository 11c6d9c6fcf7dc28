/*
 * Binder stub registered under the info-window-click listener descriptor that turns transaction 1
 * into an onReferrerResult call with the marker handle read from the parcel.
 */
package unnamed;

import android.os.Parcel;

public abstract class InfoWindowClickStub extends BinderStub implements ReferrerServiceCallback {
    public InfoWindowClickStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener");
    }

    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Other codes return false without writing a reply; code 1 writes a no-exception reply
        // once the callback returns.
        if (i == 1) {
            MarkerHandle asInterface = BinderFactory.asInterface(parcel.readStrongBinder());
            ParcelUtils.checkHeader(parcel);
            onReferrerResult(asInterface);
            parcel2.writeNoException();
            return true;
        }
        return false;
    }
}
