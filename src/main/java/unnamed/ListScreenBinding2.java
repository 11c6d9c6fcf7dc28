package unnamed;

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
    public final RelativeLayout contentLayout;
    public final IncludedLayoutBinding includeBinding;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ScrollView scrollView;
    public final CustomSwipeRefreshLayout swipeRefresh;
    public final AppCompatTextView titleView;

    /**
     * Argument order differs from the field declaration order, so callers must match this
     * signature, not the field list.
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
     * The views are checked in a fixed order, so the exception names the first one missing, not
     * every missing one.
     */
    public static ListScreenBinding2 bind(View view) {
        // id tracks the last view looked up, for the error message
        int id = 2131296825;
        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, 2131296825);
        if (scrollView != null) {
            id = 2131296869;
            View includeView = ViewBindings.findChildViewById(view, 2131296869);
            if (includeView != null) {
                // The included layout is bound through its own binding, which checks its own
                // children and may throw before the remaining views here are checked.
                IncludedLayoutBinding includeBinding = IncludedLayoutBinding.bind(includeView);
                id = 2131297009;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131297009);
                if (relativeLayout != null) {
                    id = 2131297011;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131297011);
                    if (progressBar != null) {
                        id = 2131297035;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131297035);
                        if (recyclerView != null) {
                            id = 2131297166;
                            CustomSwipeRefreshLayout customSwipeRefreshLayout = (CustomSwipeRefreshLayout) ViewBindings.findChildViewById(view, 2131297166);
                            if (customSwipeRefreshLayout != null) {
                                id = 2131297322;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297322);
                                if (appCompatTextView != null) {
                                    return new ListScreenBinding2((CoordinatorLayout) view, scrollView, includeBinding, relativeLayout, progressBar, recyclerView, customSwipeRefreshLayout, appCompatTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
