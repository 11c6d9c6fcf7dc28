/*
 * Text watcher that keeps an input's example or error text in step with typing. On each text
 * change it either re-applies a fixed example to a CustomTextInputLayout, clears the layout's
 * example once text is entered when no example was given, or passes an empty string to an
 * ErrorTextView's setError. Views are held through weak references, so the watcher does not keep
 * them alive and skips any that were collected. The constructor used decides which path runs,
 * since each constructor sets only one of the two references.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.ErrorTextView;

import com.google.android.material.textfield.CustomTextInputLayout;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class InputExampleWatcher implements TextWatcher {
    private WeakReference errorTextViewReference;
    /**
     * Null unless the two-argument constructor is used; a non-null value makes every text change
     * and refreshExample re-apply it.
     */
    private String example;
    private WeakReference textInputLayoutReference;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public InputExampleWatcher(CustomTextInputLayout customTextInputLayout, String example) {
        // Delegates to the layout-only constructor first, so the layout reference is set before
        // the example is stored; the error-view reference stays null.
        this(customTextInputLayout);
        Intrinsics.checkNotNullParameter(customTextInputLayout, "textInputLayout");
        this.example = example;
    }

    public InputExampleWatcher(CustomTextInputLayout customTextInputLayout) {
        Intrinsics.checkNotNullParameter(customTextInputLayout, "textInputLayout");
        this.textInputLayoutReference = new WeakReference(customTextInputLayout);
    }

    /**
     * With this constructor the layout reference stays null, so updateExample only touches the
     * error view.
     */
    public InputExampleWatcher(ErrorTextView errorTextView) {
        Intrinsics.checkNotNullParameter(errorTextView, "errorTextView");
        this.errorTextViewReference = new WeakReference(errorTextView);
    }

    private final void updateExample(CharSequence charSequence) {
        CustomTextInputLayout customTextInputLayout;
        ErrorTextView errorTextView;
        // A null sequence counts as length 0, so it never clears the example.
        int length = charSequence != null ? charSequence.length() : 0;
        WeakReference layoutReference = this.textInputLayoutReference;
        WeakReference errorReference = null;
        if (layoutReference != null) {
            // With an example set, each text change re-applies it. Without one, the example is
            // cleared only once the text is non-empty, and deleting all text later does not
            // restore it.
            if (this.example != null) {
                if (layoutReference == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textInputLayoutReference");
                    customTextInputLayout = null;
                } else {
                    customTextInputLayout = (CustomTextInputLayout) layoutReference.get();
                }
                if (customTextInputLayout != null) {
                    customTextInputLayout.setExample(this.example);
                }
            } else if (length > 0) {
                if (layoutReference == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textInputLayoutReference");
                    layoutReference = null;
                }
                CustomTextInputLayout clearedLayout = (CustomTextInputLayout) layoutReference.get();
                if (clearedLayout != null) {
                    clearedLayout.setExample(null);
                }
            }
        }
        // Runs independently of the layout branch, though none of the three constructors sets both
        // references.
        WeakReference errorViewReference = this.errorTextViewReference;
        if (errorViewReference != null) {
            if (errorViewReference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("errorTextViewReference");
            } else {
                errorReference = errorViewReference;
            }
            if (errorReference != null && (errorTextView = (ErrorTextView) errorReference.get()) != null) {
                errorTextView.setError("");
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        updateExample(charSequence);
    }

    /**
     * Lets callers re-apply the stored example without a text change; it does nothing unless both
     * a layout reference and an example are present.
     */
    public final void refreshExample() {
        CustomTextInputLayout customTextInputLayout;
        WeakReference layoutReference = this.textInputLayoutReference;
        if (layoutReference != null && this.example != null) {
            if (layoutReference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textInputLayoutReference");
                customTextInputLayout = null;
            } else {
                customTextInputLayout = (CustomTextInputLayout) layoutReference.get();
            }
            if (customTextInputLayout != null) {
                customTextInputLayout.setExample(this.example);
            }
        }
    }
}
