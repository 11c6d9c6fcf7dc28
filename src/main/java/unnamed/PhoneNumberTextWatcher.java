/*
 * Reformats a phone number in an Editable as the user types, using a libphonenumber as-you-type
 * formatter built from the string given to setNumber, plus a numeric country code.
 * afterTextChanged puts "+" and the country code in front when needed and feeds the dialable
 * characters through the formatter. It then cuts that prefix off, writes the result back and puts
 * the cursor after the same count of dialable characters. The other two callbacks switch
 * formatting off once a changed range holds a non-dialable character, and it stays off until the
 * field is empty. The replacing and settingText flags mark the watcher's own edits.
 */
package unnamed;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;

import io.michaelrocks.libphonenumber.android.AsYouTypeFormatter;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

public class PhoneNumberTextWatcher implements TextWatcher {
    Editable editable;
    PhoneNumberUtil phoneUtil;
    private int countryCode;
    private boolean replacing;
    private AsYouTypeFormatter aYASFormatter;
    private String phoneNumber;
    /**
     * While true, afterTextChanged skips formatting and keeps the flag set until the text is
     * empty.
     */
    private boolean suppressChanges;
    private boolean settingText;
    private boolean alwaysPrefixPlus;

    /**
     * paramString must be non-empty, or IllegalArgumentException is thrown. editable is still null
     * here, so setNumber only builds the formatter.
     */
    public PhoneNumberTextWatcher(Context context, String paramString, int uiCode, boolean forInternational) {
        this.replacing = false;
        this.editable = null;
        this.settingText = false;
        if (paramString == null || paramString.length() == 0) {
            throw new IllegalArgumentException();
        } else {
            this.phoneUtil = PhoneNumberUtil.createInstance(context);
            this.setNumber(paramString, uiCode);
            this.alwaysPrefixPlus = forInternational;
        }
    }

    /**
     * Returns true when the range holds any character that PhoneNumberUtils does not count as
     * dialable, such as a space or a hyphen; a range of digits alone gives false.
     */
    private boolean containsDigits(CharSequence charSequence, int start, int count) {
        int end = start + count;
        for (int i = start; i < end; ++i) {
            if (!PhoneNumberUtils.isNonSeparator(charSequence.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    private String formatNumber(CharSequence charSequence) {
        aYASFormatter.clear();
        // Example: countryCode 7 gives "+7". It is added when alwaysPrefixPlus is set or the text
        // does not start with 0, so "916" is fed as "+7916" while "0916" is fed unchanged.
        String countryCodeString = "+" + countryCode;
        if (alwaysPrefixPlus || (charSequence.length() > 0 && charSequence.charAt(0) != '0')) {
            charSequence = (countryCodeString) + charSequence;
        }
        int length = charSequence.length();
        char lastNonSeparator = 0;
        String result = "";
        // Each dialable character is fed one step late and the last one after the loop, so all of
        // them reach the formatter in order and result holds the output after the final one.
        // Separators already in the text are skipped.
        for (int i = 0; i < length; ++i) {
            char charAt = charSequence.charAt(i);
            if (PhoneNumberUtils.isNonSeparator(charAt)) {
                if (lastNonSeparator != 0) {
                    result = aYASFormatter.inputDigit(lastNonSeparator);
                }
                lastNonSeparator = charAt;
            }
        }
        if (lastNonSeparator != 0) {
            result = aYASFormatter.inputDigit(lastNonSeparator);
        }
        result = result.trim();
        // True when the prefix was added, and also for empty text. The prefix is cut along with
        // one following space: if the formatter returns "+7 916" for prefix "+7", index 2 is a
        // space and "916" remains. Output no longer than the prefix becomes empty.
        if (alwaysPrefixPlus || charSequence.length() == 0 || charSequence.charAt(0) != '0') {
            if (result.length() > countryCodeString.length()) {
                if (result.charAt(countryCodeString.length()) == ' ') {
                    result = result.substring(countryCodeString.length() + 1);
                } else {
                    result = result.substring(countryCodeString.length());
                }
            } else {
                result = "";
            }
        }
        if (TextUtils.isEmpty(result)) {
            result = "";
        }

        return result;
    }

    private void suppressNextChange() {
        this.suppressChanges = true;
        this.aYASFormatter.clear();
    }

    public synchronized void afterTextChanged(Editable e) {
        String enteredNumber;
        int currentSelectionEnd;
        if (this.suppressChanges) {
            this.suppressChanges = e.length() != 0;
        } else if (this.replacing) {
            return;
        } else {
            currentSelectionEnd = Selection.getSelectionEnd(e);
            boolean moveToEnd = currentSelectionEnd == e.length();
            enteredNumber = this.formatNumber(e);
            int selectionEnd = currentSelectionEnd;
            if (!enteredNumber.equals(e.toString())) {
                if (moveToEnd) {
                    selectionEnd = enteredNumber.length();
                } else {
                    // Example: in "9161|234" the cursor at 4 follows four dialable characters. In
                    // a formatted "916 1234" that count is reached at index 5, so the cursor lands
                    // right after the 1.
                    int onlyPhoneChars = 0;
                    for (int i = 0; i < e.length(); ++i) {
                        if (i >= currentSelectionEnd) {
                            break;
                        }
                        if (PhoneNumberUtils.isNonSeparator(e.charAt(i))) {
                            onlyPhoneChars++;
                        }
                    }
                    // keep the cursor behind the same number of phone characters
                    selectionEnd = enteredNumber.length();
                    int count = 0;
                    for (int i = 0; i < enteredNumber.length(); ++i) {
                        if (count == onlyPhoneChars) {
                            selectionEnd = i;
                            break;
                        }
                        if (PhoneNumberUtils.isNonSeparator(enteredNumber.charAt(i))) {
                            ++count;
                        }
                    }
                }
            }

            if (!moveToEnd) {
                while (selectionEnd > 1 && PhoneNumberUtils.isNonSeparator(enteredNumber.charAt(selectionEnd - 1)) == false) {
                    --selectionEnd;
                }
            }
            try {
                // replacing makes every callback fired by this replace return early, so the
                // watcher does not reformat its own output.
                this.replacing = true;
                e.replace(0, e.length(), enteredNumber, 0, enteredNumber.length());
                this.replacing = false;
                this.editable = e;
                Selection.setSelection(e, selectionEnd);
            } catch (Exception excepteion) {
                excepteion.printStackTrace();
            }
        }
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        if (this.replacing) {
            return;
        }
        // count > 0 means existing characters are about to be replaced or removed. settingText
        // skips this check while setNumber rewrites the text.
        if (!this.suppressChanges && count > 0 && this.containsDigits(charSequence, start, count)) {
            if (!this.settingText) {
                this.suppressNextChange();
            }
        }
    }

    /**
     * Swaps in a formatter for the new string and country code. Text that was already formatted is
     * rewritten as digits only, which adds no non-dialable characters, so unless formatting is
     * already off, afterTextChanged formats it again with the new settings.
     */
    public void setNumber(String number, int countryCode) {
        this.phoneNumber = number;
        this.countryCode = countryCode;
        aYASFormatter = this.phoneUtil.getAsYouTypeFormatter(this.phoneNumber);

        aYASFormatter.clear();
        if (this.editable != null) {
            this.settingText = true;
            number = PhoneNumberUtil.normalizeDigitsOnly(this.editable);
            this.editable.replace(0, this.editable.length(), number, 0, number.length());
            this.settingText = false;
        }
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (this.replacing) {
            return;
        }
        // count > 0 means new characters were inserted; inserting a non-dialable character, such
        // as a pasted hyphen, switches formatting off.
        if (!this.suppressChanges && count > 0 && this.containsDigits(charSequence, start, count)) {
            this.suppressNextChange();
        }
    }
}
