package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Useful methods to work with drawable.
 *
 */
public final class DrawableTintUtils {

    private DrawableTintUtils() {
        // Private constructor.
    }

    /**
     * Create color filter for tint drawables.
     *
     * @param drawable       target drawable.
     * @param tint           ColorStates for tint functionality.
     * @param tintMode       tint mode for calculate color.
     * @return new filter for drawable, or null if tint or tint mode is missing.
     */
    public static PorterDuffColorFilter createTintFilter(Drawable drawable, ColorStateList tint, PorterDuff.Mode tintMode) {
        // If either the tint or the mode is missing, no tint applies and the caller gets null
        // instead of a filter.
        if ((tint == null) || (tintMode == null)) {
            return null;
        }
        // Transparent is the fallback when the list has no color for the drawable's current state.
        int color = tint.getColorForState(drawable.getState(), Color.TRANSPARENT);
        return new PorterDuffColorFilter(color, tintMode);
    }
}
