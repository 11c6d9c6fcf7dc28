/*
 * Binds the dialog_amenities layout: inflate builds the view tree and bind looks up its one
 * required child, the RecyclerView, failing with NullPointerException when it is absent.
 */
package ru.velbefen.buses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velbefen.buses.R;

/**
 * Views of the dialog_amenities layout. Every field is set once, in bind, and is never null.
 */
public final class DialogAmenitiesBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView recyclerView;

    private DialogAmenitiesBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogAmenitiesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so parent only supplies layout params; the add below happens
        // only when asked, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_amenities, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogAmenitiesBinding bind(View rootView) {
        int id;
        // id is set before the lookup, so a break leaves it naming the missing view for the
        // message below.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a root of another type throws ClassCastException
            // here.
            return new DialogAmenitiesBinding((LinearLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
