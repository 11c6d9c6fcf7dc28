package unnamed;

import android.text.method.LinkMovementMethod;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.CustomTextInputLayout;
import com.hbb20.CustomCountryCodePicker;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.velbefen.buses.R;
import ru.velbefen.buses.VelbefenApplication;

/**
 * Phone field beside a country code picker: digits only, the code comes from the picker.
 */
public final class PhoneCountryCodeTextWatcher extends SymbolFilterWatcher {
    @Inject
    public PriceFormatter stringUtils;
    @Inject
    public ColorUtils colorUtils;

    private final CustomCountryCodePicker codePicker;

    public PhoneCountryCodeTextWatcher(CustomTextInputLayout textInputLayout, EditText editText, CustomCountryCodePicker codePicker) {
        super(textInputLayout, editText, "", "0123456789", "");
        this.codePicker = codePicker;
        VelbefenApplication.Companion.getAppComponent().injectPhoneCountryCodeTextWatcher(this);
    }

    /**
     * The listener gets the selected country code and the country name code.
     */
    public PhoneCountryCodeTextWatcher setOnCountryChangedListener(Function2<String, String, Unit> listener) {
        codePicker.setOnCountryChangeListener(() -> listener.invoke(codePicker.getSelectedCountryCode(), codePicker.getSelectedCountryNameCode()));
        return this;
    }

    /**
     * Shows the text of hintResId on textView as a link that runs action.
     */
    public void bindManualInputText(TextView textView, int hintResId, ActionCallback action) {
        textView.setText(stringUtils.createSendableTextSpannable(stringUtils.getStringResource(hintResId), action, 14, colorUtils.getColor(R.color.link_blue)));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
