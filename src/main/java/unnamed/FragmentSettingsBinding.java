/*
 * Binds the settings screen's view tree to typed fields, so callers reach each child view without
 * looking it up again. The static bind method does all the work: it looks up twenty-four required
 * child views of the given root one by one, in a fixed order. If all are found, it builds an
 * instance through the private constructor. On the first one that is absent it stops and throws a
 * NullPointerException naming that view's resource id. A binding is tied to the one view tree it
 * was built from, since every field is final and set once.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velbefen.buses.ui.components.SupportInfoView;
import ru.velbefen.buses.R;

/**
 * Instances are made only by bind, as the constructor is private, so any binding that exists has
 * all of its views present and non-null.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final SupportInfoView firstInfo;

  @NonNull
  public final SupportInfoView secondInfo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * This field holds the binding of the included toolbar layout, not a view, so the toolbar's own
   * child views are reached through it. It is built from the view with id included_toolbar.
   */
  @NonNull
  public final IncludedLayoutBinding includedToolbar;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final SupportInfoView emptyInfo;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final AppCompatTextView fourthText;

  @NonNull
  public final SupportInfoView thirdInfo;

  @NonNull
  public final SupportInfoView fourthInfo;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatTextView fifthText;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final ConstraintLayout lastLayout;

  @NonNull
  public final SupportInfoView lastInfo;

  @NonNull
  public final AppCompatTextView lastText;

  /**
   * Takes the views in the order bind finds them, with the root first. It does no checks of its
   * own and relies on bind to pass only views that were found.
   */
  private FragmentSettingsBinding(@NonNull CoordinatorLayout root, @NonNull RecyclerView list,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView titleText,
      @NonNull SupportInfoView firstInfo, @NonNull SupportInfoView secondInfo,
      @NonNull ScrollView scrollView, @NonNull ConstraintLayout headerLayout,
      @NonNull IncludedLayoutBinding includedToolbar, @NonNull AppCompatImageView iconImage,
      @NonNull SupportInfoView emptyInfo, @NonNull RelativeLayout progressContainer,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView firstText,
      @NonNull AppCompatTextView secondText, @NonNull AppCompatTextView thirdText,
      @NonNull AppCompatTextView fourthText, @NonNull SupportInfoView thirdInfo,
      @NonNull SupportInfoView fourthInfo, @NonNull ConstraintLayout bottomLayout,
      @NonNull AppCompatTextView fifthText, @NonNull ConstraintLayout middleLayout,
      @NonNull ConstraintLayout lastLayout, @NonNull SupportInfoView lastInfo,
      @NonNull AppCompatTextView lastText) {
    this.root = root;
    this.list = list;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.firstInfo = firstInfo;
    this.secondInfo = secondInfo;
    this.scrollView = scrollView;
    this.headerLayout = headerLayout;
    this.includedToolbar = includedToolbar;
    this.iconImage = iconImage;
    this.emptyInfo = emptyInfo;
    this.progressContainer = progressContainer;
    this.progressBar = progressBar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.thirdInfo = thirdInfo;
    this.fourthInfo = fourthInfo;
    this.bottomLayout = bottomLayout;
    this.fifthText = fifthText;
    this.middleLayout = middleLayout;
    this.lastLayout = lastLayout;
    this.lastInfo = lastInfo;
    this.lastText = lastText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // The labeled block serves as an early exit. Any break jumps past the return to the error path
    // below, so reaching the return means all twenty-four lookups succeeded.
    missingId: {
      // Each step stores the id before looking it up, so when several views are missing the first
      // one in this order is the one reported. The lookup searches below rootView, and its result
      // type comes from the local variable it is assigned to.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.first_info;
      SupportInfoView firstInfo = ViewBindings.findChildViewById(rootView, id);
      if (firstInfo == null) {
        break missingId;
      }

      id = R.id.second_info;
      SupportInfoView secondInfo = ViewBindings.findChildViewById(rootView, id);
      if (secondInfo == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.included_toolbar;
      // Fetched as a plain View because only its binding is kept. IncludedLayoutBinding.bind then
      // resolves the toolbar's own children from it.
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      IncludedLayoutBinding binding_includedToolbar = IncludedLayoutBinding.bind(includedToolbar);

      id = R.id.icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.empty_info;
      SupportInfoView emptyInfo = ViewBindings.findChildViewById(rootView, id);
      if (emptyInfo == null) {
        break missingId;
      }

      id = R.id.progress_container;
      RelativeLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.first_text;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      AppCompatTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.third_info;
      SupportInfoView thirdInfo = ViewBindings.findChildViewById(rootView, id);
      if (thirdInfo == null) {
        break missingId;
      }

      id = R.id.fourth_info;
      SupportInfoView fourthInfo = ViewBindings.findChildViewById(rootView, id);
      if (fourthInfo == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.fifth_text;
      AppCompatTextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.middle_layout;
      ConstraintLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.last_layout;
      ConstraintLayout lastLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastLayout == null) {
        break missingId;
      }

      id = R.id.last_info;
      SupportInfoView lastInfo = ViewBindings.findChildViewById(rootView, id);
      if (lastInfo == null) {
        break missingId;
      }

      id = R.id.last_text;
      AppCompatTextView lastText = ViewBindings.findChildViewById(rootView, id);
      if (lastText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout. Any other root type throws
      // ClassCastException here, even after every child lookup has passed.
      return new FragmentSettingsBinding((CoordinatorLayout) rootView, list, contentLayout, titleText,
          firstInfo, secondInfo, scrollView, headerLayout, binding_includedToolbar, iconImage,
          emptyInfo, progressContainer, progressBar, firstText, secondText, thirdText, fourthText,
          thirdInfo, fourthInfo, bottomLayout, fifthText, middleLayout, lastLayout, lastInfo,
          lastText);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its full name,
    // in package:id/entry form. For example, if list and content_layout are found but title_text
    // is not, id holds R.id.title_text and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
