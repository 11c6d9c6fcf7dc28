/*
 * Binds the fragment_fiscal_receipts layout: a LinearLayout root holding a nested toolbar binding,
 * an inner LinearLayout, a RecyclerView, a text view and a progress bar. inflate creates the tree
 * from the layout resource and defers to bind. bind looks up each child by id in a fixed order. It
 * returns a fully populated binding, or throws NullPointerException naming the first id it did not
 * find.
 */
package ru.velbefen.buses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velbefen.buses.R;
import unnamed.IncludedLayoutBinding;

/**
 * Views of the fragment_fiscal_receipts layout. Every field is set once, in bind, and is never
 * null.
 */
public final class FragmentFiscalReceiptsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final IncludedLayoutBinding includedToolbar;

    /**
     * Found by searching the root's children, so it is a LinearLayout below rootView and never
     * rootView itself.
     */
    public final LinearLayout layoutFiscalReceipts;

    public final RecyclerView recycler;

    public final AppCompatTextView textViewEmpty;

    public final ProgressBar progressBar;

    private FragmentFiscalReceiptsBinding(LinearLayout rootView, IncludedLayoutBinding includedToolbar, LinearLayout layoutFiscalReceipts, RecyclerView recycler, AppCompatTextView textViewEmpty, ProgressBar progressBar) {
        this.rootView = rootView;
        this.includedToolbar = includedToolbar;
        this.layoutFiscalReceipts = layoutFiscalReceipts;
        this.recycler = recycler;
        this.textViewEmpty = textViewEmpty;
        this.progressBar = progressBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentFiscalReceiptsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false lets parent size the root without adding it. addView then attaches
        // it only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_fiscal_receipts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFiscalReceiptsBinding bind(View rootView) {
        int id;
        // id is overwritten before every lookup, so a break leaves it naming the first missing
        // view. With textViewEmpty absent, the message names textViewEmpty and progressBar is
        // never searched.
        missingId: {
            id = R.id.includedToolbar;
            View includedToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includedToolbar == null) {
                break missingId;
            }
            // Built before the remaining lookups, so an exception from the nested bind propagates
            // first. It is not replaced by the missing-id message.
            IncludedLayoutBinding binding_includedToolbar = IncludedLayoutBinding.bind(includedToolbar);

            id = R.id.layoutFiscalReceipts;
            LinearLayout layoutFiscalReceipts = ViewBindings.findChildViewById(rootView, id);
            if (layoutFiscalReceipts == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.textViewEmpty;
            AppCompatTextView textViewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (textViewEmpty == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root cast runs after all five lookups. A root that is not a LinearLayout throws
            // ClassCastException here, not the missing-view exception.
            return new FragmentFiscalReceiptsBinding((LinearLayout) rootView, binding_includedToolbar, layoutFiscalReceipts, recycler, textViewEmpty, progressBar);
        }
        // Reached only through a break. The resource name has package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
