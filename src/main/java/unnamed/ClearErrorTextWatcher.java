/*
 * A TextWatcher for the edit text inside a TextInputLayout. Only afterTextChanged acts.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Clears the error of a text input layout as soon as its text changes.
 */
public final class ClearErrorTextWatcher implements TextWatcher {
    private final TextInputLayout textInputLayout;

    public ClearErrorTextWatcher(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, whether or not an error is shown. Setting null removes the
        // message.
        textInputLayout.setError(null);
    }
}
