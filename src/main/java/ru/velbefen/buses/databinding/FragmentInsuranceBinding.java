/*
 * Binds the insurance screen's layout: bind finds six required children in a fixed order (card,
 * two layouts, included bar, list and title) and returns a binding holding them plus the
 * CoordinatorLayout root. The included bar view is wrapped in IncludedLayoutBinding before the
 * remaining lookups. When a child is missing, the search stops there and a NullPointerException
 * names its resource id.
 */
package ru.velbefen.buses.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.velbefen.buses.R;

import unnamed.IncludedLayoutBinding;

public final class FragmentInsuranceBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final CardView cardView;

  public final RelativeLayout relativeLayout;

  public final ConstraintLayout constraintLayout;

  public final IncludedLayoutBinding includedBar;

  /**
   * Looked up by the id recyclerView rather than an id matching this field's name.
   */
  public final RecyclerView recyclerInsurance;

  public final AppCompatTextView titleText;

  private FragmentInsuranceBinding(
      CoordinatorLayout rootView,
      CardView cardView,
      RelativeLayout relativeLayout,
      ConstraintLayout constraintLayout,
      IncludedLayoutBinding includedBar,
      RecyclerView recyclerInsurance,
      AppCompatTextView titleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.relativeLayout = relativeLayout;
    this.constraintLayout = constraintLayout;
    this.includedBar = includedBar;
    this.recyclerInsurance = recyclerInsurance;
    this.titleText = titleText;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Checks run in field order, and the included bar is bound as soon as it is found; for example,
   * a layout missing both titleText and cardView reports cardView, the earlier check.
   */
  public static FragmentInsuranceBinding bind(View rootView) {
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
      IncludedLayoutBinding bindingIncludedBar = IncludedLayoutBinding.bind(includedBar);

      id = R.id.recyclerView;
      RecyclerView recyclerInsurance = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInsurance == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a CoordinatorLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new FragmentInsuranceBinding((CoordinatorLayout) rootView, cardView, relativeLayout,
          constraintLayout, bindingIncludedBar, recyclerInsurance, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
