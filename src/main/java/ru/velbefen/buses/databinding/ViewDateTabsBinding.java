/*
 * Binds the view_date_tabs layout to its four CheckedTextView children under a LinearLayout root.
 * inflate creates the tree and hands its root to bind, which looks each child up by id in a fixed
 * order. bind builds an instance only when all four are found; otherwise it throws, naming the
 * first missing id.
 */
package ru.velbefen.buses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velbefen.buses.R;

/**
 * Views of the view_date_tabs layout. Every field is set once, in bind, and is never null.
 */
public final class ViewDateTabsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CheckedTextView textAllDays;

    public final CheckedTextView textToday;

    public final CheckedTextView textTomorrow;

    public final CheckedTextView textSelectedDate;

    private ViewDateTabsBinding(LinearLayout rootView, CheckedTextView textAllDays, CheckedTextView textToday, CheckedTextView textTomorrow, CheckedTextView textSelectedDate) {
        this.rootView = rootView;
        this.textAllDays = textAllDays;
        this.textToday = textToday;
        this.textTomorrow = textTomorrow;
        this.textSelectedDate = textSelectedDate;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching so the return value is the new root, not parent; attachment, when
     * requested, is done by hand afterwards and needs parent to be non-null.
     */
    public static ViewDateTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_date_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewDateTabsBinding bind(View rootView) {
        int id;
        // The labelled block is left by break on the first missing view; since id was set just
        // before that lookup, it names the missing view.
        missingId: {
            id = R.id.textAllDays;
            CheckedTextView textAllDays = ViewBindings.findChildViewById(rootView, id);
            if (textAllDays == null) {
                break missingId;
            }

            id = R.id.textToday;
            CheckedTextView textToday = ViewBindings.findChildViewById(rootView, id);
            if (textToday == null) {
                break missingId;
            }

            id = R.id.textTomorrow;
            CheckedTextView textTomorrow = ViewBindings.findChildViewById(rootView, id);
            if (textTomorrow == null) {
                break missingId;
            }

            id = R.id.textSelectedDate;
            CheckedTextView textSelectedDate = ViewBindings.findChildViewById(rootView, id);
            if (textSelectedDate == null) {
                break missingId;
            }

            return new ViewDateTabsBinding((LinearLayout) rootView, textAllDays, textToday, textTomorrow, textSelectedDate);
        }
        // For example, a tree with textAllDays and textToday but no textTomorrow ends here with id
        // equal to R.id.textTomorrow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
