package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps a window's content clear of the system bars and the keyboard, which from API 35 are drawn
 * over the content.
 */
public abstract class ContentViewInsets {
    public static final void apply(View contentView) {
        // The padding follows every insets change, so it shrinks back when the keyboard hides.
        ViewCompat.setOnApplyWindowInsetsListener(contentView, (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
    }
}
