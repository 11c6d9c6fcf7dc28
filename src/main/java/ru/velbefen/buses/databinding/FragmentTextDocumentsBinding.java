/*
 * Gives typed access to the fragment_text_documents layout: inflate builds it, and bind looks up
 * the toolbar include and the RecyclerView beneath the root, returning a binding or throwing for
 * the first absent id.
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
import unnamed.IncludedLayoutBinding;

/**
 * Views of the fragment_text_documents layout. Every field is set once, in bind, and is never
 * null.
 */
public final class FragmentTextDocumentsBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Holds the binding built by IncludedLayoutBinding.bind from the view with id includedToolbar,
     * not that View itself.
     */
    public final IncludedLayoutBinding includedToolbar;

    public final RecyclerView recyclerView;

    private FragmentTextDocumentsBinding(LinearLayout rootView, IncludedLayoutBinding includedToolbar, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.includedToolbar = includedToolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentTextDocumentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here; attaching is done by hand just below, and parent may be
        // null only when attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_text_documents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTextDocumentsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.includedToolbar;
            View includedToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includedToolbar == null) {
                break missingId;
            }
            IncludedLayoutBinding binding_includedToolbar = IncludedLayoutBinding.bind(includedToolbar);

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentTextDocumentsBinding((LinearLayout) rootView, binding_includedToolbar, recyclerView);
        }
        // id holds whichever of the two lookups failed; if includedToolbar is absent, recyclerView
        // is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
