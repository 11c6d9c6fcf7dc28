/*
 * Rebuilds a zzdo from a parcel written in the SafeParcelable layout. createFromParcel loops until
 * the parcel position reaches a bound computed up front. For each header, the case number picks a
 * slot: 1 and 2 are long, 3 is boolean, 4 to 6 and 8 are String, and 7 is a Bundle. The eight
 * values are then passed to the zzdo constructor in slot order.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.measurement.zzdo;

public final class EventParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.y(parcel);
        // Slots missing from the parcel keep these defaults: null for the strings and the bundle,
        // 0 for the longs, false for the flag.
        String field4String = null;
        String field5String = null;
        String field6String = null;
        Bundle field7Bundle = null;
        String field8String = null;
        long field1Long = 0;
        long field2Long = 0;
        boolean field3Flag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.q(parcel);
            switch (SafeParcelReader.i(header)) {
                case 1:
                    field1Long = SafeParcelReader.u(parcel, header);
                    break;
                case 2:
                    field2Long = SafeParcelReader.u(parcel, header);
                    break;
                case 3:
                    field3Flag = SafeParcelReader.j(parcel, header);
                    break;
                case 4:
                    field4String = SafeParcelReader.d(parcel, header);
                    break;
                case 5:
                    field5String = SafeParcelReader.d(parcel, header);
                    break;
                case 6:
                    field6String = SafeParcelReader.d(parcel, header);
                    break;
                case 7:
                    field7Bundle = SafeParcelReader.a(parcel, header);
                    break;
                case 8:
                    field8String = SafeParcelReader.d(parcel, header);
                    break;
                // Case numbers other than 1 through 8 go here instead of being stored in a slot.
                default:
                    SafeParcelReader.x(parcel, header);
                    break;
            }
        }
        SafeParcelReader.h(parcel, end);
        return new zzdo(field1Long, field2Long, field3Flag, field4String, field5String, field6String, field7Bundle, field8String);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Array sized for Parcelable.Creator callers; every element starts as null.
        return new zzdo[i];
    }
}
