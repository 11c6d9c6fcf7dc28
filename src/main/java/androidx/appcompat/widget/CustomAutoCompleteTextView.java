/*
 * Autocomplete text field that keeps its own list of the text watchers added to it, so a caller
 * can read the first one back or swap all of them for a single new one. addTextChangedListener and
 * removeTextChangedListener update that list and the view's real registration together.
 * setTextChangedListener unregisters every listed watcher before adding the new one. The field
 * also copies the hint of an enclosing TextInputLayout to the input method, and pins the cursor to
 * the end of the text while blockSelection is true.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;


public final class CustomAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    /**
     * While true, onSelectionChanged moves the cursor to the end of the text instead of accepting
     * the new selection.
     */
    private boolean blockSelection;
    /**
     * Watchers registered through this class, in the order they were added; stays null until the
     * first add.
     */
    private ArrayList<TextWatcher> mListeners;

    public CustomAutoCompleteTextView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void addTextChangedListener(TextWatcher textWatcher) {
        Intrinsics.checkNotNullParameter(textWatcher, "watcher");
        if (this.mListeners == null) {
            this.mListeners = new ArrayList<>();
        }
        ArrayList<TextWatcher> arrayList = this.mListeners;
        Intrinsics.checkNotNull(arrayList);
        arrayList.add(textWatcher);
        super.addTextChangedListener(textWatcher);
    }

    /**
     * Returns the earliest watcher still listed, or null when none was ever added or all have been
     * removed.
     */
    public final TextWatcher getTextChangedListener() {
        if (this.mListeners == null) {
            return null;
        }
        ArrayList<TextWatcher> arrayList = this.mListeners;
        Intrinsics.checkNotNull(arrayList);
        if (arrayList.size() > 0) {
            ArrayList<TextWatcher> arrayList2 = this.mListeners;
            Intrinsics.checkNotNull(arrayList2);
            return arrayList2.get(0);
        }
        return null;
    }

    // Passes the hint of an enclosing TextInputLayout to the input method
    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        Intrinsics.checkNotNullParameter(editorInfo, "outAttrs");
        InputConnection connection = super.onCreateInputConnection(editorInfo);
        if (connection != null) {
            try {
                // A hint is filled in only when the superclass left hintText empty. The direct
                // parent is checked first, then the grandparent. Any exception during the lookup
                // leaves hintText unset, and the connection is still returned.
                if (editorInfo.hintText == null) {
                    ViewParent parent = getParent();
                    if (parent instanceof TextInputLayout) {
                        editorInfo.hintText = ((TextInputLayout) parent).getHint();
                    } else if (parent.getParent() instanceof TextInputLayout) {
                        Intrinsics.checkNotNull(parent);
                        ViewParent parent2 = parent.getParent();
                        Intrinsics.checkNotNull(parent2);
                        editorInfo.hintText = ((TextInputLayout) parent2).getHint();
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return connection;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // With text "abc", a selection change to index 1 ends as selection 3..3, and the
        // superclass never sees the original range.
        if (this.blockSelection) {
            setSelection(length());
        } else {
            super.onSelectionChanged(selStart, selEnd);
        }
    }

    @Override
    public void removeTextChangedListener(TextWatcher textWatcher) {
        Intrinsics.checkNotNullParameter(textWatcher, "watcher");
        if (this.mListeners != null) {
            ArrayList<TextWatcher> arrayList = this.mListeners;
            Intrinsics.checkNotNull(arrayList);
            // Only the first matching entry is removed, so a watcher added twice stays listed
            // once.
            int indexOf = arrayList.indexOf(textWatcher);
            if (indexOf >= 0) {
                ArrayList<TextWatcher> arrayList2 = this.mListeners;
                Intrinsics.checkNotNull(arrayList2);
                arrayList2.remove(indexOf);
            }
        }
        // Runs whether or not the watcher was listed here, so the view always unregisters it.
        super.removeTextChangedListener(textWatcher);
    }

    // Replaces all registered watchers with the given one
    public final void setTextChangedListener(TextWatcher textWatcher) {
        Intrinsics.checkNotNullParameter(textWatcher, "watcher");
        if (this.mListeners != null) {
            ArrayList<TextWatcher> arrayList = this.mListeners;
            Intrinsics.checkNotNull(arrayList);
            // Calls the superclass removal so the list is not changed while it is iterated. Going
            // through this class's override would remove entries mid-loop and throw
            // ConcurrentModificationException.
            for (TextWatcher listener : arrayList) {
                super.removeTextChangedListener(listener);
            }
            ArrayList<TextWatcher> arrayList2 = this.mListeners;
            Intrinsics.checkNotNull(arrayList2);
            arrayList2.clear();
        }
        // Goes through the overridden add, so the new watcher becomes the only list entry and is
        // also registered with the view.
        addTextChangedListener(textWatcher);
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }
}
