// Stand-in for com.google.android.gms.maps.Projection (play-services-maps 18.0.2): the GoogleMap stand-in
// draws nothing, so the whole world counts as visible.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    public VisibleRegion getVisibleRegion() {
        LatLng southWest = new LatLng(-90, -180);
        LatLng northEast = new LatLng(90, 180);
        return new VisibleRegion(southWest, new LatLng(-90, 180), new LatLng(90, -180), northEast, new LatLngBounds(southWest, northEast));
    }
}
