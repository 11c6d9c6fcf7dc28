/*
 * Lifecycle contract (start, stop, release, status) plus zoom-based tag lookup and marker
 * filtering.
 */
package unnamed;

import java.util.Set;

public interface Engine {
    Set getTagsForZoom(float f);

    boolean accepts(MapMarkerItem markerItem);

    void start();

    void stop();

    void release();

    int getStatus();
}
