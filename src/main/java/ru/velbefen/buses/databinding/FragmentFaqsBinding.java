/*
 * Gives typed access to the fragment_faqs layout: a LinearLayout root, a nested binding for the
 * included toolbar, and a FaqsView. inflate creates the tree and hands it to bind. bind looks up
 * the two children in order and returns the binding only when both are present; otherwise it
 * throws NullPointerException with the resource name of the missing id.
 */
package ru.velbefen.buses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velbefen.buses.R;
import ru.velbefen.buses.ui.components.faqsview.FaqsView;
import unnamed.IncludedLayoutBinding;

/**
 * Views of the fragment_faqs layout. Every field is set once, in bind, and is never null.
 */
public final class FragmentFaqsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final IncludedLayoutBinding includedToolbar;

    public final FaqsView faqsView;

    private FragmentFaqsBinding(LinearLayout rootView, IncludedLayoutBinding includedToolbar, FaqsView faqsView) {
        this.rootView = rootView;
        this.includedToolbar = includedToolbar;
        this.faqsView = faqsView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentFaqsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching happens below. So parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_faqs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFaqsBinding bind(View rootView) {
        int id;
        // A null lookup breaks to the error path with id still holding the view just searched. For
        // example, it holds R.id.faqsView when only the toolbar was found.
        missingId: {
            id = R.id.includedToolbar;
            View includedToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includedToolbar == null) {
                break missingId;
            }
            // The toolbar binding is built before faqsView is searched, so an exception from it
            // comes first.
            IncludedLayoutBinding binding_includedToolbar = IncludedLayoutBinding.bind(includedToolbar);

            id = R.id.faqsView;
            FaqsView faqsView = ViewBindings.findChildViewById(rootView, id);
            if (faqsView == null) {
                break missingId;
            }

            // The root is cast last, so a root that is not a LinearLayout fails with
            // ClassCastException only after both children were found.
            return new FragmentFaqsBinding((LinearLayout) rootView, binding_includedToolbar, faqsView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
