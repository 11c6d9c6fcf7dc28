package unnamed;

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

/**
 * Binding for a form whose root is a CoordinatorLayout. Every view is required: bind either fills
 * all fields or throws.
 */
public final class FormViewBinding2 implements ViewBinding {
    public final CardView cardView;
    /**
     * Private; reached through getRoot.
     */
    private final CoordinatorLayout rootView;

    public final CheckBox checkBox;

    public final RelativeLayout headerLayout;

    public final ConstraintLayout firstPanel;

    public final ConstraintLayout secondPanel;

    public final ConstraintLayout thirdPanel;

    public final ConstraintLayout fourthPanel;

    public final CustomTextInputEditText editBirthDate;

    public final CustomTextInputEditText editDocumentNumber;

    public final CustomTextInputEditText editFirstName;

    public final CustomTextInputEditText editLastName;

    public final CustomTextInputEditText editPatronymic;

    /**
     * Holds the included layout's own binding object, not the raw included view.
     */
    public final IncludedLayoutBinding includedLayout;

    public final RelativeLayout progressLayout;

    public final ProgressBar progressBar;

    public final RadioButton firstRadio;

    public final RadioGroup radioGroup;

    public final RadioButton secondRadio;

    public final ScrollView scrollView;

    public final Spinner firstSpinner;

    public final Spinner secondSpinner;

    public final CustomTextInputLayout textInputLayoutBirthDate;

    public final CustomTextInputLayout textInputLayoutDocumentNumber;

    public final CustomTextInputLayout textInputLayoutFirstName;

    public final CustomTextInputLayout textInputLayoutLastName;

    public final CustomTextInputLayout textInputLayoutPatronymic;

    public final ErrorTextView firstErrorText;

    public final AppCompatTextView firstLabel;

    public final AutoHideTextView autoHideText;

    public final ErrorTextView secondErrorText;

    public final ErrorTextView thirdErrorText;

    public final ErrorTextView fourthErrorText;

    public final AppCompatTextView secondLabel;

    public final AppCompatTextView thirdLabel;

    /**
     * Typed only as View, so any view class may carry this id.
     */
    public final View divider;

    /**
     * Private, so instances exist only after bind has found every view. Several parameters share a
     * type (five edit texts, five input layouts, four error texts, three labels), so swapping two
     * of them still compiles. Their order alone decides which view lands in which field.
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
     * Looks up each required child by id in a fixed order. A null from any lookup drops out to the
     * exception at the end.
     */
    public static FormViewBinding2 bind(View view) {
        // i always holds the id of the lookup in progress. When a check fails, the exception names
        // exactly that id.
        int i = 2131296512;
        // findChildViewById searches below the root, so the root's own id never matches. Each cast
        // throws ClassCastException if the id belongs to a different widget type; the null checks
        // do not cover that.
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, 2131296512);
        if (cardView != null) {
            i = 2131296532;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, 2131296532);
            if (checkBox != null) {
                i = 2131296631;
                CustomTextInputEditText customTextInputEditText = (CustomTextInputEditText) ViewBindings.findChildViewById(view,
                        2131296631);
                if (customTextInputEditText != null) {
                    i = 2131296633;
                    CustomTextInputEditText customTextInputEditText2 = (CustomTextInputEditText) ViewBindings.findChildViewById(view,
                            2131296633);
                    if (customTextInputEditText2 != null) {
                        i = 2131296635;
                        CustomTextInputEditText customTextInputEditText3 = (CustomTextInputEditText) ViewBindings.findChildViewById(view,
                                2131296635);
                        if (customTextInputEditText3 != null) {
                            i = 2131296636;
                            CustomTextInputEditText customTextInputEditText4 = (CustomTextInputEditText) ViewBindings.findChildViewById(view,
                                    2131296636);
                            if (customTextInputEditText4 != null) {
                                i = 2131296639;
                                CustomTextInputEditText customTextInputEditText5 = (CustomTextInputEditText) ViewBindings.findChildViewById(view,
                                        2131296639);
                                if (customTextInputEditText5 != null) {
                                    i = 2131296816;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view,
                                            2131296816);
                                    if (relativeLayout != null) {
                                        i = 2131296821;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                2131296821);
                                        if (constraintLayout != null) {
                                            i = 2131296837;
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                    2131296837);
                                            if (constraintLayout2 != null) {
                                                i = 2131296840;
                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                        2131296840);
                                                if (constraintLayout3 != null) {
                                                    i = 2131296841;
                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                            2131296841);
                                                    if (constraintLayout4 != null) {
                                                        i = 2131296869;
                                                        // Found as a plain View, then wrapped by
                                                        // IncludedLayoutBinding.bind. A missing include
                                                        // fails here like any other view.
                                                        View findChildViewById = ViewBindings.findChildViewById(view,
                                                                2131296869);
                                                        if (findChildViewById != null) {
                                                            // The ids inside the include are resolved by its own
                                                            // bind, not here. A failure there surfaces from that
                                                            // call rather than from the exception below.
                                                            IncludedLayoutBinding bind = IncludedLayoutBinding.bind(
                                                                    findChildViewById);
                                                            i = 2131297009;
                                                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(
                                                                    view, 2131297009);
                                                            if (relativeLayout2 != null) {
                                                                i = 2131297011;
                                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(
                                                                        view, 2131297011);
                                                                if (progressBar != null) {
                                                                    i = 2131297022;
                                                                    RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(
                                                                            view, 2131297022);
                                                                    if (radioButton != null) {
                                                                        i = 2131297024;
                                                                        RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(
                                                                                view, 2131297024);
                                                                        if (radioGroup != null) {
                                                                            i = 2131297025;
                                                                            RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(
                                                                                    view, 2131297025);
                                                                            if (radioButton2 != null) {
                                                                                i = 2131297090;
                                                                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(
                                                                                        view, 2131297090);
                                                                                if (scrollView != null) {
                                                                                    i = 2131297130;
                                                                                    Spinner spinner = (Spinner) ViewBindings.findChildViewById(
                                                                                            view, 2131297130);
                                                                                    if (spinner != null) {
                                                                                        i = 2131297131;
                                                                                        Spinner spinner2 = (Spinner) ViewBindings.findChildViewById(
                                                                                                view, 2131297131);
                                                                                        if (spinner2 != null) {
                                                                                            i = 2131297209;
                                                                                            CustomTextInputLayout customTextInputLayout = (CustomTextInputLayout) ViewBindings.findChildViewById(
                                                                                                    view, 2131297209);
                                                                                            if (customTextInputLayout != null) {
                                                                                                i = 2131297213;
                                                                                                CustomTextInputLayout customTextInputLayout2 = (CustomTextInputLayout) ViewBindings.findChildViewById(
                                                                                                        view, 2131297213);
                                                                                                if (customTextInputLayout2 != null) {
                                                                                                    i = 2131297215;
                                                                                                    CustomTextInputLayout customTextInputLayout3 = (CustomTextInputLayout) ViewBindings.findChildViewById(
                                                                                                            view, 2131297215);
                                                                                                    if (customTextInputLayout3 != null) {
                                                                                                        i = 2131297216;
                                                                                                        CustomTextInputLayout customTextInputLayout4 = (CustomTextInputLayout) ViewBindings.findChildViewById(
                                                                                                                view, 2131297216);
                                                                                                        if (customTextInputLayout4 != null) {
                                                                                                            i = 2131297225;
                                                                                                            CustomTextInputLayout customTextInputLayout5 = (CustomTextInputLayout) ViewBindings.findChildViewById(
                                                                                                                    view, 2131297225);
                                                                                                            if (customTextInputLayout5 != null) {
                                                                                                                i = 2131297299;
                                                                                                                ErrorTextView errorTextView = (ErrorTextView) ViewBindings.findChildViewById(
                                                                                                                        view, 2131297299);
                                                                                                                if (errorTextView != null) {
                                                                                                                    i = 2131297300;
                                                                                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(
                                                                                                                            view, 2131297300);
                                                                                                                    if (appCompatTextView != null) {
                                                                                                                        i = 2131297309;
                                                                                                                        AutoHideTextView autoHideTextView = (AutoHideTextView) ViewBindings.findChildViewById(
                                                                                                                                view, 2131297309);
                                                                                                                        if (autoHideTextView != null) {
                                                                                                                            i = 2131297324;
                                                                                                                            ErrorTextView errorTextView2 = (ErrorTextView) ViewBindings.findChildViewById(
                                                                                                                                    view, 2131297324);
                                                                                                                            if (errorTextView2 != null) {
                                                                                                                                i = 2131297331;
                                                                                                                                ErrorTextView errorTextView3 = (ErrorTextView) ViewBindings.findChildViewById(
                                                                                                                                        view, 2131297331);
                                                                                                                                if (errorTextView3 != null) {
                                                                                                                                    i = 2131297338;
                                                                                                                                    ErrorTextView errorTextView4 = (ErrorTextView) ViewBindings.findChildViewById(
                                                                                                                                            view, 2131297338);
                                                                                                                                    if (errorTextView4 != null) {
                                                                                                                                        i = 2131297339;
                                                                                                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(
                                                                                                                                                view, 2131297339);
                                                                                                                                        if (appCompatTextView2 != null) {
                                                                                                                                            i = 2131297403;
                                                                                                                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(
                                                                                                                                                    view, 2131297403);
                                                                                                                                            if (appCompatTextView3 != null) {
                                                                                                                                                i = 2131297511;
                                                                                                                                                View findChildViewById2 = ViewBindings.findChildViewById(
                                                                                                                                                        view, 2131297511);
                                                                                                                                                if (findChildViewById2 != null) {
                                                                                                                                                    // Casting the root assumes bind is given the
                                                                                                                                                    // layout's CoordinatorLayout root; any other root
                                                                                                                                                    // type throws ClassCastException. The arguments must
                                                                                                                                                    // stay in the constructor's parameter order.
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
        // Reached only after a lookup returned null. Lookups stop at the first missing view, so
        // only that one id is reported even if later ones are missing too. getResourceName turns i
        // into the full resource name, such as package:id/name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the view that was passed to bind, as a CoordinatorLayout.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
