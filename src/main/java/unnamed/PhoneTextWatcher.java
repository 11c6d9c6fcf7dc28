package unnamed;

import android.widget.EditText;

import com.google.android.material.textfield.CustomTextInputLayout;

/**
 * Phone field typed by hand with its country code (no picker): "+" then digits only.
 */
public final class PhoneTextWatcher extends SymbolFilterWatcher {

    public PhoneTextWatcher(CustomTextInputLayout textInputLayout, EditText editText) {
        super(textInputLayout, editText, "+", "0123456789", "");
    }
}
