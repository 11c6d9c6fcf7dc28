/*
 * Binds the view_button_price layout to a title text and a price text under a LinearLayout root;
 * inflate creates the tree and bind looks both views up by id, throwing if either is absent.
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

/**
 * Views of the view_button_price layout, the title and price shown inside a card button. Every
 * field is set once, in bind, and is never null.
 */
public final class ViewButtonPriceBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView textViewTitle;

    public final AppCompatTextView textViewPrice;

    private ViewButtonPriceBinding(LinearLayout rootView, AppCompatTextView textViewTitle, AppCompatTextView textViewPrice) {
        this.rootView = rootView;
        this.textViewTitle = textViewTitle;
        this.textViewPrice = textViewPrice;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root is inflated unattached and added to parent only on request, so the method returns
     * the root rather than parent; a null parent with attachToParent true fails at addView.
     */
    public static ViewButtonPriceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_button_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewButtonPriceBinding bind(View rootView) {
        int id;
        // When textViewTitle is missing, the block is left with id set to R.id.textViewTitle, so
        // the error names that view and textViewPrice is never looked up.
        missingId: {
            id = R.id.textViewTitle;
            AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            id = R.id.textViewPrice;
            AppCompatTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrice == null) {
                break missingId;
            }

            return new ViewButtonPriceBinding((LinearLayout) rootView, textViewTitle, textViewPrice);
        }
        // getResourceName turns the int id into a readable name of the form package:id/entry for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
