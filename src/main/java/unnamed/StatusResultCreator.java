/*
 * Rebuilds a zzl from a parcel laid out by SafeParcel, reading one field as a Status and skipping
 * the rest.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzl;

public final class StatusResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.y(parcel);
        Status status = null;
        // Loops until dataPosition reaches end; headers for which SafeParcelReader.i gives 1 are
        // read with Status.CREATOR, and the others are passed to SafeParcelReader.x. If no such
        // header appears, status stays null and zzl is built with null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.q(parcel);
            if (SafeParcelReader.i(header) != 1) {
                SafeParcelReader.x(parcel, header);
            } else {
                status = (Status) SafeParcelReader.c(parcel, header, Status.CREATOR);
            }
        }
        SafeParcelReader.h(parcel, end);
        return new zzl(status);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzl[size];
    }
}
