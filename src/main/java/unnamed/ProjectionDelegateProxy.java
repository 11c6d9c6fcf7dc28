/*
 * Client side of a binder interface. getVisibleRegion sends transaction 3 with a request parcel
 * from obtainRequestParcel and reads a VisibleRegion back from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.VisibleRegion;

/** @noinspection ALL*/
public final class ProjectionDelegateProxy extends InterfaceProxy
        implements VisibleRegionProxy {
    ProjectionDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IProjectionDelegate");
    }

    @Override
    public final VisibleRegion getVisibleRegion() throws RemoteException {
        Parcel requestParcel = obtainRequestParcel();
        Parcel replyParcel = transactAndReadReply(3, requestParcel);

        VisibleRegion visibleRegion = (VisibleRegion)MapsParcelHelper.readParcelable(replyParcel, VisibleRegion.CREATOR);
        // The reply is recycled only after the parcelable has been read out of it.
        replyParcel.recycle();

        return visibleRegion;
    }
}
