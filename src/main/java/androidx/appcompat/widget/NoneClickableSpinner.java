/*
 * Spinner that can be switched to refuse clicks. While setNoneClickable(true) is in effect,
 * performClick does not open the popup and instead notifies the optional
 * NoneClickableSpinnerListener. The constructors pass through to AppCompatSpinner's, adding
 * non-null checks on context, attrs and popup theme.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;


public final class NoneClickableSpinner extends AppCompatSpinner {
    /**
     * Starts false, so a new spinner opens its popup normally until setNoneClickable(true) is
     * called.
     */
    private boolean isNoneClickable;
    /**
     * May be null; refused clicks are then dropped silently.
     */
    private NoneClickableSpinnerListener listener;

    /**
     * Called once for each click that performClick refuses.
     */
    public interface NoneClickableSpinnerListener {
        void onNoneClickableSpinnerClicked();
    }

    public NoneClickableSpinner(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // When not clickable, notifies the listener instead of opening the dropdown
    @Override
    public boolean performClick() {
        if (this.isNoneClickable) {
            NoneClickableSpinnerListener noneClickableSpinnerListener = this.listener;
            if (noneClickableSpinnerListener != null) {
                noneClickableSpinnerListener.onNoneClickableSpinnerClicked();
            }
            // super.performClick is skipped, so neither the popup nor any click listener runs, and
            // false reports the click as unhandled.
            return false;
        }
        return super.performClick();
    }

    public final void setListener(NoneClickableSpinnerListener noneClickableSpinnerListener) {
        // Passing null removes the listener.
        this.listener = noneClickableSpinnerListener;
    }

    public final void setNoneClickable(boolean isNoneClickable) {
        this.isNoneClickable = isNoneClickable;
    }

    /**
     * mode is Spinner's popup mode, dropdown or dialog.
     */
    public NoneClickableSpinner(Context context, int mode) {
        super(context, mode);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public NoneClickableSpinner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }

    public NoneClickableSpinner(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }

    public NoneClickableSpinner(Context context, AttributeSet attributeSet, int defStyleAttr, int mode) {
        super(context, attributeSet, defStyleAttr, mode);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }

    /**
     * theme is the theme of the popup and must not be null here.
     */
    public NoneClickableSpinner(Context context, AttributeSet attributeSet, int defStyleAttr, int mode, Resources.Theme theme) {
        super(context, attributeSet, defStyleAttr, mode, theme);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        Intrinsics.checkNotNullParameter(theme, "popupTheme");
    }
}
