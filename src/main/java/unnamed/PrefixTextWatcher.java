/*
 * Keeps a fixed prefix at the start of an Editable. beforeTextChanged flags deletions;
 * afterTextChanged then either re-inserts mismatched prefix characters after typing or restores
 * the whole prefix after a deletion. Subclasses get onPostChange or onPostReset after each pass.
 * Boolean flags are raised around the watcher's own edits so that the callbacks those edits
 * trigger return early, and canModify can be overridden to veto the edits.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class PrefixTextWatcher implements TextWatcher {
    private final String prefix;

    // Set while this watcher's own edits run, so that nested callbacks can tell them apart.
    private boolean deleting;

    private boolean internalUpdate;

    private boolean updatingFromPrefix;

    /**
     * Set to the prefix length; on deletion, shorter text is reset to the bare prefix.
     */
    private int minLength;

    public PrefixTextWatcher(String prefix) {
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        this.prefix = prefix;
        minLength = prefix.length();
    }

    public boolean canModify(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        return true;
    }

    public void insertPrefixChars(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        int i = 0;

        // The length is re-read on each pass because inserts grow it: with prefix "+7" and text
        // "9", i=0 inserts '+' giving "+9", then i=1 inserts '7' giving "+79". Text shorter than
        // the prefix is not padded.
        while (i< editable.length() && i< prefix.length()) {
            if(canModify(editable)&& editable.charAt(i)!=prefix.charAt(i)) {
                editable.insert(i,String.valueOf(prefix.charAt(i)));
            }
            i++;
        }

        fixSuffixAfterChange(editable);
    }

    public void resetToPrefix(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        editable.clear();
        if (canModify(editable))
            editable.append(prefix);
    }

    public void applyPrefix(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");

        // E.g. with prefix "+7", deleting '7' leaves "+", shorter than 2, so the text becomes
        // "+7"; deleting '+' from "+7123" leaves "7123", which gets "+7" inserted in front. The
        // match is case-sensitive.
        if (editable.length() < minLength) {
            internalUpdate = true;
            replaceWithPrefix(editable);
            internalUpdate = false;
        } else if (canModify(editable) && !StringsKt.startsWith(editable, prefix, false)) {
            editable.insert(0, prefix);
        }
        fixTrailing(editable);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        // A plain user edit goes through the prefix check. Deletions go to applyPrefix instead, and
        // callbacks from this watcher's own edits are ignored.
        if (updatingFromPrefix || internalUpdate) {
            return;
        }
        if(!deleting) {
            fixPrefixAfterChange(editable);
            return;
        }

        fixOnDeletion(editable);
    }

    public final String getPrefix() {
        return prefix;
    }

    private void fixPrefixAfterChange(Editable editable) {
        updatingFromPrefix = true;
        insertPrefixChars(editable);
        updatingFromPrefix = false;
    }

    private void fixSuffixAfterChange(Editable editable) {
        internalUpdate = true;
        onPostChange(editable);
        internalUpdate = false;
    }

    private void fixOnDeletion(Editable editable) {
        deleting = true;
        applyPrefix(editable);
        deleting = false;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {

        // Counts any change that replaces more characters than it adds as a deletion, e.g.
        // backspace with count 1 and after 0; edits made while internalUpdate is set never count.
        deleting = !internalUpdate && count > after;
    }

    private void replaceWithPrefix(Editable editable) {
        internalUpdate = true;
        resetToPrefix(editable);
        internalUpdate = false;
    }

    private void fixTrailing(Editable editable) {
        internalUpdate = true;
        onPostReset(editable);
        internalUpdate = false;
    }

    public abstract void onPostChange(Editable editable);

    public abstract void onPostReset(Editable editable);
}
