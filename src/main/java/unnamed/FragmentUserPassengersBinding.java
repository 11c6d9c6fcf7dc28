/*
 * Binds the user passengers screen's view tree to typed fields. The static bind method looks up
 * nine required child views of the root in a fixed order. It then wraps them in an instance made
 * through the private constructor, or throws a NullPointerException naming the first absent id.
 * The included layout is kept only as its own binding.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CustomSwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import ru.velbefen.buses.R;

public final class FragmentUserPassengersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * This field holds the binding of the layout found under the id includedLayout; the included
   * root view itself is not stored.
   */
  @NonNull
  public final IncludedLayoutBinding includedLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Looked up by the id recyclerView rather than by a name matching the field, so a change to
   * either the field or the id needs bind kept in step.
   */
  @NonNull
  public final RecyclerView recyclerPassengers;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView statusText;

  private FragmentUserPassengersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton floatingButton, @NonNull ConstraintLayout topLayout,
      @NonNull ConstraintLayout bottomLayout, @NonNull IncludedLayoutBinding includedLayout,
      @NonNull RelativeLayout emptyLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerPassengers, @NonNull CustomSwipeRefreshLayout swipeRefresh,
      @NonNull AppCompatTextView statusText) {
    this.rootView = rootView;
    this.floatingButton = floatingButton;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.includedLayout = includedLayout;
    this.emptyLayout = emptyLayout;
    this.progressBar = progressBar;
    this.recyclerPassengers = recyclerPassengers;
    this.swipeRefresh = swipeRefresh;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPassengersBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, and a break skips to the exception below with id still holding the
    // failed lookup. For example, if swipeRefresh is missing, the first seven views are found, id
    // is R.id.swipeRefresh, and the message names that resource.
    missingId: {
      id = R.id.floatingButton;
      FloatingActionButton floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.includedLayout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // Resolves the included layout's own child views from the found root.
      IncludedLayoutBinding includedLayout2 = IncludedLayoutBinding.bind(includedLayout);

      id = R.id.emptyLayout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerPassengers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPassengers == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      CustomSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.statusText;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout, or ClassCastException is
      // thrown after all lookups pass.
      return new FragmentUserPassengersBinding((CoordinatorLayout) rootView, floatingButton, topLayout,
          bottomLayout, includedLayout2, emptyLayout, progressBar, recyclerPassengers, swipeRefresh,
          statusText);
    }
    // Reached only through a break. The numeric id is turned back into its full resource name, so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
