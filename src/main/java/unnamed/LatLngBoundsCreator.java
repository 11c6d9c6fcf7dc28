/*
 * Rebuilds a LatLngBounds from a SafeParcel-format parcel. It loops while parcel.dataPosition() is
 * below the value from SafeParcelReader.y. On each pass it takes a header from q and routes it by
 * field id. Once the loop ends, the two collected LatLng values become the bounds' constructor
 * arguments.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LatLngBoundsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int y = SafeParcelReader.y(parcel);
    LatLng latLng = null;
    LatLng latLng2 = null;
    while (parcel.dataPosition() < y) {
      int q = SafeParcelReader.q(parcel);
      int i = SafeParcelReader.getFieldId(q);
      // Field id 2 fills the first constructor argument and id 3 the second. Any other id goes to
      // SafeParcelReader.x. A missing id leaves its LatLng null, and a repeated id overwrites the
      // earlier value.
      if (i != 2) {
        if (i != 3) {
          SafeParcelReader.x(parcel, q);
        } else {
          latLng2 = (LatLng) SafeParcelReader.createParcelable(parcel, q, LatLng.CREATOR);
        }
      } else {
        latLng = (LatLng) SafeParcelReader.createParcelable(parcel, q, LatLng.CREATOR);
      }
    }
    SafeParcelReader.h(parcel, y);
    return new LatLngBounds(latLng, latLng2);
  }

  @Override
  public final Object[] newArray(int i) {
    // Returns an array of the requested length whose elements are all null.
    return new LatLngBounds[i];
  }
}
