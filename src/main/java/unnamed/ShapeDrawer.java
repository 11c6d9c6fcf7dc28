/*
 * Drawing hooks in which lineTo does nothing by default. arcTo calls quadTo, which calls lineTo
 * with its control point, so an arc ends as lineTo(endX, endY).
 */
package unnamed;

import android.graphics.RectF;

public class ShapeDrawer {
    public void lineTo(float x, float y, PathBuilder path) {
    }

    public void quadTo(PathBuilder path, float controlX, float controlY, float endX) {
        lineTo(controlX, controlY, path);
    }

    public void arcTo(PathBuilder path, float endX, float endY, RectF oval, SizeResolver arcStrategy) {
        // The value resolved from the oval becomes quadTo's last argument, which quadTo does not
        // use.
        quadTo(path, endX, endY, arcStrategy.resolve(oval));
    }
}
