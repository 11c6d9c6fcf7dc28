/*
 * Binds the fragment_abuse_details layout. inflate creates the views from resources; bind checks
 * five required children in a fixed order, turning the included layout into its own
 * IncludedLayoutBinding, and throws NullPointerException naming the first missing id. Callers
 * reach the views through the public fields and the root through getRoot.
 */
package ru.velbefen.buses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velbefen.buses.R;
import unnamed.IncludedLayoutBinding;

/**
 * Views of the fragment_abuse_details layout. Every field is set once, in bind, and is never null.
 */
public final class FragmentAbuseDetailsBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * A nested binding for the included layout rather than a raw view, so its children are reached
     * through it.
     */
    public final IncludedLayoutBinding includeBinding;

    public final SwipeRefreshLayout swipeRefresh;

    public final RecyclerView recyclerAbuseAnswers;

    public final AppCompatTextView textViewEmpty;

    public final ProgressBar progressBar;

    private FragmentAbuseDetailsBinding(LinearLayout rootView, IncludedLayoutBinding includeBinding, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerAbuseAnswers, AppCompatTextView textViewEmpty, ProgressBar progressBar) {
        this.rootView = rootView;
        this.includeBinding = includeBinding;
        this.swipeRefresh = swipeRefresh;
        this.recyclerAbuseAnswers = recyclerAbuseAnswers;
        this.textViewEmpty = textViewEmpty;
        this.progressBar = progressBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching so parent only supplies layout params; with attachToParent true
     * the root is then added, which needs a non-null parent.
     */
    public static FragmentAbuseDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_abuse_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAbuseDetailsBinding bind(View rootView) {
        int id;
        // Each step writes id before its lookup, so leaving the block by break keeps id on the
        // missing view. Example: every child is found up to textViewEmpty, which is absent; id is
        // R.id.textViewEmpty and progressBar is never looked up.
        missingId: {
            id = R.id.includeBinding;
            View includeBinding = ViewBindings.findChildViewById(rootView, id);
            if (includeBinding == null) {
                break missingId;
            }
            // Wraps the found include view in its own binding before the remaining four lookups
            // run.
            IncludedLayoutBinding binding_includeBinding = IncludedLayoutBinding.bind(includeBinding);

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.recyclerAbuseAnswers;
            RecyclerView recyclerAbuseAnswers = ViewBindings.findChildViewById(rootView, id);
            if (recyclerAbuseAnswers == null) {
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

            // Reached only with all five children present; the root has to be a LinearLayout for
            // this cast.
            return new FragmentAbuseDetailsBinding((LinearLayout) rootView, binding_includeBinding, swipeRefresh, recyclerAbuseAnswers, textViewEmpty, progressBar);
        }
        // getResourceName gives the full package:type/entry name for the id, and that name goes
        // into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
