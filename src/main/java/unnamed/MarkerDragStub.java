/*
 * Binder stub for the marker-drag listener descriptor that maps transaction codes to drag
 * callbacks: 1 to onMarkerDragStart, 2 to onMarkerDrag and 3 to onMarkerDragEnd.
 */
package unnamed;

import android.os.Parcel;

public abstract class MarkerDragStub extends BinderStub implements MarkerDragCallback {
    public MarkerDragStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerDragListener");
    }

    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Each handled code reads the marker binder and checks the parcel header before its
        // callback; any other code returns false and leaves the reply untouched.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return false;
                }
                MarkerHandle asInterface = BinderFactory.asInterface(parcel.readStrongBinder());
                ParcelUtils.checkHeader(parcel);
                onMarkerDragEnd(asInterface);
            } else {
                MarkerHandle asInterface2 = BinderFactory.asInterface(parcel.readStrongBinder());
                ParcelUtils.checkHeader(parcel);
                onMarkerDrag(asInterface2);
            }
        } else {
            MarkerHandle asInterface3 = BinderFactory.asInterface(parcel.readStrongBinder());
            ParcelUtils.checkHeader(parcel);
            onMarkerDragStart(asInterface3);
        }
        // Reached only after a callback returns normally, so an exception thrown by a callback
        // skips this reply write.
        parcel2.writeNoException();
        return true;
    }
}
