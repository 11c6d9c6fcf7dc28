/*
 * Gives typed access to the views of the fragment_payment_form_external_browser layout. inflate
 * turns the layout into a view tree and passes its root to bind, which looks up six required ids
 * beneath that root in a fixed order. If every id is found, bind returns an object holding those
 * views, with the toolbar wrapped in its own binding; otherwise it throws and names the first id
 * that was missing. Two bindings built from one root hold the same views and share no other state.
 */
package ru.velbefen.buses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velbefen.buses.R;
import unnamed.IncludedLayoutBinding;

/**
 * Views of the fragment_payment_form_external_browser layout. Every field is set once, in bind,
 * and is never null.
 */
public final class FragmentPaymentFormExternalBrowserBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Holds the binding that IncludedLayoutBinding.bind builds over the view with id
     * toolbarLayout, not the raw View.
     */
    public final IncludedLayoutBinding toolbarLayout;

    public final LinearLayout bookingTimeLeftContainer;

    public final AppCompatTextView bookingTimeLeft;

    public final AppCompatTextView emptyView;

    public final LinearLayout progressBarContainer;

    public final AppCompatTextView progressText;

    private FragmentPaymentFormExternalBrowserBinding(LinearLayout rootView, IncludedLayoutBinding toolbarLayout, LinearLayout bookingTimeLeftContainer, AppCompatTextView bookingTimeLeft, AppCompatTextView emptyView, LinearLayout progressBarContainer, AppCompatTextView progressText) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.bookingTimeLeftContainer = bookingTimeLeftContainer;
        this.bookingTimeLeft = bookingTimeLeft;
        this.emptyView = emptyView;
        this.progressBarContainer = progressBarContainer;
        this.progressText = progressText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPaymentFormExternalBrowserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so parent only supplies layout params for the
        // root here; parent may be null when attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_payment_form_external_browser, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with NullPointerException, before
            // bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPaymentFormExternalBrowserBinding bind(View rootView) {
        int id;
        // Each failed lookup leaves this labeled block by break, and id still holds the id just
        // tried, which the code after the block reports.
        missingId: {
            id = R.id.toolbarLayout;
            // Only descendants of rootView are searched, so the root's own id never matches.
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            IncludedLayoutBinding binding_toolbarLayout = IncludedLayoutBinding.bind(toolbarLayout);

            id = R.id.bookingTimeLeftContainer;
            LinearLayout bookingTimeLeftContainer = ViewBindings.findChildViewById(rootView, id);
            if (bookingTimeLeftContainer == null) {
                break missingId;
            }

            id = R.id.bookingTimeLeft;
            AppCompatTextView bookingTimeLeft = ViewBindings.findChildViewById(rootView, id);
            if (bookingTimeLeft == null) {
                break missingId;
            }

            id = R.id.emptyView;
            AppCompatTextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.progressBarContainer;
            LinearLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressBarContainer == null) {
                break missingId;
            }

            id = R.id.progressText;
            AppCompatTextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            // The cast comes after all lookups, so a root that is not a LinearLayout throws
            // ClassCastException here, not the missing-view error.
            return new FragmentPaymentFormExternalBrowserBinding((LinearLayout) rootView, binding_toolbarLayout, bookingTimeLeftContainer, bookingTimeLeft, emptyView, progressBarContainer, progressText);
        }
        // For example, if the layout lacks bookingTimeLeft, the message ends in
        // id/bookingTimeLeft, the package:type/entry name from getResourceName, and no later id is
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
