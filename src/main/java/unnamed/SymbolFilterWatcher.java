/*
 * Extends PrefixTextWatcher with character filtering and an example hint on a
 * CustomTextInputLayout. onPostChange and onPostReset both strip the characters after the prefix
 * that are not allowed, and onPostChange then calls the onTextFiltered hook. onTextChanged only
 * refreshes the hint. The layout and the field are held through WeakReferences, so every use
 * checks for a view that has been collected.
 */
package unnamed;

import android.text.Editable;
import android.widget.EditText;

import com.google.android.material.textfield.CustomTextInputLayout;

import java.lang.ref.WeakReference;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

/*
 * A prefix text watcher that removes every character after the prefix that is not one of the allowedSymbols.
 * getFilteredText returns the entered text without the disallowedSymbols.
 */
public abstract class SymbolFilterWatcher extends PrefixTextWatcher {
    private final WeakReference<CustomTextInputLayout> textInputLayoutRef;
    private final WeakReference<EditText> editTextRef;
    private String allowedSymbols;
    private String disallowedSymbols;
    /**
     * Hint for the layout. When it is null, a non-empty text clears the layout's example.
     */
    private String example;

    public SymbolFilterWatcher(final CustomTextInputLayout textInputLayout, final EditText editText, final String prefix, final String allowedSymbols, final String disallowedSymbols) {
        super(prefix);
        this.allowedSymbols = allowedSymbols;
        this.disallowedSymbols = disallowedSymbols;
        this.textInputLayoutRef = new WeakReference<>(textInputLayout);
        this.editTextRef = new WeakReference<>(editText);
    }

    private final void updateExample(final CharSequence charSequence) {
        int length;
        if (charSequence != null) {
            length = charSequence.length();
        } else {
            length = 0;
        }
        // With an example set, it is pushed to the layout on every text change, whatever the
        // length. Without one, the example is cleared only for non-empty text, so an empty field
        // keeps what it had.
        if (this.example != null) {
            final CustomTextInputLayout customTextInputLayout = this.textInputLayoutRef.get();
            if (customTextInputLayout != null) {
                customTextInputLayout.setExample(this.example);
                return;
            }
            return;
        }
        if (length > 0) {
            final CustomTextInputLayout customTextInputLayout2 = this.textInputLayoutRef.get();
            if (customTextInputLayout2 != null) {
                customTextInputLayout2.setExample(null);
            }
        }
    }

    private final void enforceAllowedSymbols(final Editable editable) {
        try {
            // Characters inside the prefix are never checked.
            final int length = this.getPrefix().length();
            for (int i = length; i < editable.length(); ++i) {
                if (i < length) {
                    break;
                }
                // The check is case-sensitive. Example: with prefix "+", allowed "0123456789" and
                // text "+1a2", the 'a' at index 2 is deleted. i is then decremented, so index 2 is
                // checked again, now holding '2', and the text becomes "+12".
                if (!StringsKt.contains(this.allowedSymbols, editable.charAt(i), false)) {
                    editable.delete(i, i + 1);
                    --i;
                }
            }
        } catch (final Exception ex) {
            // On any failure the text is wiped and, where canModify permits, refilled with
            // the prefix alone.
            editable.clear();
            if (this.canModify(editable)) {
                editable.append(this.getPrefix());
            }
        }
    }

    @Override
    public void onPostChange(final Editable editable) {
        this.enforceAllowedSymbols(editable);
        this.onTextFiltered(editable);
    }

    @Override
    public void onPostReset(final Editable editable) {
        this.enforceAllowedSymbols(editable);
    }

    @Override
    public void applyPrefix(final Editable editable) {
        // Empty text gets no prefix, so a cleared field stays empty.
        if (editable.length() > 0) {
            super.applyPrefix(editable);
        }
    }

    /**
     * Hook for subclasses, called after filtering on each post-change; it does nothing here.
     */
    public void onTextFiltered(final Editable editable) {
    }

    public String getFilteredText() {
        char[] charArray;
        final EditText editText = this.editTextRef.get();
        // A collected EditText or a null text is treated as empty.
        CharSequence text = editText != null ? editText.getText() : null;
        if (text == null) {
            text = "";
        }
        final String string = text.toString();
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < string.length(); ++i) {
            final char char1 = string.charAt(i);
            // Any character found in disallowedSymbols is dropped, the prefix included: with
            // disallowed " -", the text "+7 916-12" gives "+791612".
            charArray = this.disallowedSymbols.toCharArray();
            if (!ArraysKt.contains(charArray, char1)) {
                sb.append(char1);
            }
        }
        final String string2 = sb.toString();
        return string2;
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        this.updateExample(charSequence);
    }
}
