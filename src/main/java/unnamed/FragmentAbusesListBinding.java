/*
 * Holds typed references to the views of an abuses list screen: the included toolbar, a
 * pull-to-refresh wrapper around the list, an empty-state text and a progress bar. inflate creates
 * the view tree and passes it to bind. bind resolves each id in a fixed order and either returns a
 * complete object or throws NullPointerException naming the first id not found.
 */
package unnamed;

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

/**
 * Views of the fragment_abuses_list layout. Every field is set once, in bind, and is never null.
 */
public final class FragmentAbusesListBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The included toolbar is kept as its own binding, not as a plain View.
     */
    public final IncludedLayoutBinding toolbarBinding;

    public final SwipeRefreshLayout swipeRefresh;

    public final RecyclerView recyclerAbuses;

    public final AppCompatTextView emptyView;

    public final ProgressBar progressBar;

    private FragmentAbusesListBinding(LinearLayout rootView, IncludedLayoutBinding toolbarBinding, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerAbuses, AppCompatTextView emptyView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.toolbarBinding = toolbarBinding;
        this.swipeRefresh = swipeRefresh;
        this.recyclerAbuses = recyclerAbuses;
        this.emptyView = emptyView;
        this.progressBar = progressBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated without attaching; attaching, if asked, happens before bind and needs
     * a non-null parent.
     */
    public static FragmentAbusesListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_abuses_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAbusesListBinding bind(View rootView) {
        int id;
        // The labelled block gives one exit for every failed lookup. id is reassigned before each
        // search, so the exception reports the right name; for example, a missing recyclerAbuses
        // is reported even if emptyView is missing too.
        missingId: {
            id = R.id.toolbarBinding;
            View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBinding == null) {
                break missingId;
            }
            // The toolbar binding is built as soon as its root is found, before the remaining
            // lookups run.
            IncludedLayoutBinding binding_toolbarBinding = IncludedLayoutBinding.bind(toolbarBinding);

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.recyclerAbuses;
            RecyclerView recyclerAbuses = ViewBindings.findChildViewById(rootView, id);
            if (recyclerAbuses == null) {
                break missingId;
            }

            id = R.id.emptyView;
            AppCompatTextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout's top element must be one.
            return new FragmentAbusesListBinding((LinearLayout) rootView, binding_toolbarBinding, swipeRefresh, recyclerAbuses, emptyView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
