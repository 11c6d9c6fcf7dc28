/*
 * Binds the barcode screen's inflated layout to typed fields: bind looks up each required child by
 * id in a fixed order, wraps the included layout in its own binding, and builds the object only
 * when all four views are found. A missing view stops the lookup and raises a NullPointerException
 * naming that view's resource id, so callers must pass the root of the matching layout.
 */
package ru.velbefen.buses.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.velbefen.buses.R;

import unnamed.IncludedLayoutBinding;

public final class FragmentBarcodeBinding implements ViewBinding {
  public final IncludedLayoutBinding contentBinding;

  public final ImageView imageView;

  public final RelativeLayout container;

  public final ProgressBar progressBar;

  private final CoordinatorLayout rootView;

  private FragmentBarcodeBinding(CoordinatorLayout rootView, ImageView imageView,
      IncludedLayoutBinding contentBinding, RelativeLayout container, ProgressBar progressBar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.contentBinding = contentBinding;
    this.container = container;
    this.progressBar = progressBar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a CoordinatorLayout, or the final cast throws ClassCastException even though
   * every child was found.
   */
  public static FragmentBarcodeBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.includedLayout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      IncludedLayoutBinding contentBinding = IncludedLayoutBinding.bind(includedLayout);

      id = R.id.myRelativeLayout;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.simpleProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentBarcodeBinding((CoordinatorLayout) rootView, imageView, contentBinding,
          container, progressBar);
    }
    // id still holds the value set just before the failed lookup, so the message names the first
    // missing view; for example, a layout that has the other three views but lacks
    // simpleProgressBar reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
