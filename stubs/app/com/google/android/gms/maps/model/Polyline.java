// Stand-in for com.google.android.gms.maps.model.Polyline (play-services-maps 18.0.2): a line kept by the
// GoogleMap stand-in.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Polyline {
    private final PolylineOptions options;
    private final List<Polyline> map;

    public Polyline(PolylineOptions options, List<Polyline> map) {
        this.options = options;
        this.map = map;
    }

    public void remove() {
        map.remove(this);
    }

    /**
     * Reads its options live; a real polyline ignores later edits to them.
     */
    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public int getColor() {
        return options.getColor();
    }

    public float getWidth() {
        return options.getWidth();
    }
}
