package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Colors from resources and from theme attributes.
 */
public final class ColorUtils {
    private final Context context;

    public ColorUtils(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final int getColor(int colorResId) {
        return ContextExtensionsKt.getColorCompat(this.context, colorResId);
    }

    /**
     * The attribute is resolved in the given context's theme, so a screen's own theme wins over
     * the application one.
     */
    public final int getColorFromAttr(Context context, int attr) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ContextExtensionsKt.resolveThemeInt(context, attr);
    }
}
