/*
 * Rebuilds a MapStyleOptions from a Parcel for the Parcelable.Creator contract. It walks headers
 * up to an end position, takes the style string from the header whose i() value is 2, passes all
 * other headers to x, and builds the object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.MapStyleOptions;

public final class MapStyleOptionsCreator implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.y(parcel);
      String style = null;

      // If no header yields 2, style stays null and MapStyleOptions is constructed with null.
      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.q(parcel);
         if (SafeParcelReader.i(header) != 2) {
            SafeParcelReader.x(parcel, header);
         } else {
            style = SafeParcelReader.d(parcel, header);
         }
      }

      SafeParcelReader.h(parcel, end);
      return new MapStyleOptions(style);
   }

   @Override
   public final Object[] newArray(int size) {
      return new MapStyleOptions[size];
   }
}
