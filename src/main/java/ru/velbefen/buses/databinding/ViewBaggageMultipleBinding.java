/*
 * Wraps the view_baggage_multiple layout. inflate creates the view tree and hands its root to
 * bind. bind finds a spinner, a price text and two buttons by id and passes them to the private
 * constructor. bind is the only way to build an instance, and it throws rather than return a
 * binding with a view missing.
 */
package ru.velbefen.buses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velbefen.buses.R;

/**
 * Views of the view_baggage_multiple layout. Every field is set once, in bind, and is never null.
 */
public final class ViewBaggageMultipleBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatSpinner tariffSpinner;

    public final AppCompatTextView textViewPrice;

    public final MaterialButton detailsButton;

    public final MaterialButton selectButton;

    private ViewBaggageMultipleBinding(LinearLayout rootView, AppCompatSpinner tariffSpinner, AppCompatTextView textViewPrice, MaterialButton detailsButton, MaterialButton selectButton) {
        this.rootView = rootView;
        this.tariffSpinner = tariffSpinner;
        this.textViewPrice = textViewPrice;
        this.detailsButton = detailsButton;
        this.selectButton = selectButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater is told not to attach, so it returns the new root instead of parent, while
     * parent still sets the layout params. Attaching is then done by hand, which needs parent to
     * be non-null when attachToParent is true.
     */
    public static ViewBaggageMultipleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_baggage_multiple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewBaggageMultipleBinding bind(View rootView) {
        int id;
        // id is set before every lookup, so after a break it holds the id that was not found.
        // Lookups run in field order, and only the first missing one is reported.
        missingId: {
            id = R.id.tariffSpinner;
            AppCompatSpinner tariffSpinner = ViewBindings.findChildViewById(rootView, id);
            if (tariffSpinner == null) {
                break missingId;
            }

            id = R.id.textViewPrice;
            AppCompatTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrice == null) {
                break missingId;
            }

            id = R.id.detailsButton;
            MaterialButton detailsButton = ViewBindings.findChildViewById(rootView, id);
            if (detailsButton == null) {
                break missingId;
            }

            id = R.id.selectButton;
            MaterialButton selectButton = ViewBindings.findChildViewById(rootView, id);
            if (selectButton == null) {
                break missingId;
            }

            return new ViewBaggageMultipleBinding((LinearLayout) rootView, tariffSpinner, textViewPrice, detailsButton, selectButton);
        }
        // For example, without a textViewPrice in the tree, id still holds R.id.textViewPrice and
        // the message ends in a name like package:id/textViewPrice.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
