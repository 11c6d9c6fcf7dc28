/*
 * Binds the view_price_underlined_body3_body2 layout to a subtitle text and a price text under a
 * LinearLayout root; inflate creates the tree and bind finds both views by id, throwing if either
 * is missing.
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
 * Views of the view_price_underlined_body3_body2 layout. Every field is set once, in bind, and is
 * never null.
 */
public final class ViewPriceUnderlinedBody3Body2Binding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView textViewPrice;

    private ViewPriceUnderlinedBody3Body2Binding(LinearLayout rootView, AppCompatTextView subtitleView, AppCompatTextView textViewPrice) {
        this.rootView = rootView;
        this.subtitleView = subtitleView;
        this.textViewPrice = textViewPrice;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewPriceUnderlinedBody3Body2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the new root rather than parent, while parent
        // still provides layout params; the root joins parent below only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.view_price_underlined_body3_body2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewPriceUnderlinedBody3Body2Binding bind(View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves it naming the missing view;
        // subtitleView is tried before textViewPrice.
        missingId: {
            id = R.id.subtitleView;
            AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.textViewPrice;
            AppCompatTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrice == null) {
                break missingId;
            }

            return new ViewPriceUnderlinedBody3Body2Binding((LinearLayout) rootView, subtitleView, textViewPrice);
        }
        // getResourceName turns the int id into a name of the form package:id/subtitleView or
        // package:id/textViewPrice for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
