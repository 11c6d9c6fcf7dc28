/*
 * Manages a phone field that switches between two modes: a number entered after a country-code
 * picker, or a full number entered without it. The mode field selects which of two text watchers
 * supplies the filtered number, which hint resource is used, what prefix and country code are
 * reported, and how much drawable padding the field gets. Both watchers must be set through their
 * setters before any mode-dependent call, because a missing one throws an uninitialized-property
 * exception. applyMode flips the mode, swaps the watchers on the EditText, toggles the picker's
 * visibility and then rebinds the manual-input text.
 */
package unnamed;

import ru.velbefen.buses.R;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.CustomTextInputLayout;
import com.hbb20.CustomCountryCodePicker;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import ru.velbefen.buses.extension.ExtensionsKt;
import ru.velbefen.buses.model.CountryCodePickerMode;

public final class PhoneInputHelper {

    /**
     * Starts as WITH_CODE; only applyMode assigns it, since toggleMode just computes the opposite
     * value.
     */
    private CountryCodePickerMode mode = CountryCodePickerMode.WITH_CODE;
    private PhoneCountryCodeTextWatcher phoneCountryCodeTextWatcher;
    private PhoneTextWatcher phoneTextWatcher;

    public final float calculatePadding(CustomCountryCodePicker customCountryCodePicker, boolean withPaddingEnabled) {
        Intrinsics.checkNotNullParameter(customCountryCodePicker, "codePickerPhone");
        // Each dp term is converted separately. In WITH_CODE, a trimmed prefix "+7" gives 16 + 22
        // + 2 × 9 = 56 dp with padding enabled, or -22 + 22 + 18 = 18 dp without it. WITHOUT_CODE
        // keeps only the first term, 16 or -22 dp.
        float iconWidth = withPaddingEnabled ? 16f : -22f;
        float spaceBetweenIconAndText = 22f;
        float digitWidth = 9f;
        return ExtensionsKt.dpToPx(iconWidth) + (this.getMode() == CountryCodePickerMode.WITHOUT_CODE ? 0.0f : ExtensionsKt.dpToPx(spaceBetweenIconAndText)) + (this.getMode() == CountryCodePickerMode.WITHOUT_CODE ? 0
                : (StringsKt.trim(this.getCountryCodePrefix(customCountryCodePicker)).toString().length() * ExtensionsKt.dpToPx(digitWidth)));
    }

    public final String getNumberText() {
        // Uses whichever watcher the current mode selects, so it throws if that watcher was never
        // set.
        return getActiveWatcher().getFilteredText();
    }

    /**
     * For example, a selected code of 7 gives "+7"; WITHOUT_CODE gives an empty string.
     */
    public final String getCountryCodePrefix(CustomCountryCodePicker codePickerPhone) {
        Intrinsics.checkNotNullParameter(codePickerPhone, "codePickerPhone");
        switch (this.mode) {
            case WITH_CODE:
                StringBuilder sb = new StringBuilder();
                sb.append("+");
                sb.append(codePickerPhone.getSelectedCountryCode());
                return sb.toString();
            case WITHOUT_CODE:
                return "";
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public final String getCountryNameCode(CustomCountryCodePicker codePickerPhone) {
        Intrinsics.checkNotNullParameter(codePickerPhone, "codePickerPhone");
        switch (this.mode) {
            case WITH_CODE:
                String selectedCountryNameCode = codePickerPhone.getSelectedCountryNameCode();
                Intrinsics.checkNotNullExpressionValue(selectedCountryNameCode, "getSelectedCountryNameCode(...)");
                Locale locale = Locale.ENGLISH;
                Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
                // The English locale keeps the upper-casing independent of the device locale's
                // case rules.
                String upperCase = selectedCountryNameCode.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                return upperCase;
            case WITHOUT_CODE:
                // Callers must handle null here, because this mode reports no country.
                return null;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public final CountryCodePickerMode getMode() {
        return this.mode;
    }

    /**
     * Returns the opposite mode without storing it.
     */
    public final CountryCodePickerMode toggleMode() {
        switch (this.mode) {
            case WITH_CODE:
                return CountryCodePickerMode.WITHOUT_CODE;
            case WITHOUT_CODE:
                return CountryCodePickerMode.WITH_CODE;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public final SymbolFilterWatcher getActiveWatcher() {
        switch (this.mode) {
            case WITH_CODE:
                PhoneCountryCodeTextWatcher phoneCountryCodeTextWatcher = this.phoneCountryCodeTextWatcher;
                if (phoneCountryCodeTextWatcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneCountryCodeTextWatcher");
                    // Not reached, because the preceding call always throws.
                    return null;
                }
                return phoneCountryCodeTextWatcher;
            case WITHOUT_CODE:
                PhoneTextWatcher phoneTextWatcher = this.phoneTextWatcher;
                if (phoneTextWatcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneTextWatcher");
                    return null;
                }
                return phoneTextWatcher;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public final int getHintResId() {
        switch (this.mode) {
            case WITH_CODE:
                return R.string.enter_phone_with_code;
            case WITHOUT_CODE:
                return R.string.enter_phone_without_code;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public final void applyPadding(EditText editTextPhone, CustomCountryCodePicker codePickerPhone, boolean withPaddingEnabled) {
        Intrinsics.checkNotNullParameter(editTextPhone, "editTextPhone");
        Intrinsics.checkNotNullParameter(codePickerPhone, "codePickerPhone");
        // The int cast truncates toward zero, so a padding of 56.7 px becomes 56.
        editTextPhone.setCompoundDrawablePadding((int) calculatePadding(codePickerPhone, withPaddingEnabled));
    }

    public final PhoneInputHelper setCountryCodeWatcher(PhoneCountryCodeTextWatcher phoneCountryCodeTextWatcher) {
        Intrinsics.checkNotNullParameter(phoneCountryCodeTextWatcher, "phoneCountryCodeTextWatcher");
        this.phoneCountryCodeTextWatcher = phoneCountryCodeTextWatcher;
        return this;
    }

    public final void applyCountryCodeToText(CustomCountryCodePicker codePickerPhone, EditText editTextPhone, String string) {
        Intrinsics.checkNotNullParameter(codePickerPhone, "codePickerPhone");
        Intrinsics.checkNotNullParameter(editTextPhone, "editTextPhone");
        // A null or empty string clears the field in either mode.
        if (string == null || string.length() == 0) {
            editTextPhone.setText(null);
            return;
        }
        switch (this.mode) {
            case WITH_CODE:
                String countryCode = codePickerPhone.getSelectedCountryCode();
                if (countryCode == null || countryCode.length() == 0) {
                    // With no selected country code, the field is left unchanged.
                    return;
                }
                StringBuilder sb = new StringBuilder();
                sb.append("+");
                sb.append(countryCode);
                // The match is case-sensitive. For example, with code 7, "+79001234567" sets
                // "9001234567", while "89001234567" leaves the field unchanged.
                if (StringsKt.startsWith(string, sb.toString(), false)) {
                    StringBuilder curPrefix = new StringBuilder();
                    curPrefix.append("+");
                    curPrefix.append(countryCode);
                    // The default argument is never used, because the prefix was just found at the
                    // start.
                    editTextPhone.setText(StringsKt.substringAfter(string, curPrefix.toString(), string));
                    return;
                }
                return;
            case WITHOUT_CODE:
                editTextPhone.setText(string);
                return;
        }
    }

    /**
     * Needs the country-code watcher even in WITHOUT_CODE, and passes along the hint for the
     * current mode.
     */
    public final void bindCountryCodeAction(TextView textViewPhoneInputManualWithCountryCode, ActionCallback action) {
        Intrinsics.checkNotNullParameter(textViewPhoneInputManualWithCountryCode, "textViewPhoneInputManualWithCountryCode");
        Intrinsics.checkNotNullParameter(action, "action");
        PhoneCountryCodeTextWatcher phoneCountryCodeTextWatcher = this.phoneCountryCodeTextWatcher;
        if (phoneCountryCodeTextWatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneCountryCodeTextWatcher");
            phoneCountryCodeTextWatcher = null;
        }
        phoneCountryCodeTextWatcher.bindManualInputText(textViewPhoneInputManualWithCountryCode, getHintResId(), action);
    }

    public final PhoneInputHelper setPhoneWatcher(PhoneTextWatcher phoneTextWatcher) {
        Intrinsics.checkNotNullParameter(phoneTextWatcher, "phoneTextWatcher");
        this.phoneTextWatcher = phoneTextWatcher;
        return this;
    }

    public final void applyMode(CustomTextInputLayout textInputLayoutPhone, EditText editTextPhone, CustomCountryCodePicker codePickerPhone, TextView textViewPhoneInputManualWithCountryCode, ActionCallback action) {
        Intrinsics.checkNotNullParameter(textInputLayoutPhone, "textInputLayoutPhone");
        Intrinsics.checkNotNullParameter(editTextPhone, "editTextPhone");
        Intrinsics.checkNotNullParameter(codePickerPhone, "codePickerPhone");
        Intrinsics.checkNotNullParameter(textViewPhoneInputManualWithCountryCode, "textViewPhoneInputManualWithCountryCode");
        Intrinsics.checkNotNullParameter(action, "action");
        // Text and error are cleared while the old watcher is still attached, so the new watcher
        // starts on an empty field.
        editTextPhone.setText(null);
        textInputLayoutPhone.setError(null);
        // The mode is flipped before the switch, so each branch sets up the new mode; starting
        // from WITH_CODE, the first call enters WITHOUT_CODE.
        switch (this.mode = this.toggleMode()) {
            case WITH_CODE:
                PhoneCountryCodeTextWatcher phoneCountryCodeTextWatcher = this.phoneCountryCodeTextWatcher;
                PhoneTextWatcher phoneTextWatcher = null;
                if (phoneCountryCodeTextWatcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneCountryCodeTextWatcher");
                    phoneCountryCodeTextWatcher = null;
                }
                editTextPhone.addTextChangedListener(phoneCountryCodeTextWatcher);
                PhoneTextWatcher watcher = this.phoneTextWatcher;
                if (watcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneTextWatcher");
                } else {
                    phoneTextWatcher = watcher;
                }
                // Removing a watcher that was never attached does nothing, so the first switch
                // works even though no watcher was added before.
                editTextPhone.removeTextChangedListener(phoneTextWatcher);
                // The picker is shown only in the mode that uses a country code.
                ExtensionsKt.setViewVisible(codePickerPhone, true);
                break;
            case WITHOUT_CODE:
                PhoneTextWatcher watcher2 = this.phoneTextWatcher;
                if (watcher2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneTextWatcher");
                    watcher2 = null;
                }
                editTextPhone.addTextChangedListener(watcher2);
                PhoneCountryCodeTextWatcher phoneCountryCodeTextWatcher2 = this.phoneCountryCodeTextWatcher;
                SymbolFilterWatcher phoneTextWatcher2 = null;
                if (phoneCountryCodeTextWatcher2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneCountryCodeTextWatcher");
                } else {
                    phoneTextWatcher2 = phoneCountryCodeTextWatcher2;
                }
                editTextPhone.removeTextChangedListener(phoneTextWatcher2);
                ExtensionsKt.setViewVisible(codePickerPhone, false);
                break;
        }
        // Rebinding comes after the mode change, so the manual-input text gets the new mode's
        // hint.
        this.bindCountryCodeAction(textViewPhoneInputManualWithCountryCode, action);
    }
}
