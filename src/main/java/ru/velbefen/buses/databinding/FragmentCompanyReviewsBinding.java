/*
 * Binds the company reviews screen's layout: bind checks seven required children in order (content
 * layout, included bar, bottom layout, progress bar, list, swipe-to-refresh and empty text) and
 * builds the binding only when all are present. The included view is passed to
 * IncludedLayoutBinding.bind, so its own children are reached through includedBinding. The first
 * missing view ends the search with a NullPointerException naming its resource id, and the root
 * itself must be a CoordinatorLayout for the final cast.
 */
package ru.velbefen.buses.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CustomSwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.velbefen.buses.R;

import unnamed.IncludedLayoutBinding;

public final class FragmentCompanyReviewsBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final ConstraintLayout contentLayout;

    /**
     * Bound from the view with id included_container.
     */
    public final IncludedLayoutBinding includedBinding;

    /**
     * Holds the view with id relative_bottom_layout, not one with id relativeLayout.
     */
    public final RelativeLayout relativeLayout;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final CustomSwipeRefreshLayout swipeRefresh;

    public final AppCompatTextView emptyText;

    private FragmentCompanyReviewsBinding(
        CoordinatorLayout rootView,
        ConstraintLayout contentLayout,
        IncludedLayoutBinding includedBinding,
        RelativeLayout relativeLayout,
        ProgressBar progressBar,
        RecyclerView recyclerView,
        CustomSwipeRefreshLayout swipeRefresh,
        AppCompatTextView emptyText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.includedBinding = includedBinding;
        this.relativeLayout = relativeLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.emptyText = emptyText;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup overwrites id before testing for null, so after a break id names exactly the
     * view that was absent; reordering the steps changes which id is reported for a layout with
     * several missing views.
     */
    public static FragmentCompanyReviewsBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.included_container;
            View includedBinding = ViewBindings.findChildViewById(rootView, id);
            if (includedBinding == null) {
                break missingId;
            }
            // Runs only after the null check above, so IncludedLayoutBinding.bind never receives a
            // missing view.
            IncludedLayoutBinding binding_includedBinding = IncludedLayoutBinding.bind(includedBinding);

            id = R.id.relative_bottom_layout;
            RelativeLayout relativeBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeBottomLayout == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            CustomSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.empty_text;
            AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            return new FragmentCompanyReviewsBinding((CoordinatorLayout) rootView, contentLayout, binding_includedBinding,
                relativeBottomLayout, progressBar, recyclerView, swipeRefresh, emptyText);
        }
        // Reached only through a break; a complete layout returns from inside the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
