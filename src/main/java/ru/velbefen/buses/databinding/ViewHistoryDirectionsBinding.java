/*
 * Binds the view_history_directions layout, a LinearLayout root holding one RecyclerView; inflate
 * creates the tree and bind finds the list by id or throws.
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
 * Views of the view_history_directions layout. Every field is set once, in bind, and is never
 * null.
 */
public final class ViewHistoryDirectionsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView historyDirectionsContainerView;

    private ViewHistoryDirectionsBinding(LinearLayout rootView, RecyclerView historyDirectionsContainerView) {
        this.rootView = rootView;
        this.historyDirectionsContainerView = historyDirectionsContainerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewHistoryDirectionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes the call return the new root instead of parent. The root is
        // added to parent afterwards only when attachToParent is true, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.view_history_directions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewHistoryDirectionsBinding bind(View rootView) {
        int id;
        // With a single lookup, a break always leaves id equal to
        // R.id.historyDirectionsContainerView, the only name the error can report.
        missingId: {
            id = R.id.historyDirectionsContainerView;
            RecyclerView historyDirectionsContainerView = ViewBindings.findChildViewById(rootView, id);
            if (historyDirectionsContainerView == null) {
                break missingId;
            }

            // Casting fails with ClassCastException if the root is not a LinearLayout.
            return new ViewHistoryDirectionsBinding((LinearLayout) rootView, historyDirectionsContainerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
