/*
 * Binds the view_price_underlined_body_subhead layout to a subhead text and a price text under a
 * LinearLayout root; inflate builds the tree and bind looks both views up by id, and no instance
 * is made unless both exist.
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
 * Views of the view_price_underlined_body_subhead layout. Every field is set once, in bind, and is
 * never null.
 */
public final class ViewPriceUnderlinedBodySubheadBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView textViewSubhead;

    public final AppCompatTextView textViewPrice;

    private ViewPriceUnderlinedBodySubheadBinding(LinearLayout rootView, AppCompatTextView textViewSubhead, AppCompatTextView textViewPrice) {
        this.rootView = rootView;
        this.textViewSubhead = textViewSubhead;
        this.textViewPrice = textViewPrice;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewPriceUnderlinedBodySubheadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the return value is the root itself. parent, when given, still
        // sets layout params, and must be non-null if attachToParent is true because addView is
        // then called on it.
        View root = inflater.inflate(R.layout.view_price_underlined_body_subhead, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewPriceUnderlinedBodySubheadBinding bind(View rootView) {
        int id;
        // If textViewSubhead is absent, id stays R.id.textViewSubhead and textViewPrice is never
        // looked up; the error reports that first missing id.
        missingId: {
            id = R.id.textViewSubhead;
            AppCompatTextView textViewSubhead = ViewBindings.findChildViewById(rootView, id);
            if (textViewSubhead == null) {
                break missingId;
            }

            id = R.id.textViewPrice;
            AppCompatTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrice == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout.
            return new ViewPriceUnderlinedBodySubheadBinding((LinearLayout) rootView, textViewSubhead, textViewPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
