/*
 * Typed view binding for the item_company_review layout, holding the root ConstraintLayout and six
 * child views found by id. inflate builds the layout without attaching it, adds it to the parent
 * only when asked, and then calls bind. bind looks up each required child in turn and builds the
 * binding only when every one is found; otherwise it throws a NullPointerException naming the
 * first id that was not found.
 */
package unnamed;

import ru.velbefen.buses.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRatingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton actionButton;

  public final ConstraintLayout container;

  public final RatingBar ratingBar;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView priceView;

  private ItemRatingBinding(ConstraintLayout rootView, ImageButton actionButton,
      ConstraintLayout container, RatingBar ratingBar,
      AppCompatTextView subtitleView, AppCompatTextView titleView,
      AppCompatTextView priceView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.container = container;
    this.ratingBar = ratingBar;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.priceView = priceView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRatingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs as its ConstraintLayout; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_company_review, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRatingBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // For example, if the rating bar is absent, the break leaves this block with id still equal to
    // R.id.ratingBar, and that name goes into the exception.
    missingId: {
      id = R.id.imageButtonAction;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.textViewPriceValue;
      AppCompatTextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ItemRatingBinding((ConstraintLayout) rootView, actionButton, container, ratingBar,
          subtitleView, titleView, priceView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
