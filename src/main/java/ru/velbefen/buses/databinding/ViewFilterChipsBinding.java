/*
 * Binds the view_filter_chips layout to a message text and a RecyclerView under a LinearLayout
 * root; inflate creates the tree and bind looks both up by id, throwing if either is absent.
 */
package ru.velbefen.buses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velbefen.buses.R;

/**
 * Views of the view_filter_chips layout. Every field is set once, in bind, and is never null.
 */
public final class ViewFilterChipsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView messageText;

    public final RecyclerView recyclerChips;

    private ViewFilterChipsBinding(LinearLayout rootView, AppCompatTextView messageText, RecyclerView recyclerChips) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.recyclerChips = recyclerChips;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewFilterChipsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets false for attachment so it returns the new root; parent still shapes
        // the layout params, and the root is added to it only when attachToParent is true.
        View root = inflater.inflate(R.layout.view_filter_chips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewFilterChipsBinding bind(View rootView) {
        int id;
        // id is updated before each lookup, so on break it names the view that was not found;
        // messageText is checked before recyclerChips.
        missingId: {
            id = R.id.messageText;
            AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.recyclerChips;
            RecyclerView recyclerChips = ViewBindings.findChildViewById(rootView, id);
            if (recyclerChips == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ViewFilterChipsBinding((LinearLayout) rootView, messageText, recyclerChips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
