package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Drawables from resources, plain or tinted. A drawable that cannot be loaded is null.
 */
public final class DrawableUtils {
    private final Context context;

    public DrawableUtils(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final Drawable getDrawable(int drawableResId) {
        return ContextExtensionsKt.getDrawableOrNull(this.context, drawableResId);
    }

    public final Drawable getTintedDrawable(int drawableResId, int color) {
        return ContextExtensionsKt.getTintedDrawable(this.context, drawableResId, color);
    }

    /**
     * Tints with a color written as text, such as "#E42313". A missing or unreadable color leaves
     * the drawable as it is.
     */
    public final Drawable getDrawableWithColor(int drawableResId, String color) {
        try {
            return getTintedDrawable(drawableResId, Color.parseColor(color));
        } catch (Exception e) {
            return getDrawable(drawableResId);
        }
    }
}
