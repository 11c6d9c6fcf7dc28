/*
 * Text input layout that shows either an error line or an "example" helper line, never both. A
 * non-empty setError turns the helper text off and the error on, while setExample clears the error
 * and shows the helper text in a theme colour. getError always reports null, and the text last
 * handed to the superclass is kept in errorText. triggerExampleWatcher reaches through to the edit
 * text's first watcher to ask an InputExampleWatcher to redraw the example.
 */
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ContextExtensionsKt;
import unnamed.InputExampleWatcher;
import ru.velbefen.buses.R;

public class CustomTextInputLayout extends TextInputLayout {
    /**
     * Written by setErrorOrExample and setExample with the text last given to super.setError;
     * getError does not return it.
     */
    private CharSequence errorText;

    public CustomTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    private final ColorStateList getHelperTextColor() {
        // All four entries map to the same theme colour, so the helper text keeps one colour
        // whichever state spec ColorStateList matches first.
        int[][] iArr = {new int[]{android.R.attr.state_enabled}, new int[]{-16842910}, new int[]{-16842912}, new int[]{android.R.attr.state_pressed}};
        int[] iArr2 = new int[4];
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        iArr2[0] = ContextExtensionsKt.resolveThemeInt(context, R.attr.themeSupportedTextHintColor);
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        iArr2[1] = ContextExtensionsKt.resolveThemeInt(context2, R.attr.themeSupportedTextHintColor);
        Context context3 = getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
        iArr2[2] = ContextExtensionsKt.resolveThemeInt(context3, R.attr.themeSupportedTextHintColor);
        Context context4 = getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
        iArr2[3] = ContextExtensionsKt.resolveThemeInt(context4, R.attr.themeSupportedTextHintColor);
        return new ColorStateList(iArr, iArr2);
    }

    /**
     * Calls super.setError so the enabled flags that the overridden setError toggles are left
     * untouched.
     */
    private final void setErrorOrExample(CharSequence text) {
        super.setError(text);
        this.errorText = text;
    }

    @Override
    public CharSequence getError() {
        // Always null, even while an error is showing, so callers cannot read the error text back
        // through this getter.
        return null;
    }

    public final CharSequence getExample() {
        return getHelperText();
    }

    public final void refreshState() {
        // updateLabelState is package-private in TextInputLayout, which this class can reach
        // because it sits in the same package. Passing true asks for an animated update.
        updateLabelState(true);
    }

    @Override
    public void setError(CharSequence text) {
        // A null or empty text disables the error and leaves the helper line as it was; for
        // example, "" gives errorEnabled false and errorText "".
        if (text == null || text.length() == 0) {
            setErrorEnabled(false);
        } else {
            // Helper text is switched off before the error is enabled, so the two lines never show
            // together.
            setHelperTextEnabled(false);
            setErrorEnabled(true);
        }
        setErrorOrExample(text);
    }

    public final void setExample(CharSequence text) {
        // Clears the error through super before enabling the helper, and sets the colour after the
        // text.
        super.setError("");
        this.errorText = "";
        setErrorEnabled(false);
        setHelperTextEnabled(true);
        setHelperText(text);
        setHelperTextColor(getHelperTextColor());
    }

    /**
     * Acts only when the edit text is a CustomTextInputEditText whose first watcher is an InputExampleWatcher;
     * otherwise nothing happens.
     */
    public final void triggerExampleWatcher() {
        TextWatcher textChangedListener;
        InputExampleWatcher inputExampleWatcher;
        EditText editText = getEditText();
        CustomTextInputEditText customTextInputEditText = editText instanceof CustomTextInputEditText ? (CustomTextInputEditText) editText : null;
        if (customTextInputEditText != null) {
            textChangedListener = customTextInputEditText.getTextChangedListener();
        } else {
            textChangedListener = null;
        }
        // instanceof is false for null, so a missing edit text or watcher ends here without any
        // call.
        if (textChangedListener instanceof InputExampleWatcher) {
            inputExampleWatcher = (InputExampleWatcher) textChangedListener;
        } else {
            inputExampleWatcher = null;
        }
        if (inputExampleWatcher != null) {
            inputExampleWatcher.refreshExample();
        }
    }
}
