/*
 * Callbacks that report a changed point or float value together with a count.
 */
package unnamed;

import android.graphics.PointF;

public interface PointListener {
    void onPointChanged(PointF point, int pointCount);

    void onValueChanged(float value, int pointCount);
}
