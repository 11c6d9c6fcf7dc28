/*
 * Binds an already inflated list layout to typed fields: a content layout, an included empty-state
 * layout, a loading layout, a progress bar, a recycler view, a swipe refresh layout and a title
 * text, under a root that must be a CoordinatorLayout. bind looks up seven children in a fixed
 * order. The first lookup that returns null ends the search, and bind throws NullPointerException
 * carrying that id's resource name, so it never returns a partly filled binding. The class offers
 * bind only, with no inflate method.
 */
package unnamed;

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

public final class FragmentListBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final ConstraintLayout contentLayout;

    /**
     * Nested binding for the layout found under R.id.empty_state; IncludedLayoutBinding.bind
     * resolves its children, not this class.
     */
    public final IncludedLayoutBinding emptyState;

    public final RelativeLayout loadingLayout;

    public final ProgressBar progressBar;

    /**
     * Looked up with R.id.recycler_view; the field name does not match the id.
     */
    public final RecyclerView recyclerSaleSubscriptions;

    public final CustomSwipeRefreshLayout swipeRefresh;

    public final AppCompatTextView titleText;

    private FragmentListBinding(CoordinatorLayout rootView,
                                ConstraintLayout contentLayout,
                                IncludedLayoutBinding emptyState,
                                RelativeLayout loadingLayout,
                                ProgressBar progressBar,
                                RecyclerView recyclerSaleSubscriptions,
                                CustomSwipeRefreshLayout swipeRefresh,
                                AppCompatTextView titleText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.emptyState = emptyState;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
        this.recyclerSaleSubscriptions = recyclerSaleSubscriptions;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentListBinding bind(View rootView) {
        int id;
        // Labeled block with a single failure exit: id is set before each lookup, so after a break
        // it still names the missing view.
        missingId:
        {
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.empty_state;
            View emptyState = ViewBindings.findChildViewById(rootView, id);
            if (emptyState == null) {
                break missingId;
            }
            // The nested binding is created as soon as its container is found, before the
            // remaining lookups. It is therefore built even when a later lookup fails and the
            // result is discarded.
            IncludedLayoutBinding binding2 = IncludedLayoutBinding.bind(emptyState);

            id = R.id.loading_layout;
            RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerSaleSubscriptions = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSaleSubscriptions == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            CustomSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Every child has been found by this point. The cast throws ClassCastException if the
            // passed root is not a CoordinatorLayout.
            return new FragmentListBinding((CoordinatorLayout) rootView, contentLayout,
                    binding2, loadingLayout, progressBar, recyclerSaleSubscriptions, swipeRefresh,
                    titleText);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
