/*
 * Rebuilds a zzaj from a parcel. It walks entries until the position returned by
 * SafeParcelReader.y, keeps the Bundle from SafeParcelReader.a for headers where
 * SafeParcelReader.i gives 1, and passes every other header to SafeParcelReader.x.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzaj;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.y(parcel);
        // Stays null when no header matches, and zzaj then receives null; if several match, the
        // last one wins.
        Bundle bundle = null;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.q(parcel);
            if (SafeParcelReader.i(header) != 1) {
                SafeParcelReader.x(parcel, header);
            } else {
                bundle = SafeParcelReader.a(parcel, header);
            }
        }

        SafeParcelReader.h(parcel, end);
        return new zzaj(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzaj[size];
    }
}
