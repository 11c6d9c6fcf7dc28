/*
 * Holds typed references to the views of one already-inflated form layout whose root is a
 * CoordinatorLayout. The static bind method looks up each required child by resource id in a fixed
 * order. It stops at the first id it cannot find and throws a NullPointerException naming that id.
 * Only when every lookup succeeds does bind pass all references, plus a binding built for the
 * included sub-layout, positionally to the private constructor, which stores them in final fields.
 * getRoot hands back the root given to bind, and no field changes after construction.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ErrorTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.CustomTextInputEditText;
import com.google.android.material.textfield.CustomTextInputLayout;
import com.hbb20.CustomCountryCodePicker;
import ru.velbefen.buses.R;

/**
 * Implements ViewBinding so an instance can be used wherever that interface is expected, with
 * getRoot giving the top view. Every field is final and set exactly once, so one instance stays
 * tied to the one hierarchy it was bound from.
 */
public final class FormBinding2 implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its CoordinatorLayout type rests on the cast in
   * bind, not on any check made here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every public field in this class, it is set once in the constructor and is never null
   * once bind has returned an instance.
   */
  @NonNull
  public final CardView cardOne;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final CardView cardThree;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CustomCountryCodePicker countryCodePicker;

  @NonNull
  public final CustomCountryCodePicker countryCodePickerAlt;

  @NonNull
  public final CustomTextInputEditText editTextOne;

  @NonNull
  public final CustomTextInputEditText editTextTwo;

  @NonNull
  public final CustomTextInputEditText editTextThree;

  @NonNull
  public final CustomTextInputEditText editTextFour;

  @NonNull
  public final CustomTextInputEditText editTextFive;

  @NonNull
  public final CustomTextInputEditText editTextSix;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final ConstraintLayout layoutFour;

  @NonNull
  public final ConstraintLayout layoutFive;

  @NonNull
  public final ConstraintLayout layoutSix;

  @NonNull
  public final RelativeLayout relativeOne;

  @NonNull
  public final RelativeLayout relativeTwo;

  @NonNull
  public final RelativeLayout relativeThree;

  @NonNull
  public final RelativeLayout relativeFour;

  @NonNull
  public final RelativeLayout relativeFive;

  @NonNull
  public final RelativeLayout relativeSix;

  @NonNull
  public final ConstraintLayout layoutSeven;

  @NonNull
  public final ConstraintLayout layoutEight;

  @NonNull
  public final RelativeLayout relativeSeven;

  @NonNull
  public final ConstraintLayout layoutNine;

  /**
   * Not a view but the binding of the included sub-layout, created by IncludedLayoutBinding.bind
   * while bind runs. Views inside that sub-layout are reached through this object rather than
   * through fields of this class.
   */
  @NonNull
  public final IncludedLayoutBinding includedBinding;

  @NonNull
  public final ConstraintLayout layoutTen;

  @NonNull
  public final RelativeLayout relativeEight;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final CustomTextInputLayout inputLayoutOne;

  @NonNull
  public final CustomTextInputLayout inputLayoutTwo;

  @NonNull
  public final CustomTextInputLayout inputLayoutThree;

  @NonNull
  public final CustomTextInputLayout inputLayoutFour;

  @NonNull
  public final CustomTextInputLayout inputLayoutFive;

  @NonNull
  public final CustomTextInputLayout inputLayoutSix;

  @NonNull
  public final AppCompatTextView textViewOne;

  @NonNull
  public final AppCompatTextView textViewTwo;

  @NonNull
  public final AppCompatTextView textViewThree;

  @NonNull
  public final AppCompatTextView textViewFour;

  @NonNull
  public final AppCompatTextView textViewFive;

  /**
   * Filled from R.id.tvLegalName and required to be an ErrorTextView. Renaming this field does not
   * change which view it receives, since only the id constant in bind decides that.
   */
  @NonNull
  public final ErrorTextView errorTextOne;

  @NonNull
  public final AppCompatTextView textViewSix;

  @NonNull
  public final AppCompatTextView textViewSeven;

  @NonNull
  public final AppCompatTextView textViewEight;

  @NonNull
  public final AppCompatTextView textViewNine;

  @NonNull
  public final AppCompatTextView textViewTen;

  @NonNull
  public final AppCompatTextView textViewEleven;

  @NonNull
  public final AppCompatTextView textViewTwelve;

  /**
   * Filled from R.id.tvMsg2; as with errorTextOne, the field name and the resource id differ, and
   * errorTextThree likewise comes from R.id.tvMsg3.
   */
  @NonNull
  public final ErrorTextView errorTextTwo;

  @NonNull
  public final AppCompatTextView textViewThirteen;

  @NonNull
  public final ErrorTextView errorTextThree;

  @NonNull
  public final AppCompatTextView textViewFourteen;

  @NonNull
  public final AppCompatTextView textViewFifteen;

  @NonNull
  public final ConstraintLayout layoutEleven;

  /**
   * Declared as a plain View and filled from R.id.view, so a view of any class carrying that id is
   * accepted; bind checks only that it is present.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout layoutTwelve;

  @NonNull
  public final ConstraintLayout layoutThirteen;

  /**
   * Private, so instances come only from bind, which has already rejected every null; the
   * constructor itself checks nothing. Arguments are positional, and several neighbours share a
   * type, such as six ConstraintLayouts in a row. Swapping two of them in bind's call would still
   * compile but attach the wrong views to the fields.
   */
  private FormBinding2(@NonNull CoordinatorLayout rootView, @NonNull CardView cardOne,
      @NonNull LinearLayout linearOne, @NonNull CardView cardTwo, @NonNull LinearLayout linearTwo,
      @NonNull CardView cardThree, @NonNull CheckBox checkBox,
      @NonNull CustomCountryCodePicker countryCodePicker,
      @NonNull CustomCountryCodePicker countryCodePickerAlt,
      @NonNull CustomTextInputEditText editTextOne, @NonNull CustomTextInputEditText editTextTwo,
      @NonNull CustomTextInputEditText editTextThree, @NonNull CustomTextInputEditText editTextFour,
      @NonNull CustomTextInputEditText editTextFive, @NonNull CustomTextInputEditText editTextSix,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout layoutOne,
      @NonNull ConstraintLayout layoutTwo, @NonNull ConstraintLayout layoutThree,
      @NonNull ConstraintLayout layoutFour, @NonNull ConstraintLayout layoutFive,
      @NonNull ConstraintLayout layoutSix, @NonNull RelativeLayout relativeOne,
      @NonNull RelativeLayout relativeTwo, @NonNull RelativeLayout relativeThree,
      @NonNull RelativeLayout relativeFour, @NonNull RelativeLayout relativeFive,
      @NonNull RelativeLayout relativeSix, @NonNull ConstraintLayout layoutSeven,
      @NonNull ConstraintLayout layoutEight, @NonNull RelativeLayout relativeSeven,
      @NonNull ConstraintLayout layoutNine, @NonNull IncludedLayoutBinding includedBinding,
      @NonNull ConstraintLayout layoutTen, @NonNull RelativeLayout relativeEight,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView titleText,
      @NonNull CustomTextInputLayout inputLayoutOne, @NonNull CustomTextInputLayout inputLayoutTwo,
      @NonNull CustomTextInputLayout inputLayoutThree,
      @NonNull CustomTextInputLayout inputLayoutFour,
      @NonNull CustomTextInputLayout inputLayoutFive, @NonNull CustomTextInputLayout inputLayoutSix,
      @NonNull AppCompatTextView textViewOne, @NonNull AppCompatTextView textViewTwo,
      @NonNull AppCompatTextView textViewThree, @NonNull AppCompatTextView textViewFour,
      @NonNull AppCompatTextView textViewFive, @NonNull ErrorTextView errorTextOne,
      @NonNull AppCompatTextView textViewSix, @NonNull AppCompatTextView textViewSeven,
      @NonNull AppCompatTextView textViewEight, @NonNull AppCompatTextView textViewNine,
      @NonNull AppCompatTextView textViewTen, @NonNull AppCompatTextView textViewEleven,
      @NonNull AppCompatTextView textViewTwelve, @NonNull ErrorTextView errorTextTwo,
      @NonNull AppCompatTextView textViewThirteen, @NonNull ErrorTextView errorTextThree,
      @NonNull AppCompatTextView textViewFourteen, @NonNull AppCompatTextView textViewFifteen,
      @NonNull ConstraintLayout layoutEleven, @NonNull View divider,
      @NonNull ConstraintLayout layoutTwelve, @NonNull ConstraintLayout layoutThirteen) {
    // Each field receives the reference passed in, so the fields point at the views inside the
    // hierarchy given to bind, and state set through a field acts on that view.
    this.rootView = rootView;
    this.cardOne = cardOne;
    this.linearOne = linearOne;
    this.cardTwo = cardTwo;
    this.linearTwo = linearTwo;
    this.cardThree = cardThree;
    this.checkBox = checkBox;
    this.countryCodePicker = countryCodePicker;
    this.countryCodePickerAlt = countryCodePickerAlt;
    this.editTextOne = editTextOne;
    this.editTextTwo = editTextTwo;
    this.editTextThree = editTextThree;
    this.editTextFour = editTextFour;
    this.editTextFive = editTextFive;
    this.editTextSix = editTextSix;
    this.imageView = imageView;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.relativeOne = relativeOne;
    this.relativeTwo = relativeTwo;
    this.relativeThree = relativeThree;
    this.relativeFour = relativeFour;
    this.relativeFive = relativeFive;
    this.relativeSix = relativeSix;
    this.layoutSeven = layoutSeven;
    this.layoutEight = layoutEight;
    this.relativeSeven = relativeSeven;
    this.layoutNine = layoutNine;
    this.includedBinding = includedBinding;
    this.layoutTen = layoutTen;
    this.relativeEight = relativeEight;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.inputLayoutOne = inputLayoutOne;
    this.inputLayoutTwo = inputLayoutTwo;
    this.inputLayoutThree = inputLayoutThree;
    this.inputLayoutFour = inputLayoutFour;
    this.inputLayoutFive = inputLayoutFive;
    this.inputLayoutSix = inputLayoutSix;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
    this.textViewFour = textViewFour;
    this.textViewFive = textViewFive;
    this.errorTextOne = errorTextOne;
    this.textViewSix = textViewSix;
    this.textViewSeven = textViewSeven;
    this.textViewEight = textViewEight;
    this.textViewNine = textViewNine;
    this.textViewTen = textViewTen;
    this.textViewEleven = textViewEleven;
    this.textViewTwelve = textViewTwelve;
    this.errorTextTwo = errorTextTwo;
    this.textViewThirteen = textViewThirteen;
    this.errorTextThree = errorTextThree;
    this.textViewFourteen = textViewFourteen;
    this.textViewFifteen = textViewFifteen;
    this.layoutEleven = layoutEleven;
    this.divider = divider;
    this.layoutTwelve = layoutTwelve;
    this.layoutThirteen = layoutThirteen;
  }

  /**
   * Returns the very root passed to bind, narrowed to CoordinatorLayout from the View type that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view with ViewBindings.findChildViewById, which searches the children
   * of rootView and their descendants but not rootView itself. Nothing is inflated here, so the
   * hierarchy must already exist. If the same id occurs twice below the root, the first match in
   * child order is taken. If rootView is not a ViewGroup, every lookup returns null, so the first
   * one fails and the error names cardOne.
   */
  @NonNull
  public static FormBinding2 bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is read only after a break, where it identifies
    // the view that was missing.
    int id;
    // Every break missingId jumps past the return to the throw at the end of the method. For
    // example, if cardOne is found but linearOne is not, id equals R.id.linearOne at the break.
    // The message then names linearOne, and none of the later lookups run.
    missingId: {
      id = R.id.cardOne;
      // The result type is inferred from this local variable. A view that carries the id but has a
      // different class fails at this assignment with a ClassCastException instead of taking the
      // missing-view path.
      CardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.linearOne;
      LinearLayout linearOne = ViewBindings.findChildViewById(rootView, id);
      if (linearOne == null) {
        break missingId;
      }

      id = R.id.cardTwo;
      CardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.linearTwo;
      LinearLayout linearTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearTwo == null) {
        break missingId;
      }

      id = R.id.cardThree;
      CardView cardThree = ViewBindings.findChildViewById(rootView, id);
      if (cardThree == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // These resource names are snake_case while the fields are camelCase; only the R.id constant
      // links them. Renaming the id in the layout therefore requires changing the constant on this
      // line.
      id = R.id.country_code_picker;
      CustomCountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.country_code_picker_alt;
      CustomCountryCodePicker countryCodePickerAlt = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePickerAlt == null) {
        break missingId;
      }

      id = R.id.editTextOne;
      CustomTextInputEditText editTextOne = ViewBindings.findChildViewById(rootView, id);
      if (editTextOne == null) {
        break missingId;
      }

      id = R.id.editTextTwo;
      CustomTextInputEditText editTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (editTextTwo == null) {
        break missingId;
      }

      id = R.id.editTextThree;
      CustomTextInputEditText editTextThree = ViewBindings.findChildViewById(rootView, id);
      if (editTextThree == null) {
        break missingId;
      }

      id = R.id.editTextFour;
      CustomTextInputEditText editTextFour = ViewBindings.findChildViewById(rootView, id);
      if (editTextFour == null) {
        break missingId;
      }

      id = R.id.editTextFive;
      CustomTextInputEditText editTextFive = ViewBindings.findChildViewById(rootView, id);
      if (editTextFive == null) {
        break missingId;
      }

      id = R.id.editTextSix;
      CustomTextInputEditText editTextSix = ViewBindings.findChildViewById(rootView, id);
      if (editTextSix == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The six ConstraintLayout lookups starting here differ only in their id constant. A wrong
      // constant would still type-check and silently bind a different layout, as long as that id
      // exists below the root.
      id = R.id.layoutOne;
      ConstraintLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layoutTwo;
      ConstraintLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.layoutThree;
      ConstraintLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.layoutFour;
      ConstraintLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.layoutFive;
      ConstraintLayout layoutFive = ViewBindings.findChildViewById(rootView, id);
      if (layoutFive == null) {
        break missingId;
      }

      id = R.id.layoutSix;
      ConstraintLayout layoutSix = ViewBindings.findChildViewById(rootView, id);
      if (layoutSix == null) {
        break missingId;
      }

      id = R.id.relativeOne;
      RelativeLayout relativeOne = ViewBindings.findChildViewById(rootView, id);
      if (relativeOne == null) {
        break missingId;
      }

      id = R.id.relativeTwo;
      RelativeLayout relativeTwo = ViewBindings.findChildViewById(rootView, id);
      if (relativeTwo == null) {
        break missingId;
      }

      id = R.id.relativeThree;
      RelativeLayout relativeThree = ViewBindings.findChildViewById(rootView, id);
      if (relativeThree == null) {
        break missingId;
      }

      id = R.id.relativeFour;
      RelativeLayout relativeFour = ViewBindings.findChildViewById(rootView, id);
      if (relativeFour == null) {
        break missingId;
      }

      id = R.id.relativeFive;
      RelativeLayout relativeFive = ViewBindings.findChildViewById(rootView, id);
      if (relativeFive == null) {
        break missingId;
      }

      id = R.id.relativeSix;
      RelativeLayout relativeSix = ViewBindings.findChildViewById(rootView, id);
      if (relativeSix == null) {
        break missingId;
      }

      id = R.id.layoutSeven;
      ConstraintLayout layoutSeven = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeven == null) {
        break missingId;
      }

      id = R.id.layoutEight;
      ConstraintLayout layoutEight = ViewBindings.findChildViewById(rootView, id);
      if (layoutEight == null) {
        break missingId;
      }

      id = R.id.relativeSeven;
      RelativeLayout relativeSeven = ViewBindings.findChildViewById(rootView, id);
      if (relativeSeven == null) {
        break missingId;
      }

      // Another snake_case id, layout_nine, which feeds the field layoutNine.
      id = R.id.layout_nine;
      ConstraintLayout layoutNine = ViewBindings.findChildViewById(rootView, id);
      if (layoutNine == null) {
        break missingId;
      }

      id = R.id.includedView;
      // Looked up as a plain View and passed to IncludedLayoutBinding.bind. The resulting binding
      // is stored, not the view itself. A missing includedView takes the same exit as the other
      // lookups. Anything thrown by that bind call propagates out of this method unchanged.
      View includedView = ViewBindings.findChildViewById(rootView, id);
      if (includedView == null) {
        break missingId;
      }
      // Runs in the middle of the sequence. If it fails, the exception surfaces before layoutTen
      // and the later ids are checked, so a missing later view would not be reported in that case.
      IncludedLayoutBinding includedBinding = IncludedLayoutBinding.bind(includedView);

      id = R.id.layoutTen;
      ConstraintLayout layoutTen = ViewBindings.findChildViewById(rootView, id);
      if (layoutTen == null) {
        break missingId;
      }

      id = R.id.relativeEight;
      RelativeLayout relativeEight = ViewBindings.findChildViewById(rootView, id);
      if (relativeEight == null) {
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

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.inputLayoutOne;
      CustomTextInputLayout inputLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutOne == null) {
        break missingId;
      }

      id = R.id.inputLayoutTwo;
      CustomTextInputLayout inputLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutTwo == null) {
        break missingId;
      }

      id = R.id.inputLayoutThree;
      CustomTextInputLayout inputLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutThree == null) {
        break missingId;
      }

      id = R.id.inputLayoutFour;
      CustomTextInputLayout inputLayoutFour = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutFour == null) {
        break missingId;
      }

      id = R.id.inputLayoutFive;
      CustomTextInputLayout inputLayoutFive = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutFive == null) {
        break missingId;
      }

      id = R.id.inputLayoutSix;
      CustomTextInputLayout inputLayoutSix = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutSix == null) {
        break missingId;
      }

      id = R.id.textViewOne;
      AppCompatTextView textViewOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewOne == null) {
        break missingId;
      }

      id = R.id.textViewTwo;
      AppCompatTextView textViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwo == null) {
        break missingId;
      }

      id = R.id.textViewThree;
      AppCompatTextView textViewThree = ViewBindings.findChildViewById(rootView, id);
      if (textViewThree == null) {
        break missingId;
      }

      id = R.id.textViewFour;
      AppCompatTextView textViewFour = ViewBindings.findChildViewById(rootView, id);
      if (textViewFour == null) {
        break missingId;
      }

      id = R.id.textViewFive;
      AppCompatTextView textViewFive = ViewBindings.findChildViewById(rootView, id);
      if (textViewFive == null) {
        break missingId;
      }

      // The id tvLegalName feeds the field errorTextOne, and the view must be an ErrorTextView,
      // following the class rule noted at the first lookup.
      id = R.id.tvLegalName;
      ErrorTextView errorTextOne = ViewBindings.findChildViewById(rootView, id);
      if (errorTextOne == null) {
        break missingId;
      }

      id = R.id.textViewSix;
      AppCompatTextView textViewSix = ViewBindings.findChildViewById(rootView, id);
      if (textViewSix == null) {
        break missingId;
      }

      id = R.id.textViewSeven;
      AppCompatTextView textViewSeven = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeven == null) {
        break missingId;
      }

      id = R.id.textViewEight;
      AppCompatTextView textViewEight = ViewBindings.findChildViewById(rootView, id);
      if (textViewEight == null) {
        break missingId;
      }

      id = R.id.textViewNine;
      AppCompatTextView textViewNine = ViewBindings.findChildViewById(rootView, id);
      if (textViewNine == null) {
        break missingId;
      }

      id = R.id.textViewTen;
      AppCompatTextView textViewTen = ViewBindings.findChildViewById(rootView, id);
      if (textViewTen == null) {
        break missingId;
      }

      id = R.id.textViewEleven;
      AppCompatTextView textViewEleven = ViewBindings.findChildViewById(rootView, id);
      if (textViewEleven == null) {
        break missingId;
      }

      id = R.id.textViewTwelve;
      AppCompatTextView textViewTwelve = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwelve == null) {
        break missingId;
      }

      // The id tvMsg2 feeds errorTextTwo, and tvMsg3 two lookups below feeds errorTextThree; both
      // must be ErrorTextView instances.
      id = R.id.tvMsg2;
      ErrorTextView errorTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (errorTextTwo == null) {
        break missingId;
      }

      id = R.id.textViewThirteen;
      AppCompatTextView textViewThirteen = ViewBindings.findChildViewById(rootView, id);
      if (textViewThirteen == null) {
        break missingId;
      }

      id = R.id.tvMsg3;
      ErrorTextView errorTextThree = ViewBindings.findChildViewById(rootView, id);
      if (errorTextThree == null) {
        break missingId;
      }

      id = R.id.textViewFourteen;
      AppCompatTextView textViewFourteen = ViewBindings.findChildViewById(rootView, id);
      if (textViewFourteen == null) {
        break missingId;
      }

      id = R.id.textViewFifteen;
      AppCompatTextView textViewFifteen = ViewBindings.findChildViewById(rootView, id);
      if (textViewFifteen == null) {
        break missingId;
      }

      id = R.id.layoutEleven;
      ConstraintLayout layoutEleven = ViewBindings.findChildViewById(rootView, id);
      if (layoutEleven == null) {
        break missingId;
      }

      // The id is named view and its result goes to divider as a plain View, so no class mismatch
      // can fail this assignment.
      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutTwelve;
      ConstraintLayout layoutTwelve = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwelve == null) {
        break missingId;
      }

      id = R.id.layoutThirteen;
      ConstraintLayout layoutThirteen = ViewBindings.findChildViewById(rootView, id);
      if (layoutThirteen == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast of rootView to CoordinatorLayout
      // happens here, after the children were found. A root of another ViewGroup type that holds
      // all the children therefore fails with a ClassCastException rather than the missing-view
      // error. Argument order must match the constructor's parameter list one for one.
      return new FormBinding2((CoordinatorLayout) rootView, cardOne, linearOne, cardTwo, linearTwo,
          cardThree, checkBox, countryCodePicker, countryCodePickerAlt, editTextOne, editTextTwo,
          editTextThree, editTextFour, editTextFive, editTextSix, imageView, layoutOne, layoutTwo,
          layoutThree, layoutFour, layoutFive, layoutSix, relativeOne, relativeTwo, relativeThree,
          relativeFour, relativeFive, relativeSix, layoutSeven, layoutEight, relativeSeven,
          layoutNine, includedBinding, layoutTen, relativeEight, progressBar, recyclerView,
          scrollView, titleText, inputLayoutOne, inputLayoutTwo, inputLayoutThree, inputLayoutFour,
          inputLayoutFive, inputLayoutSix, textViewOne, textViewTwo, textViewThree, textViewFour,
          textViewFive, errorTextOne, textViewSix, textViewSeven, textViewEight, textViewNine,
          textViewTen, textViewEleven, textViewTwelve, errorTextTwo, textViewThirteen, errorTextThree,
          textViewFourteen, textViewFifteen, layoutEleven, divider, layoutTwelve, layoutThirteen);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/entry form, so the message reads like "Missing required view with ID:
    // <package>:id/linearOne" rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
