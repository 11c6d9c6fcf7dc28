/*
 * View binding for a screen rooted at a CoordinatorLayout. bind looks up seven required children
 * by id in a fixed order, and builds the binding only when every one is found. The block under
 * includedLayout is bound through IncludedLayoutBinding before the later lookups. The public
 * fields give callers direct access to each view.
 */
package unnamed;

import ru.velbefen.buses.R;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CustomSwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding2 implements ViewBinding {
    private final CoordinatorLayout rootView;
    /**
     * Bound to id progressLayout.
     */
    public final RelativeLayout contentLayout;
    public final IncludedLayoutBinding includeBinding;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    /**
     * Bound to id layoutContainer.
     */
    public final ScrollView scrollView;
    public final CustomSwipeRefreshLayout swipeRefresh;
    /**
     * Bound to id textViewFreeSeats.
     */
    public final AppCompatTextView titleView;

    /**
     * Private. The argument order differs from the field declaration order, so arguments are
     * matched to fields by name, not position.
     */
    private ListScreenBinding2(CoordinatorLayout rootView, ScrollView scrollView, IncludedLayoutBinding includeBinding, RelativeLayout contentLayout, ProgressBar progressBar, RecyclerView recyclerView, CustomSwipeRefreshLayout swipeRefresh, AppCompatTextView titleView) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.includeBinding = includeBinding;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.titleView = titleView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Before each lookup, id is set to the view about to be searched, so a failure reports the
     * first missing view. For example, if recyclerList is absent, id is R.id.recyclerList when the
     * search stops, and swipeRefresh and textViewFreeSeats are never looked up.
     */
    public static ListScreenBinding2 bind(View view) {
        // id tracks the last view looked up, for the error message
        int id = R.id.layoutContainer;
        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.layoutContainer);
        if (scrollView != null) {
            id = R.id.includedLayout;
            View includeView = ViewBindings.findChildViewById(view, R.id.includedLayout);
            if (includeView != null) {
                // The included layout is bound before progressLayout is searched, so anything its
                // bind throws comes before a missing view that would otherwise be reported below.
                IncludedLayoutBinding includeBinding = IncludedLayoutBinding.bind(includeView);
                id = R.id.progressLayout;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.progressLayout);
                if (relativeLayout != null) {
                    id = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                    if (progressBar != null) {
                        id = R.id.recyclerList;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerList);
                        if (recyclerView != null) {
                            id = R.id.swipeRefresh;
                            CustomSwipeRefreshLayout customSwipeRefreshLayout = (CustomSwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipeRefresh);
                            if (customSwipeRefreshLayout != null) {
                                id = R.id.textViewFreeSeats;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textViewFreeSeats);
                                if (appCompatTextView != null) {
                                    // The root is cast to CoordinatorLayout; a root of another
                                    // type throws ClassCastException.
                                    return new ListScreenBinding2((CoordinatorLayout) view, scrollView, includeBinding, relativeLayout, progressBar, recyclerView, customSwipeRefreshLayout, appCompatTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name of the missing id for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
