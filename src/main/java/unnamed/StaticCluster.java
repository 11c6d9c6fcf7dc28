/*
 * Map cluster with a fixed center and a set of marker items that can be added and removed.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;
import java.util.LinkedHashSet;

public class StaticCluster implements Cluster {
    private final LatLng mCenter;
    /**
     * Insertion-ordered set: duplicates are ignored, and addItem and removeItem return whether the
     * set changed.
     */
    private final Collection<MapMarkerItem> mItems = new LinkedHashSet<MapMarkerItem>();

    public StaticCluster(LatLng center) {
        mCenter = center;
    }

    @Override
    public LatLng getCenter() {
        return mCenter;
    }

    public boolean addItem(MapMarkerItem item) {
        return mItems.add(item);
    }

    @Override
    public int getSize() {
        return mItems.size();
    }

    @Override
    public Collection<MapMarkerItem> getItems() {
        // Returns the internal collection itself, so changes made through it alter the cluster.
        return mItems;
    }

    public boolean removeItem(MapMarkerItem item) {
        return mItems.remove(item);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StaticCluster)) {
            return false;
        }
        StaticCluster otherCluster = (StaticCluster) other;
        // Two clusters are equal when their centers match and their items form the same set,
        // regardless of insertion order.
        return otherCluster.mCenter.equals(mCenter) && otherCluster.mItems.equals(mItems);
    }

    @Override
    public int hashCode() {
        // Sum of both hash codes, which keeps it consistent with equals above.
        return mCenter.hashCode() + mItems.hashCode();
    }

    @Override
    public String toString() {
        return "StaticCluster{" +
                "mCenter=" + mCenter +
                ", mItems.size=" + mItems.size() +
                '}';
    }
}
