/*
 * Auto-hiding text view that shows one message in one of two colors. Error text uses errorColor,
 * or the R.color.errorColor resource when that is null. Example text uses exampleColor, or the
 * themeSupportedTextExampleColor theme attribute when that is null. setText and both setError
 * overloads take the error path and setExample the example path. All of them go through
 * setErrorOrExample, which sets the color, stores the text and reruns the hide-when-empty check.
 * Changing a color affects only later calls, not text already shown.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ContextExtensionsKt;
import ru.velbefen.buses.R;

public final class ErrorTextView extends AutoHideTextView {
    private Integer errorColor;
    private Integer exampleColor;

    public ErrorTextView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    private final void setErrorOrExample(CharSequence charSequence, int color) {
        setTextColor(color);
        // Calls AutoHideTextView's setText; null becomes an empty string, so the view hides.
        super.setText(charSequence == null ? "" : charSequence, TextView.BufferType.NORMAL);
        initView();
    }

    public final Integer getErrorColor() {
        return this.errorColor;
    }

    /**
     * Returns whatever text is shown, error and example alike; the example is not stored anywhere
     * else.
     */
    public final CharSequence getExample() {
        return getText();
    }

    public final Integer getExampleColor() {
        return this.exampleColor;
    }

    @Override
    public CharSequence getText() {
        // Never returns null, so callers such as AutoHideTextView can read length() directly.
        if (super.getText() != null) {
            CharSequence text = super.getText();
            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
            return text;
        }
        return "";
    }

    @Override
    public void setError(CharSequence charSequence) {
        Integer num = this.errorColor;
        // The resource color is looked up on every call while errorColor is null.
        setErrorOrExample(charSequence, num != null ? num.intValue() : ContextCompat.getColor(getContext(), R.color.errorColor));
    }

    public final void setErrorColor(Integer num) {
        this.errorColor = num;
    }

    public final void setExample(CharSequence charSequence) {
        Integer num = this.exampleColor;
        int intValue;
        if (num != null) {
            intValue = num;
        } else {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            intValue = ContextExtensionsKt.resolveThemeInt(context, R.attr.themeSupportedTextExampleColor);
        }
        setErrorOrExample(charSequence, intValue);
    }

    public final void setExampleColor(Integer num) {
        this.exampleColor = num;
    }

    @Override
    public void setText(CharSequence charSequence, TextView.BufferType bufferType) {
        Intrinsics.checkNotNullParameter(bufferType, "type");
        // Any plain setText, from code or from layout attributes, is drawn in the error color.
        Integer num = this.errorColor;
        setErrorOrExample(charSequence, num != null ? num.intValue() : ContextCompat.getColor(getContext(), R.color.errorColor));
    }

    public ErrorTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public ErrorTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void setError(CharSequence charSequence, Drawable drawable) {
        Integer num = this.errorColor;
        setErrorOrExample(charSequence, num != null ? num.intValue() : ContextCompat.getColor(getContext(), R.color.errorColor));
    }
}
