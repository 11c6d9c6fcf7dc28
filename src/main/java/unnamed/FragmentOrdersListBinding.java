/*
 * Typed view references for an orders list screen whose root is a CoordinatorLayout: a toolbar
 * include, a tab content frame, a pull-to-refresh list, an orders container, an empty-state text
 * and a progress bar. inflate builds the tree and hands it to bind, which looks up the seven ids
 * in a fixed order. The first absent id stops the lookups and is named in a NullPointerException,
 * so no partly bound object is returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velbefen.buses.R;

/**
 * Views of the fragment_orders_list layout. Every field is set once, in bind, and is never null.
 */
public final class FragmentOrdersListBinding implements ViewBinding {
    /**
     * getRoot returns the CoordinatorLayout type itself, so callers need no cast.
     */
    private final CoordinatorLayout rootView;

    /**
     * Binding of the included toolbar, made in bind as soon as the include is found.
     */
    public final IncludedLayoutBinding toolbarLayout;

    public final FrameLayout tabContent;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final RecyclerView recyclerView;

    public final LinearLayout ordersContainer;

    public final AppCompatTextView emptyText;

    public final ProgressBar progressBar;

    private FragmentOrdersListBinding(CoordinatorLayout rootView, IncludedLayoutBinding toolbarLayout, FrameLayout tabContent, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, LinearLayout ordersContainer, AppCompatTextView emptyText, ProgressBar progressBar) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.tabContent = tabContent;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.ordersContainer = ordersContainer;
        this.emptyText = emptyText;
        this.progressBar = progressBar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * The root is not attached during inflation; with attachToParent true, it is added to parent
     * afterwards, so parent must then be non-null.
     */
    public static FragmentOrdersListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_orders_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOrdersListBinding bind(View rootView) {
        int id;
        // Every lookup sets id first, so a break carries the failing id to the throw below; a
        // missing ordersContainer, for example, stops the method before emptyText and progressBar
        // are searched.
        missingId: {
            id = R.id.toolbarLayout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            IncludedLayoutBinding binding_toolbarLayout = IncludedLayoutBinding.bind(toolbarLayout);

            id = R.id.tabContent;
            FrameLayout tabContent = ViewBindings.findChildViewById(rootView, id);
            if (tabContent == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.ordersContainer;
            LinearLayout ordersContainer = ViewBindings.findChildViewById(rootView, id);
            if (ordersContainer == null) {
                break missingId;
            }

            id = R.id.emptyText;
            AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the layout's top view is a
            // CoordinatorLayout.
            return new FragmentOrdersListBinding((CoordinatorLayout) rootView, binding_toolbarLayout, tabContent, swipeRefreshLayout, recyclerView, ordersContainer, emptyText, progressBar);
        }
        // getResourceName gives the id's full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
