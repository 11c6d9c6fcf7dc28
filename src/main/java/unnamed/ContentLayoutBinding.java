package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentLayoutBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final CardView cardView;

  public final RelativeLayout relativeLayout;

  public final ConstraintLayout constraintLayout;

  public final IncludedLayoutBinding2 includedBar;

  public final RecyclerView recyclerView;

  public final AppCompatTextView titleText;

  private ContentLayoutBinding(
      CoordinatorLayout rootView,
      CardView cardView,
      RelativeLayout relativeLayout,
      ConstraintLayout constraintLayout,
      IncludedLayoutBinding2 includedBar,
      RecyclerView recyclerView,
      AppCompatTextView titleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.relativeLayout = relativeLayout;
    this.constraintLayout = constraintLayout;
    this.includedBar = includedBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Binds all six required child views or throws; no partial binding is ever returned.
   */
  public static ContentLayoutBinding bind(View rootView) {
    // id always holds the view being looked up, so after a miss it names exactly the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.includedBar;
      View includedBar = ViewBindings.findChildViewById(rootView, id);
      if (includedBar == null) {
        break missingId;
      }
      // The included bar is bound through its own binding, which checks its children in turn.
      IncludedLayoutBinding2 bindingIncludedBar = IncludedLayoutBinding2.bind(includedBar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other view type fails this cast with
      // ClassCastException.
      return new ContentLayoutBinding((CoordinatorLayout) rootView, cardView, relativeLayout,
          constraintLayout, bindingIncludedBar, recyclerView, titleText);
    }
    // Missing views surface as NullPointerException with the resource name, for example "Missing
    // required view with ID: " followed by the package, type and name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
