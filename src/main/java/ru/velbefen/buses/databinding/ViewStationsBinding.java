/*
 * Binds the view_stations layout, a LinearLayout root holding one RecyclerView,
 * stationsContainerView; inflate builds the tree and bind finds the list by id or throws.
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
 * Views of the view_stations layout. Every field is set once, in bind, and is never null.
 */
public final class ViewStationsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView stationsContainerView;

    private ViewStationsBinding(LinearLayout rootView, RecyclerView stationsContainerView) {
        this.rootView = rootView;
        this.stationsContainerView = stationsContainerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewStationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachment off returns the new root instead of parent; parent still gives
        // layout params, and the root is added to it below only when attachToParent is true.
        View root = inflater.inflate(R.layout.view_stations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewStationsBinding bind(View rootView) {
        int id;
        // id is set before the single lookup, so the error after a break can only name
        // stationsContainerView.
        missingId: {
            id = R.id.stationsContainerView;
            RecyclerView stationsContainerView = ViewBindings.findChildViewById(rootView, id);
            if (stationsContainerView == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout.
            return new ViewStationsBinding((LinearLayout) rootView, stationsContainerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
