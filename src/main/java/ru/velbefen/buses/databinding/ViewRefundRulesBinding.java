/*
 * Binds the view_refund_rules layout, a LinearLayout root with one text view, rulesText; inflate
 * builds the tree and bind finds the text by id or throws.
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
 * Views of the view_refund_rules layout. Every field is set once, in bind, and is never null.
 */
public final class ViewRefundRulesBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView rulesText;

    private ViewRefundRulesBinding(LinearLayout rootView, AppCompatTextView rulesText) {
        this.rootView = rootView;
        this.rulesText = rulesText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewRefundRulesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so it returns the root itself; attaching happens
        // afterwards only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_refund_rules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewRefundRulesBinding bind(View rootView) {
        int id;
        missingId: {
            // With one lookup, a failed search always reports R.id.rulesText, e.g. as
            // package:id/rulesText.
            id = R.id.rulesText;
            AppCompatTextView rulesText = ViewBindings.findChildViewById(rootView, id);
            if (rulesText == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new ViewRefundRulesBinding((LinearLayout) rootView, rulesText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
