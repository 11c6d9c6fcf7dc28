/*
 * Keeps a text view hidden while its text is empty and visible otherwise. Each constructor, each
 * setText and each outside setVisibility call run initView, which recomputes visibility from the
 * current text. The settingVisibility flag marks that internal call so its own setVisibility does
 * not recurse back into initView.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;


public class AutoHideTextView extends AppCompatTextView {
    /**
     * True only while setVisible is changing visibility; it lets setVisibility tell its own call
     * from a caller's.
     */
    private boolean settingVisibility;

    public AutoHideTextView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        initView();
    }

    public final void initView() {
        setVisible();
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Null text is stored as an empty string, which then hides the view.
        super.setText(text == null ? "" : text, type);
        initView();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // A caller's value is replaced right away: setVisibility(VISIBLE) on a view with empty
        // text ends with the view GONE.
        if (!this.settingVisibility) {
            initView();
        }
    }

    // Hides the view while its text is empty
    private final void setVisible() {
        this.settingVisibility = true;
        CharSequence text = getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        // 8 is View.GONE and 0 is View.VISIBLE.
        setVisibility(text.length() == 0 ? 8 : 0);
        this.settingVisibility = false;
    }

    public AutoHideTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        initView();
    }

    public AutoHideTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        initView();
    }
}
