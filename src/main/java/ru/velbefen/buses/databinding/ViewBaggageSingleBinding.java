/*
 * Wraps the view_baggage_single layout: inflate builds the tree and passes its root to bind, which
 * looks up two text views and a button by id and keeps them with the LinearLayout root. Any
 * missing view makes bind throw, so an instance always has all three.
 */
package ru.velbefen.buses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velbefen.buses.R;

/**
 * Views of the view_baggage_single layout. Every field is set once, in bind, and is never null.
 */
public final class ViewBaggageSingleBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView textViewTariffs;

    public final AppCompatTextView textViewPrice;

    public final MaterialButton selectButton;

    private ViewBaggageSingleBinding(LinearLayout rootView, AppCompatTextView textViewTariffs, AppCompatTextView textViewPrice, MaterialButton selectButton) {
        this.rootView = rootView;
        this.textViewTariffs = textViewTariffs;
        this.textViewPrice = textViewPrice;
        this.selectButton = selectButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewBaggageSingleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from returning parent; parent only supplies layout
        // params here, and the root is added to it afterwards when asked.
        View root = inflater.inflate(R.layout.view_baggage_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewBaggageSingleBinding bind(View rootView) {
        int id;
        // Each lookup first stores its id, so a break leaves id naming the missing view; if
        // textViewTariffs is absent, the later ids are never tried.
        missingId: {
            id = R.id.textViewTariffs;
            AppCompatTextView textViewTariffs = ViewBindings.findChildViewById(rootView, id);
            if (textViewTariffs == null) {
                break missingId;
            }

            id = R.id.textViewPrice;
            AppCompatTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrice == null) {
                break missingId;
            }

            id = R.id.selectButton;
            MaterialButton selectButton = ViewBindings.findChildViewById(rootView, id);
            if (selectButton == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ViewBaggageSingleBinding((LinearLayout) rootView, textViewTariffs, textViewPrice, selectButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
