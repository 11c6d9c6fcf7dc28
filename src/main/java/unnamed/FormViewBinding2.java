/*
 * Holds direct references to every view of one form layout whose root is a CoordinatorLayout, so
 * callers read fields instead of searching the view tree. bind looks up 35 child views by resource
 * ID in a fixed order and records the ID being searched before each lookup. The first lookup that
 * returns null falls through the nested checks to a single NullPointerException naming that ID.
 * Only when every lookup succeeds does bind pass the views, plus the root, to the private
 * constructor, which stores each in its field. getRoot then hands back the root.
 */
package unnamed;

import ru.velbefen.buses.R;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AutoHideTextView;
import androidx.appcompat.widget.ErrorTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.CustomTextInputEditText;
import com.google.android.material.textfield.CustomTextInputLayout;

public final class FormViewBinding2 implements ViewBinding {
    /**
     * Bound from R.id.cardView, the first lookup in bind, so a layout with none of the expected
     * views reports this ID.
     */
    public final CardView cardView;
    /**
     * The view given to bind, cast to CoordinatorLayout rather than searched for. getRoot is its
     * only accessor.
     */
    private final CoordinatorLayout rootView;

    /**
     * Bound from R.id.checkBox, the second lookup.
     */
    public final CheckBox checkBox;

    /**
     * Bound from R.id.headerLayout. It is one of two RelativeLayout fields, and the constructor
     * tells them apart only by argument position, with this one first.
     */
    public final RelativeLayout headerLayout;

    /**
     * Bound from R.id.layoutCitizenship, the first of four ConstraintLayout panels.
     */
    public final ConstraintLayout firstPanel;

    /**
     * Bound from R.id.layoutIdentityCardType.
     */
    public final ConstraintLayout secondPanel;

    /**
     * Bound from R.id.layoutPrimary.
     */
    public final ConstraintLayout thirdPanel;

    /**
     * Bound from R.id.layoutPassengerData, the last panel searched.
     */
    public final ConstraintLayout fourthPanel;

    /**
     * Bound from R.id.editBirthDate, the first of five CustomTextInputEditText lookups.
     */
    public final CustomTextInputEditText editBirthDate;

    /**
     * Bound from R.id.document_input_edit_text, whose name differs from this field's.
     */
    public final CustomTextInputEditText editDocumentNumber;

    public final CustomTextInputEditText editFirstName;

    public final CustomTextInputEditText editLastName;

    public final CustomTextInputEditText editPatronymic;

    /**
     * Not a view but the binding that IncludedLayoutBinding.bind builds over the view with
     * R.id.includedLayout.
     */
    public final IncludedLayoutBinding includedLayout;

    /**
     * Bound from R.id.progressLayout, the second RelativeLayout, searched only after the included
     * layout is bound.
     */
    public final RelativeLayout progressLayout;

    public final ProgressBar progressBar;

    /**
     * Bound from R.id.radio_female. It is the first RadioButton argument, so it is told apart from
     * secondRadio only by position.
     */
    public final RadioButton firstRadio;

    /**
     * Bound from R.id.radioGroupGender, searched between the two buttons.
     */
    public final RadioGroup radioGroup;

    /**
     * Bound from R.id.radio_male.
     */
    public final RadioButton secondRadio;

    /**
     * Bound from R.id.scroll_container.
     */
    public final ScrollView scrollView;

    /**
     * Bound from R.id.country_spinner.
     */
    public final Spinner firstSpinner;

    /**
     * Bound from R.id.document_spinner. It shares the Spinner type with firstSpinner, so only
     * argument order keeps the two apart.
     */
    public final Spinner secondSpinner;

    /**
     * Bound from R.id.textInputLayoutBirthDate, the first of five CustomTextInputLayout lookups.
     */
    public final CustomTextInputLayout textInputLayoutBirthDate;

    /**
     * Bound from R.id.document_input_layout, second among the input layouts, just as
     * editDocumentNumber is second among the edit texts.
     */
    public final CustomTextInputLayout textInputLayoutDocumentNumber;

    public final CustomTextInputLayout textInputLayoutFirstName;

    public final CustomTextInputLayout textInputLayoutLastName;

    public final CustomTextInputLayout textInputLayoutPatronymic;

    /**
     * Bound from R.id.textViewErrorCitizenship, the first of four ErrorTextView fields.
     */
    public final ErrorTextView firstErrorText;

    /**
     * Bound from R.id.textViewCitizenshipTitle.
     */
    public final AppCompatTextView firstLabel;

    /**
     * Bound from R.id.example, the only AutoHideTextView.
     */
    public final AutoHideTextView autoHideText;

    /**
     * Bound from R.id.textViewErrorGender.
     */
    public final ErrorTextView secondErrorText;

    /**
     * Bound from R.id.textViewErrorGeneral.
     */
    public final ErrorTextView thirdErrorText;

    /**
     * Bound from R.id.identity_error.
     */
    public final ErrorTextView fourthErrorText;

    /**
     * Bound from R.id.textViewIdentityCardTypeTitle.
     */
    public final AppCompatTextView secondLabel;

    /**
     * Bound from R.id.textViewSubtitle.
     */
    public final AppCompatTextView thirdLabel;

    /**
     * Bound from R.id.viewDivider. It is typed only as View, so that lookup accepts a view of any
     * class.
     */
    public final View divider;

    /**
     * Only bind calls this, and only after every lookup returned non-null, so no field of a built
     * instance is null. Arguments are positional, and several runs share one type, for example
     * five CustomTextInputEditText in a row. Swapping two of those still compiles but binds each
     * field to the other view.
     */
    private FormViewBinding2(CoordinatorLayout coordinatorLayout,
        CardView cardView,
        CheckBox checkBox,
        CustomTextInputEditText customTextInputEditText,
        CustomTextInputEditText customTextInputEditText2,
        CustomTextInputEditText customTextInputEditText3,
        CustomTextInputEditText customTextInputEditText4,
        CustomTextInputEditText customTextInputEditText5,
        RelativeLayout relativeLayout,
        ConstraintLayout constraintLayout,
        ConstraintLayout constraintLayout2,
        ConstraintLayout constraintLayout3,
        ConstraintLayout constraintLayout4,
        IncludedLayoutBinding includedLayoutBinding,
        RelativeLayout relativeLayout2,
        ProgressBar progressBar,
        RadioButton radioButton,
        RadioGroup radioGroup,
        RadioButton radioButton2,
        ScrollView scrollView,
        Spinner spinner,
        Spinner spinner2,
        CustomTextInputLayout customTextInputLayout,
        CustomTextInputLayout customTextInputLayout2,
        CustomTextInputLayout customTextInputLayout3,
        CustomTextInputLayout customTextInputLayout4,
        CustomTextInputLayout customTextInputLayout5,
        ErrorTextView errorTextView,
        AppCompatTextView appCompatTextView,
        AutoHideTextView autoHideTextView,
        ErrorTextView errorTextView2,
        ErrorTextView errorTextView3,
        ErrorTextView errorTextView4,
        AppCompatTextView appCompatTextView2,
        AppCompatTextView appCompatTextView3,
        View view) {
        this.rootView = coordinatorLayout;
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.editBirthDate = customTextInputEditText;
        this.editDocumentNumber = customTextInputEditText2;
        this.editFirstName = customTextInputEditText3;
        this.editLastName = customTextInputEditText4;
        this.editPatronymic = customTextInputEditText5;
        this.headerLayout = relativeLayout;
        this.firstPanel = constraintLayout;
        this.secondPanel = constraintLayout2;
        this.thirdPanel = constraintLayout3;
        this.fourthPanel = constraintLayout4;
        this.includedLayout = includedLayoutBinding;
        this.progressLayout = relativeLayout2;
        this.progressBar = progressBar;
        this.firstRadio = radioButton;
        this.radioGroup = radioGroup;
        this.secondRadio = radioButton2;
        this.scrollView = scrollView;
        this.firstSpinner = spinner;
        this.secondSpinner = spinner2;
        this.textInputLayoutBirthDate = customTextInputLayout;
        this.textInputLayoutDocumentNumber = customTextInputLayout2;
        this.textInputLayoutFirstName = customTextInputLayout3;
        this.textInputLayoutLastName = customTextInputLayout4;
        this.textInputLayoutPatronymic = customTextInputLayout5;
        this.firstErrorText = errorTextView;
        this.firstLabel = appCompatTextView;
        this.autoHideText = autoHideTextView;
        this.secondErrorText = errorTextView2;
        this.thirdErrorText = errorTextView3;
        this.fourthErrorText = errorTextView4;
        this.secondLabel = appCompatTextView2;
        this.thirdLabel = appCompatTextView3;
        this.divider = view;
    }

    /**
     * There is no partial result. Either all views are found and a binding is returned, or the
     * first missing one ends the search with an exception.
     */
    public static FormViewBinding2 bind(View view) {
        // i always holds the ID of the lookup about to run, so a failed check leaves it naming
        // exactly the missing view. Setting it to R.id.cardView first covers the opening lookup.
        int i = R.id.cardView;
        // Each found view is cast straight to its field type. A view with the right ID but the
        // wrong class therefore fails with ClassCastException, not with the missing-view exception
        // below.
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cardView);
        // Because of the nesting, a view is searched only after every earlier one was found. For
        // example, with checkBox missing, i stays at R.id.checkBox, editBirthDate and the rest are
        // never looked up, and control drops straight to the throw.
        if (cardView != null) {
            i = R.id.checkBox;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkBox);
            if (checkBox != null) {
                i = R.id.editBirthDate;
                // The edit texts are searched in the order birth date, document, first name, last
                // name, patronymic. The input layouts later follow the same order, so the nth edit
                // text and the nth layout line up by position.
                CustomTextInputEditText customTextInputEditText = (CustomTextInputEditText) ViewBindings.findChildViewById(view,
                        R.id.editBirthDate);
                if (customTextInputEditText != null) {
                    i = R.id.document_input_edit_text;
                    CustomTextInputEditText customTextInputEditText2 = (CustomTextInputEditText) ViewBindings.findChildViewById(view,
                            R.id.document_input_edit_text);
                    if (customTextInputEditText2 != null) {
                        i = R.id.editFirstName;
                        CustomTextInputEditText customTextInputEditText3 = (CustomTextInputEditText) ViewBindings.findChildViewById(view,
                                R.id.editFirstName);
                        if (customTextInputEditText3 != null) {
                            i = R.id.editLastName;
                            CustomTextInputEditText customTextInputEditText4 = (CustomTextInputEditText) ViewBindings.findChildViewById(view,
                                    R.id.editLastName);
                            if (customTextInputEditText4 != null) {
                                i = R.id.editPatronymic;
                                CustomTextInputEditText customTextInputEditText5 = (CustomTextInputEditText) ViewBindings.findChildViewById(view,
                                        R.id.editPatronymic);
                                if (customTextInputEditText5 != null) {
                                    // First of the two RelativeLayout lookups. The second,
                                    // progressLayout, waits until the included layout is bound.
                                    i = R.id.headerLayout;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view,
                                            R.id.headerLayout);
                                    if (relativeLayout != null) {
                                        // The four panels are searched in the order citizenship,
                                        // identity card type, primary, passenger data, which is
                                        // also their order as constructor arguments.
                                        i = R.id.layoutCitizenship;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                R.id.layoutCitizenship);
                                        if (constraintLayout != null) {
                                            i = R.id.layoutIdentityCardType;
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                    R.id.layoutIdentityCardType);
                                            if (constraintLayout2 != null) {
                                                i = R.id.layoutPrimary;
                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                        R.id.layoutPrimary);
                                                if (constraintLayout3 != null) {
                                                    i = R.id.layoutPassengerData;
                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                            R.id.layoutPassengerData);
                                                    if (constraintLayout4 != null) {
                                                        i = R.id.includedLayout;
                                                        // Found as a plain View, then wrapped by
                                                        // IncludedLayoutBinding.bind. A missing include
                                                        // fails here like any other view.
                                                        View findChildViewById = ViewBindings.findChildViewById(view,
                                                                R.id.includedLayout);
                                                        if (findChildViewById != null) {
                                                            // Any exception from IncludedLayoutBinding.bind
                                                            // propagates from here, before progressLayout or any
                                                            // later view is searched.
                                                            IncludedLayoutBinding bind = IncludedLayoutBinding.bind(
                                                                    findChildViewById);
                                                            i = R.id.progressLayout;
                                                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(
                                                                    view, R.id.progressLayout);
                                                            if (relativeLayout2 != null) {
                                                                i = R.id.progressBar;
                                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(
                                                                        view, R.id.progressBar);
                                                                if (progressBar != null) {
                                                                    // The radio lookups run female button, group, male
                                                                    // button. The constructor receives them in that same
                                                                    // order, so radio_female lands in firstRadio.
                                                                    i = R.id.radio_female;
                                                                    RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(
                                                                            view, R.id.radio_female);
                                                                    if (radioButton != null) {
                                                                        i = R.id.radioGroupGender;
                                                                        RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(
                                                                                view, R.id.radioGroupGender);
                                                                        if (radioGroup != null) {
                                                                            i = R.id.radio_male;
                                                                            RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(
                                                                                    view, R.id.radio_male);
                                                                            if (radioButton2 != null) {
                                                                                // The lookups do not use one another's results, so
                                                                                // reordering these blocks changes only which missing
                                                                                // ID is reported first. The constructor call takes
                                                                                // the variables by name and is not affected.
                                                                                i = R.id.scroll_container;
                                                                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(
                                                                                        view, R.id.scroll_container);
                                                                                if (scrollView != null) {
                                                                                    // Country spinner before document spinner. Both are
                                                                                    // Spinner, so mixing up the two variables in the
                                                                                    // constructor call would still compile.
                                                                                    i = R.id.country_spinner;
                                                                                    Spinner spinner = (Spinner) ViewBindings.findChildViewById(
                                                                                            view, R.id.country_spinner);
                                                                                    if (spinner != null) {
                                                                                        i = R.id.document_spinner;
                                                                                        Spinner spinner2 = (Spinner) ViewBindings.findChildViewById(
                                                                                                view, R.id.document_spinner);
                                                                                        if (spinner2 != null) {
                                                                                            // The input layouts start here, in the same order as
                                                                                            // the edit texts found earlier.
                                                                                            i = R.id.textInputLayoutBirthDate;
                                                                                            CustomTextInputLayout customTextInputLayout = (CustomTextInputLayout) ViewBindings.findChildViewById(
                                                                                                    view, R.id.textInputLayoutBirthDate);
                                                                                            if (customTextInputLayout != null) {
                                                                                                i = R.id.document_input_layout;
                                                                                                CustomTextInputLayout customTextInputLayout2 = (CustomTextInputLayout) ViewBindings.findChildViewById(
                                                                                                        view, R.id.document_input_layout);
                                                                                                if (customTextInputLayout2 != null) {
                                                                                                    i = R.id.textInputLayoutFirstName;
                                                                                                    CustomTextInputLayout customTextInputLayout3 = (CustomTextInputLayout) ViewBindings.findChildViewById(
                                                                                                            view, R.id.textInputLayoutFirstName);
                                                                                                    if (customTextInputLayout3 != null) {
                                                                                                        i = R.id.textInputLayoutLastName;
                                                                                                        CustomTextInputLayout customTextInputLayout4 = (CustomTextInputLayout) ViewBindings.findChildViewById(
                                                                                                                view, R.id.textInputLayoutLastName);
                                                                                                        if (customTextInputLayout4 != null) {
                                                                                                            i = R.id.textInputLayoutPatronymic;
                                                                                                            CustomTextInputLayout customTextInputLayout5 = (CustomTextInputLayout) ViewBindings.findChildViewById(
                                                                                                                    view, R.id.textInputLayoutPatronymic);
                                                                                                            if (customTextInputLayout5 != null) {
                                                                                                                // Ten text views follow, mixing ErrorTextView,
                                                                                                                // AppCompatTextView and AutoHideTextView. The
                                                                                                                // constructor's parameters repeat this mix in the
                                                                                                                // same order.
                                                                                                                i = R.id.textViewErrorCitizenship;
                                                                                                                ErrorTextView errorTextView = (ErrorTextView) ViewBindings.findChildViewById(
                                                                                                                        view, R.id.textViewErrorCitizenship);
                                                                                                                if (errorTextView != null) {
                                                                                                                    i = R.id.textViewCitizenshipTitle;
                                                                                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(
                                                                                                                            view, R.id.textViewCitizenshipTitle);
                                                                                                                    if (appCompatTextView != null) {
                                                                                                                        i = R.id.example;
                                                                                                                        AutoHideTextView autoHideTextView = (AutoHideTextView) ViewBindings.findChildViewById(
                                                                                                                                view, R.id.example);
                                                                                                                        if (autoHideTextView != null) {
                                                                                                                            i = R.id.textViewErrorGender;
                                                                                                                            ErrorTextView errorTextView2 = (ErrorTextView) ViewBindings.findChildViewById(
                                                                                                                                    view, R.id.textViewErrorGender);
                                                                                                                            if (errorTextView2 != null) {
                                                                                                                                i = R.id.textViewErrorGeneral;
                                                                                                                                ErrorTextView errorTextView3 = (ErrorTextView) ViewBindings.findChildViewById(
                                                                                                                                        view, R.id.textViewErrorGeneral);
                                                                                                                                if (errorTextView3 != null) {
                                                                                                                                    i = R.id.identity_error;
                                                                                                                                    ErrorTextView errorTextView4 = (ErrorTextView) ViewBindings.findChildViewById(
                                                                                                                                            view, R.id.identity_error);
                                                                                                                                    if (errorTextView4 != null) {
                                                                                                                                        i = R.id.textViewIdentityCardTypeTitle;
                                                                                                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(
                                                                                                                                                view, R.id.textViewIdentityCardTypeTitle);
                                                                                                                                        if (appCompatTextView2 != null) {
                                                                                                                                            i = R.id.textViewSubtitle;
                                                                                                                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(
                                                                                                                                                    view, R.id.textViewSubtitle);
                                                                                                                                            if (appCompatTextView3 != null) {
                                                                                                                                                // The divider is the last lookup. A layout missing
                                                                                                                                                // only the divider passes every other check and then
                                                                                                                                                // fails with R.id.viewDivider.
                                                                                                                                                i = R.id.viewDivider;
                                                                                                                                                View findChildViewById2 = ViewBindings.findChildViewById(
                                                                                                                                                        view, R.id.viewDivider);
                                                                                                                                                if (findChildViewById2 != null) {
                                                                                                                                                    // The root itself is cast without a lookup. A root
                                                                                                                                                    // that is not a CoordinatorLayout throws
                                                                                                                                                    // ClassCastException here, only after all 35
                                                                                                                                                    // children were found.
                                                                                                                                                    return new FormViewBinding2((CoordinatorLayout) view,
                                                                                                                                                        cardView,
                                                                                                                                                        checkBox,
                                                                                                                                                        customTextInputEditText,
                                                                                                                                                        customTextInputEditText2,
                                                                                                                                                        customTextInputEditText3,
                                                                                                                                                        customTextInputEditText4,
                                                                                                                                                        customTextInputEditText5,
                                                                                                                                                        relativeLayout,
                                                                                                                                                        constraintLayout,
                                                                                                                                                        constraintLayout2,
                                                                                                                                                        constraintLayout3,
                                                                                                                                                        constraintLayout4,
                                                                                                                                                        bind,
                                                                                                                                                        relativeLayout2,
                                                                                                                                                        progressBar,
                                                                                                                                                        radioButton,
                                                                                                                                                        radioGroup,
                                                                                                                                                        radioButton2,
                                                                                                                                                        scrollView,
                                                                                                                                                        spinner,
                                                                                                                                                        spinner2,
                                                                                                                                                        customTextInputLayout,
                                                                                                                                                        customTextInputLayout2,
                                                                                                                                                        customTextInputLayout3,
                                                                                                                                                        customTextInputLayout4,
                                                                                                                                                        customTextInputLayout5,
                                                                                                                                                        errorTextView,
                                                                                                                                                        appCompatTextView,
                                                                                                                                                        autoHideTextView,
                                                                                                                                                        errorTextView2,
                                                                                                                                                        errorTextView3,
                                                                                                                                                        errorTextView4,
                                                                                                                                                        appCompatTextView2,
                                                                                                                                                        appCompatTextView3,
                                                                                                                                                        findChildViewById2);
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric ID in i
        // into its resource name for the message. An ID unknown to the view's resources would make
        // getResourceName throw its own exception instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the view that bind was given, typed as CoordinatorLayout through a covariant
     * override of ViewBinding's getRoot.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
