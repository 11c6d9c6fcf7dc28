/*
 * Resets the builder at (0, toAngle×scale), then adds an arc starting at 180 degrees and sweeping
 * fromAngle, inside a box twice that size.
 */
package unnamed;

public class RoundedCorner extends ShapeDrawer {
    float cachedSize = -1.0f;

    @Override
    public void quadTo(PathBuilder builder, float fromAngle, float toAngle, float scale) {
        builder.reset(0.0f, scale * toAngle, 180.0f, 180.0f - fromAngle);
        float d = (toAngle * scale) * 2.0f;
        builder.addArc(0.0f, 0.0f, d, d, 180.0f, fromAngle);
    }
}
