/*
 * Contract for a map item giving its position, title, snippet and rating; the rating is a boxed
 * Float, so it can be null.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

public interface MapMarkerItem {
   LatLng getPosition();

   Float getRating();

   String getSnippet();

   String getTitle();
}
