/*
 * Extension-style helpers for an Android Window. setupWindow paints the window and its content
 * view one color, then hands the content view to ContentViewInsets. setImeVisibilityListener
 * reports keyboard visibility on each insets pass. setWindowBackgroundColor can also be called
 * alone to recolor.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;
import ru.velbefen.buses.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class WindowUtils {
    public static final void setupWindow(Window window, int color)
    {
        Intrinsics.checkNotNullParameter(window, "<this>");
        WindowUtils.setWindowBackgroundColor(window, color);

        View contentView = window.getDecorView().findViewById(android.R.id.content);
        Intrinsics.checkNotNullExpressionValue(contentView, "findViewById(...)");
        ContentViewInsets.apply(contentView);

    }

    public static final void setImeVisibilityListener(final Window window, final Function1<Boolean, Unit> action) {
        Intrinsics.checkNotNullParameter(window, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        // Replaces any insets listener already set on the decor view; returning
        // view.onApplyWindowInsets keeps the view's default insets handling after the callback
        // reports whether the IME is shown.
        window.getDecorView().setOnApplyWindowInsetsListener((view, insets) -> {
            Intrinsics.checkNotNullParameter(action, "$action");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(insets, "insets");
            WindowInsetsCompat insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insets, view);
            action.invoke(insetsCompat.isVisible(WindowInsetsCompat.Type.ime()));
            return view.onApplyWindowInsets(insets);
        });
    }

    public static final void setWindowBackgroundColor(final Window window, final int color)
    {
        Intrinsics.checkNotNullParameter(window, "<this>");

        window.setBackgroundDrawable(new ColorDrawable(color));
        window.findViewById(android.R.id.content).setBackgroundColor(color);

        // The status bar color is set only through API level 34, and this call is skipped on newer
        // releases.
        if (Build.VERSION.SDK_INT <= 34) {
            window.setStatusBarColor(color);
        }

    }
}
