package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Settings shared by the text fields of a form.
 */
public abstract class EditTextGroup {
    /**
     * Keeps emoji and other pictographs out of the fields. Each field keeps its own filters, such
     * as a maximum length, and gets this one after them.
     */
    public static final void setupEditTexts(List<? extends EditText> editTexts) {
        Intrinsics.checkNotNullParameter(editTexts, "editTexts");
        for (EditText editText : editTexts) {
            InputFilter[] filters = editText.getFilters();
            // A field set up before is left as it is, so repeated calls add no second filter.
            if (filters.length > 0 && filters[filters.length - 1] instanceof PictographFilter) {
                continue;
            }
            InputFilter[] newFilters = Arrays.copyOf(filters, filters.length + 1);
            newFilters[filters.length] = new PictographFilter();
            editText.setFilters(newFilters);
        }
    }

    /**
     * The field no longer opens the keyboard when focused, so only the screen's own picker sets
     * its text.
     */
    public static final void disableKeyboard(EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        editText.setShowSoftInputOnFocus(false);
    }

    private static final class PictographFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder kept = null;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                int type = Character.getType(c);
                boolean pictograph = type == Character.SURROGATE || type == Character.OTHER_SYMBOL;
                if (pictograph && kept == null) {
                    kept = new StringBuilder(source.subSequence(start, i));
                } else if (!pictograph && kept != null) {
                    kept.append(c);
                }
            }
            // null keeps the typed text as it is.
            return kept;
        }
    }
}
