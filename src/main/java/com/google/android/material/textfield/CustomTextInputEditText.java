/*
 * Keeps its own list of every TextWatcher added through this field, so it can return the first one
 * and swap all of them for a single new one. addTextChangedListener records each watcher before
 * registering it with the superclass, and removeTextChangedListener drops it from both places.
 * setTextChangedListener unregisters every recorded watcher and then adds the new one. While
 * selectionLocked is true, onSelectionChanged forces the caret to the end of the text.
 */
package com.google.android.material.textfield;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;


public class CustomTextInputEditText extends TextInputEditText {
    private boolean selectionLocked;
    /**
     * Stays null until the first add and keeps registration order, so index 0 is the earliest
     * watcher still registered.
     */
    private ArrayList<TextWatcher> textChangedListeners;

    public CustomTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    /**
     * Returns null both when nothing was ever added and when every added watcher has since been
     * removed.
     */
    public final TextWatcher getTextChangedListener() {
        ArrayList<TextWatcher> arrayList = this.textChangedListeners;
        if (arrayList != null) {
            Intrinsics.checkNotNull(arrayList);
            if (arrayList.size() > 0) {
                ArrayList<TextWatcher> arrayList2 = this.textChangedListeners;
                Intrinsics.checkNotNull(arrayList2);
                return arrayList2.get(0);
            }
        }
        return null;
    }

    public final void setTextChangedListener(TextWatcher watcher) {
        Intrinsics.checkNotNullParameter(watcher, "watcher");
        ArrayList<TextWatcher> arrayList = this.textChangedListeners;
        if (arrayList != null) {
            Intrinsics.checkNotNull(arrayList);
            for (TextWatcher textWatcher : arrayList) {
                // Calls super directly: this class's removeTextChangedListener would remove from
                // arrayList during the for-each and throw ConcurrentModificationException.
                super.removeTextChangedListener(textWatcher);
            }
            arrayList.clear();
        }
        // Goes through the override, so the new watcher is recorded and becomes index 0 for
        // getTextChangedListener.
        addTextChangedListener(watcher);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        Intrinsics.checkNotNullParameter(watcher, "watcher");
        if (this.textChangedListeners == null) {
            this.textChangedListeners = new ArrayList<>();
        }
        ArrayList<TextWatcher> arrayList = this.textChangedListeners;
        Intrinsics.checkNotNull(arrayList);
        // Adding the same watcher twice records it twice.
        arrayList.add(watcher);
        super.addTextChangedListener(watcher);
    }

    @Override
    protected void onSelectionChanged(int i, int i2) {
        if (this.selectionLocked) {
            // Ignores the requested range and moves the caret to the end, so with text "abc" any
            // tap leaves the caret at 3.
            setSelection(length());
        } else {
            super.onSelectionChanged(i, i2);
        }
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        Intrinsics.checkNotNullParameter(watcher, "watcher");
        ArrayList<TextWatcher> arrayList = this.textChangedListeners;
        if (arrayList != null) {
            Intrinsics.checkNotNull(arrayList);
            // indexOf finds only the first copy, so one call removes one duplicate from the list.
            // The super call below runs even when the watcher was never recorded.
            int iIndexOf = arrayList.indexOf(watcher);
            if (iIndexOf >= 0) {
                ArrayList<TextWatcher> arrayList2 = this.textChangedListeners;
                Intrinsics.checkNotNull(arrayList2);
                arrayList2.remove(iIndexOf);
            }
        }
        super.removeTextChangedListener(watcher);
    }
}
