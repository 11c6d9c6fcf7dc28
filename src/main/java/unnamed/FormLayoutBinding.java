/*
 * Gives typed access to the views of an inflated layout whose root is a CoordinatorLayout. The
 * static bind method looks up each required child by resource id, in a fixed order, and passes the
 * results to a private constructor that stores them in public final fields. Two of the found views
 * are not kept themselves but are handed to HeaderBinding.bind and ToolbarBinding.bind, and those
 * results are stored instead. If any lookup returns null, bind stops at once and throws a
 * NullPointerException naming that id, so a returned binding holds every looked-up view. getRoot
 * returns the root that bind was given.
 */
package unnamed;

import ru.velbefen.buses.R;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AutoHideTextView;
import androidx.appcompat.widget.CustomAutoCompleteTextView;
import androidx.appcompat.widget.ErrorTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.CustomTextInputEditText;
import com.google.android.material.textfield.CustomTextInputLayout;
import com.hbb20.CustomCountryCodePicker;

import ru.velbefen.buses.ui.components.AdditionalInfoView;
import ru.velbefen.buses.ui.components.CompanyView;
import ru.velbefen.buses.ui.components.ViewRectanglesFill;
import ru.velbefen.buses.ui.components.stationsviews.stationsview.StationsView;

/**
 * Instances come only from bind, because the constructor is private; the NonNull marks on the
 * fields hold because bind stops before construction on the first missing view.
 */
public final class FormLayoutBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to CoordinatorLayout; it is reachable only through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootLayout;

    /**
     * Found under id additionalInfoView.
     */
    @NonNull
    public final AdditionalInfoView additionalInfoView;
    /**
     * Found under id cardButtonAddPassenger.
     */
    @NonNull
    public final CardView firstCardView;
    /**
     * Found under id cardButtonBuyTicket.
     */
    @NonNull
    public final CardView secondCardView;
    /**
     * Found under id cardButtonGetVerificationCode.
     */
    @NonNull
    public final CardView thirdCardView;
    /**
     * Found under id check_box_oferta.
     */
    @NonNull
    public final CheckBox firstCheckBox;
    /**
     * Found under id check_box_oferta_personal.
     */
    @NonNull
    public final CheckBox secondCheckBox;
    /**
     * Found under id codePickerPhone.
     */
    @NonNull
    public final CustomCountryCodePicker countryCodePicker;
    /**
     * Found under id content_view_group.
     */
    @NonNull
    public final ConstraintLayout firstConstraintLayout;
    /**
     * Found under id edit_text_email.
     */
    @NonNull
    public final CustomAutoCompleteTextView firstAutoCompleteView;
    /**
     * Found under id edit_text_contact.
     */
    @NonNull
    public final CustomAutoCompleteTextView secondAutoCompleteView;
    /**
     * Found under id edit_text_code.
     */
    @NonNull
    public final CustomTextInputEditText inputEditText;
    /**
     * Found under id image_view_passenger_seats_header.
     */
    @NonNull
    public final AppCompatImageView imageView;
    /**
     * Found under id frame_layout_agreement; the id says frame, but the view must be a
     * RelativeLayout or the lookup fails with a ClassCastException.
     */
    @NonNull
    public final RelativeLayout firstRelativeLayout;
    /**
     * Found under id layoutBaggage.
     */
    @NonNull
    public final ConstraintLayout secondConstraintLayout;
    /**
     * Result of HeaderBinding.bind on the view found under id layoutButtonBuyTicket; that view
     * itself is not stored.
     */
    @NonNull
    public final HeaderBinding headerBinding;

    /**
     * Found under id linear_layout_oferta_personal_box; it must be a ConstraintLayout despite the
     * id.
     */
    @NonNull
    public final ConstraintLayout thirdConstraintLayout;
    /**
     * Found under id layoutContactInfo.
     */
    @NonNull
    public final RelativeLayout secondRelativeLayout;
    /**
     * Found under id layoutContactInfoContent.
     */
    @NonNull
    public final RelativeLayout thirdRelativeLayout;
    /**
     * Found under id layoutFreeSeatsAndPrice.
     */
    @NonNull
    public final ConstraintLayout fourthConstraintLayout;
    /**
     * Found under id layoutInfo.
     */
    @NonNull
    public final ConstraintLayout fifthConstraintLayout;
    /**
     * Found under id layoutInfoContent.
     */
    @NonNull
    public final ConstraintLayout sixthConstraintLayout;
    /**
     * Found under id layoutNotes.
     */
    @NonNull
    public final ConstraintLayout seventhConstraintLayout;

    /**
     * Result of ToolbarBinding.bind on the view found under id includedLayout; that view itself is
     * not stored.
     */
    @NonNull
    public final ToolbarBinding innerBinding;
    /**
     * Found under id layoutTripInfo.
     */
    @NonNull
    public final ConstraintLayout eighthConstraintLayout;
    /**
     * Found under id group_verification.
     */
    @NonNull
    public final ConstraintLayout ninthConstraintLayout;
    /**
     * Found under id progressLayout.
     */
    @NonNull
    public final RelativeLayout fourthRelativeLayout;
    /**
     * Found under id progressText.
     */
    @NonNull
    public final AppCompatTextView firstTextView;
    /**
     * Found under id progressBar.
     */
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Found under id recycler_view_selected_places.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Found under id nested_scroll_view_root; it is a child looked up like the others, not the
     * root that getRoot returns.
     */
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Found under id stationsView.
     */
    @NonNull
    public final StationsView stationsView;
    /**
     * Found under id text_input_layout_email.
     */
    @NonNull
    public final CustomTextInputLayout firstInputLayout;
    /**
     * Found under id text_input_layout_contact.
     */
    @NonNull
    public final CustomTextInputLayout secondInputLayout;
    /**
     * Found under id textInputLayoutVerificationCode.
     */
    @NonNull
    public final CustomTextInputLayout thirdInputLayout;
    /**
     * Found under id textViewAgreement.
     */
    @NonNull
    public final AppCompatTextView secondTextView;
    /**
     * Found under id text_view_error_agreement.
     */
    @NonNull
    public final ErrorTextView firstErrorText;
    /**
     * Found under id textViewEmailSuggestion.
     */
    @NonNull
    public final AppCompatTextView thirdTextView;
    /**
     * Found under id textViewEmpty.
     */
    @NonNull
    public final AppCompatTextView fourthTextView;
    /**
     * Found under id textViewFreeSeats.
     */
    @NonNull
    public final AppCompatTextView fifthTextView;
    /**
     * Found under id textViewErrorGender.
     */
    @NonNull
    public final ErrorTextView secondErrorText;
    /**
     * Found under id textViewFreeSeatMessage.
     */
    @NonNull
    public final AutoHideTextView firstAutoHideText;
    /**
     * Found under id textViewGetVerificationCode.
     */
    @NonNull
    public final AppCompatTextView sixthTextView;
    /**
     * Found under id textViewNotes.
     */
    @NonNull
    public final AppCompatTextView seventhTextView;
    /**
     * Found under id textViewPhoneInputManualWithCountryCode.
     */
    @NonNull
    public final AppCompatTextView eighthTextView;
    /**
     * Found under id textViewPrice.
     */
    @NonNull
    public final AutoHideTextView secondAutoHideText;
    /**
     * Found under id textViewProgressBar.
     */
    @NonNull
    public final AppCompatTextView ninthTextView;
    /**
     * Found under id textViewProgress; this is a different id from textViewProgressBar, which
     * fills ninthTextView.
     */
    @NonNull
    public final AppCompatTextView tenthTextView;
    /**
     * Found under id text_view_error_code.
     */
    @NonNull
    public final ErrorTextView thirdErrorText;
    /**
     * Found under id textViewVerificationCodeTimer.
     */
    @NonNull
    public final AppCompatTextView eleventhTextView;
    /**
     * Found under id companyView.
     */
    @NonNull
    public final CompanyView companyView;
    /**
     * Found under id viewSeparator; it is kept as a plain View, so any view class under that id is
     * accepted.
     */
    @NonNull
    public final View separatorView;
    /**
     * Found under id viewRectanglesFill.
     */
    @NonNull
    public final ViewRectanglesFill rectanglesFill;

    /**
     * Arguments are positional and many share a type, such as the eleven AppCompatTextViews, so
     * swapping two in the call from bind still compiles but silently binds the wrong views; keep
     * this order matched to that call.
     */
    private FormLayoutBinding(@NonNull CoordinatorLayout rootLayout, @NonNull AdditionalInfoView additionalInfoView,
            @NonNull CardView firstCardView, @NonNull CardView secondCardView, @NonNull CardView thirdCardView,
            @NonNull CheckBox firstCheckBox, @NonNull CheckBox secondCheckBox,
            @NonNull CustomCountryCodePicker countryCodePicker,
            @NonNull ConstraintLayout firstConstraintLayout,
            @NonNull CustomAutoCompleteTextView firstAutoCompleteView,
            @NonNull CustomAutoCompleteTextView secondAutoCompleteView,
            @NonNull CustomTextInputEditText inputEditText,
            @NonNull AppCompatImageView imageView, @NonNull RelativeLayout firstRelativeLayout,
            @NonNull ConstraintLayout secondConstraintLayout, @NonNull HeaderBinding headerBinding, @NonNull ConstraintLayout thirdConstraintLayout,
            @NonNull RelativeLayout secondRelativeLayout,
            @NonNull RelativeLayout thirdRelativeLayout, @NonNull ConstraintLayout fourthConstraintLayout,
            @NonNull ConstraintLayout fifthConstraintLayout,
            @NonNull ConstraintLayout sixthConstraintLayout,
            @NonNull ConstraintLayout seventhConstraintLayout,
            @NonNull ToolbarBinding innerBinding,
            @NonNull ConstraintLayout eighthConstraintLayout,
            @NonNull ConstraintLayout ninthConstraintLayout,
            @NonNull RelativeLayout fourthRelativeLayout,
            @NonNull AppCompatTextView firstTextView, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView, @NonNull StationsView stationsView,
            @NonNull CustomTextInputLayout firstInputLayout, @NonNull CustomTextInputLayout secondInputLayout,
            @NonNull CustomTextInputLayout thirdInputLayout, @NonNull AppCompatTextView secondTextView,
            @NonNull ErrorTextView firstErrorText, @NonNull AppCompatTextView thirdTextView,
            @NonNull AppCompatTextView fourthTextView, @NonNull AppCompatTextView fifthTextView,
            @NonNull ErrorTextView secondErrorText,
            @NonNull AutoHideTextView firstAutoHideText, @NonNull AppCompatTextView sixthTextView,
            @NonNull AppCompatTextView seventhTextView, @NonNull AppCompatTextView eighthTextView,
            @NonNull AutoHideTextView secondAutoHideText, @NonNull AppCompatTextView ninthTextView,
            @NonNull AppCompatTextView tenthTextView, @NonNull ErrorTextView thirdErrorText,
            @NonNull AppCompatTextView eleventhTextView, @NonNull CompanyView companyView,
            @NonNull View separatorView, @NonNull ViewRectanglesFill rectanglesFill) {
        // Plain assignments with no checks: null-safety rests entirely on bind, the only caller.
        this.rootLayout = rootLayout;
        this.additionalInfoView = additionalInfoView;
        this.firstCardView = firstCardView;
        this.secondCardView = secondCardView;
        this.thirdCardView = thirdCardView;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.countryCodePicker = countryCodePicker;
        this.firstConstraintLayout = firstConstraintLayout;
        this.firstAutoCompleteView = firstAutoCompleteView;
        this.secondAutoCompleteView = secondAutoCompleteView;
        this.inputEditText = inputEditText;
        this.imageView = imageView;
        this.firstRelativeLayout = firstRelativeLayout;
        this.secondConstraintLayout = secondConstraintLayout;
        this.headerBinding = headerBinding;
        this.thirdConstraintLayout = thirdConstraintLayout;
        this.secondRelativeLayout = secondRelativeLayout;
        this.thirdRelativeLayout = thirdRelativeLayout;
        this.fourthConstraintLayout = fourthConstraintLayout;
        this.fifthConstraintLayout = fifthConstraintLayout;
        this.sixthConstraintLayout = sixthConstraintLayout;
        this.seventhConstraintLayout = seventhConstraintLayout;
        this.innerBinding = innerBinding;
        this.eighthConstraintLayout = eighthConstraintLayout;
        this.ninthConstraintLayout = ninthConstraintLayout;
        this.fourthRelativeLayout = fourthRelativeLayout;
        this.firstTextView = firstTextView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.stationsView = stationsView;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.secondTextView = secondTextView;
        this.firstErrorText = firstErrorText;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.secondErrorText = secondErrorText;
        this.firstAutoHideText = firstAutoHideText;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
        this.secondAutoHideText = secondAutoHideText;
        this.ninthTextView = ninthTextView;
        this.tenthTextView = tenthTextView;
        this.thirdErrorText = thirdErrorText;
        this.eleventhTextView = eleventhTextView;
        this.companyView = companyView;
        this.separatorView = separatorView;
        this.rectanglesFill = rectanglesFill;
    }

    /**
     * Returns the view that bind received, typed more narrowly than ViewBinding requires, which
     * Java allows for an overriding return type.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    /**
     * rootView must be the layout's CoordinatorLayout, because it is cast to that type at the end.
     * Each id is searched for among rootView's descendants with ViewBindings.findChildViewById,
     * which returns null when none carries it.
     */
    @NonNull
    public static FormLayoutBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the id
        // whose lookup failed.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return at its end and
        // falling through to the exception below. The label shares its name with the String local
        // further down, which Java allows because labels have their own namespace.
        missingId: {
            // Lookups run in this order, and only the first absent one is reported. For example,
            // if additionalInfoView is present but cardButtonAddPassenger is not, bind breaks at
            // the second check and the message names cardButtonAddPassenger, even if later views
            // are missing too.
            id = R.id.additionalInfoView;
            // The target type comes from the assignment, because findChildViewById is generic; a
            // view of another class under this id throws ClassCastException here instead of
            // returning null.
            AdditionalInfoView additionalInfoView = ViewBindings.findChildViewById(rootView, id);
            if (additionalInfoView == null) {
                break missingId;
            }

            id = R.id.cardButtonAddPassenger;
            CardView firstCardView = ViewBindings.findChildViewById(rootView, id);
            if (firstCardView == null) {
                break missingId;
            }

            id = R.id.cardButtonBuyTicket;
            CardView secondCardView = ViewBindings.findChildViewById(rootView, id);
            if (secondCardView == null) {
                break missingId;
            }

            id = R.id.cardButtonGetVerificationCode;
            CardView thirdCardView = ViewBindings.findChildViewById(rootView, id);
            if (thirdCardView == null) {
                break missingId;
            }

            id = R.id.check_box_oferta;
            CheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (firstCheckBox == null) {
                break missingId;
            }

            id = R.id.check_box_oferta_personal;
            CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (secondCheckBox == null) {
                break missingId;
            }

            id = R.id.codePickerPhone;
            CustomCountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
            if (countryCodePicker == null) {
                break missingId;
            }

            id = R.id.content_view_group;
            ConstraintLayout firstConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstConstraintLayout == null) {
                break missingId;
            }

            id = R.id.edit_text_email;
            CustomAutoCompleteTextView firstAutoCompleteView = ViewBindings.findChildViewById(rootView, id);
            if (firstAutoCompleteView == null) {
                break missingId;
            }

            id = R.id.edit_text_contact;
            CustomAutoCompleteTextView secondAutoCompleteView = ViewBindings.findChildViewById(rootView, id);
            if (secondAutoCompleteView == null) {
                break missingId;
            }

            id = R.id.edit_text_code;
            CustomTextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
            if (inputEditText == null) {
                break missingId;
            }

            id = R.id.image_view_passenger_seats_header;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.frame_layout_agreement;
            RelativeLayout firstRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstRelativeLayout == null) {
                break missingId;
            }

            id = R.id.layoutBaggage;
            ConstraintLayout secondConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondConstraintLayout == null) {
                break missingId;
            }

            id = R.id.layoutButtonBuyTicket;
            // Looked up as a plain View, since only its own binding class needs its inner
            // structure.
            View headerView2 = ViewBindings.findChildViewById(rootView, id);
            if (headerView2 == null) {
                break missingId;
            }
            // Runs only after the null check above, so HeaderBinding.bind never receives a null
            // view from here.
            HeaderBinding headerBinding = HeaderBinding.bind(headerView2);

            id = R.id.linear_layout_oferta_personal_box;
            ConstraintLayout thirdConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdConstraintLayout == null) {
                break missingId;
            }

            id = R.id.layoutContactInfo;
            RelativeLayout secondRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondRelativeLayout == null) {
                break missingId;
            }

            id = R.id.layoutContactInfoContent;
            RelativeLayout thirdRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdRelativeLayout == null) {
                break missingId;
            }

            id = R.id.layoutFreeSeatsAndPrice;
            ConstraintLayout fourthConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (fourthConstraintLayout == null) {
                break missingId;
            }

            id = R.id.layoutInfo;
            ConstraintLayout fifthConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (fifthConstraintLayout == null) {
                break missingId;
            }

            id = R.id.layoutInfoContent;
            ConstraintLayout sixthConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (sixthConstraintLayout == null) {
                break missingId;
            }

            id = R.id.layoutNotes;
            ConstraintLayout seventhConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (seventhConstraintLayout == null) {
                break missingId;
            }

            id = R.id.includedLayout;
            // Same two-step pattern as layoutButtonBuyTicket: find the container, check it for
            // null, then bind it.
            View innerView4 = ViewBindings.findChildViewById(rootView, id);
            if (innerView4 == null) {
                break missingId;
            }
            // The ToolbarBinding result, not the includedLayout view, is what the finished binding
            // keeps.
            ToolbarBinding innerBinding = ToolbarBinding.bind(innerView4);

            id = R.id.layoutTripInfo;
            ConstraintLayout eighthConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (eighthConstraintLayout == null) {
                break missingId;
            }

            id = R.id.group_verification;
            ConstraintLayout ninthConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (ninthConstraintLayout == null) {
                break missingId;
            }

            // The progress views are looked up as separate ids rather than through progressLayout,
            // so each of them must exist on its own.
            id = R.id.progressLayout;
            RelativeLayout fourthRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (fourthRelativeLayout == null) {
                break missingId;
            }

            id = R.id.progressText;
            AppCompatTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view_selected_places;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view_root;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.stationsView;
            StationsView stationsView = ViewBindings.findChildViewById(rootView, id);
            if (stationsView == null) {
                break missingId;
            }

            id = R.id.text_input_layout_email;
            CustomTextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstInputLayout == null) {
                break missingId;
            }

            id = R.id.text_input_layout_contact;
            CustomTextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondInputLayout == null) {
                break missingId;
            }

            id = R.id.textInputLayoutVerificationCode;
            CustomTextInputLayout thirdInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdInputLayout == null) {
                break missingId;
            }

            id = R.id.textViewAgreement;
            AppCompatTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.text_view_error_agreement;
            ErrorTextView firstErrorText = ViewBindings.findChildViewById(rootView, id);
            if (firstErrorText == null) {
                break missingId;
            }

            id = R.id.textViewEmailSuggestion;
            AppCompatTextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            id = R.id.textViewEmpty;
            AppCompatTextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fourthTextView == null) {
                break missingId;
            }

            id = R.id.textViewFreeSeats;
            AppCompatTextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fifthTextView == null) {
                break missingId;
            }

            id = R.id.textViewErrorGender;
            ErrorTextView secondErrorText = ViewBindings.findChildViewById(rootView, id);
            if (secondErrorText == null) {
                break missingId;
            }

            id = R.id.textViewFreeSeatMessage;
            // Declared as AutoHideTextView, so a plain text view under this id would fail the
            // cast.
            AutoHideTextView firstAutoHideText = ViewBindings.findChildViewById(rootView, id);
            if (firstAutoHideText == null) {
                break missingId;
            }

            id = R.id.textViewGetVerificationCode;
            AppCompatTextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
            if (sixthTextView == null) {
                break missingId;
            }

            id = R.id.textViewNotes;
            AppCompatTextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
            if (seventhTextView == null) {
                break missingId;
            }

            id = R.id.textViewPhoneInputManualWithCountryCode;
            AppCompatTextView eighthTextView = ViewBindings.findChildViewById(rootView, id);
            if (eighthTextView == null) {
                break missingId;
            }

            id = R.id.textViewPrice;
            AutoHideTextView secondAutoHideText = ViewBindings.findChildViewById(rootView, id);
            if (secondAutoHideText == null) {
                break missingId;
            }

            id = R.id.textViewProgressBar;
            AppCompatTextView ninthTextView = ViewBindings.findChildViewById(rootView, id);
            if (ninthTextView == null) {
                break missingId;
            }

            id = R.id.textViewProgress;
            AppCompatTextView tenthTextView = ViewBindings.findChildViewById(rootView, id);
            if (tenthTextView == null) {
                break missingId;
            }

            id = R.id.text_view_error_code;
            ErrorTextView thirdErrorText = ViewBindings.findChildViewById(rootView, id);
            if (thirdErrorText == null) {
                break missingId;
            }

            id = R.id.textViewVerificationCodeTimer;
            AppCompatTextView eleventhTextView = ViewBindings.findChildViewById(rootView, id);
            if (eleventhTextView == null) {
                break missingId;
            }

            id = R.id.companyView;
            CompanyView companyView = ViewBindings.findChildViewById(rootView, id);
            if (companyView == null) {
                break missingId;
            }

            id = R.id.viewSeparator;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            id = R.id.viewRectanglesFill;
            ViewRectanglesFill rectanglesFill = ViewBindings.findChildViewById(rootView, id);
            if (rectanglesFill == null) {
                break missingId;
            }

            // Reached only when every lookup above found a view. The cast makes a
            // non-CoordinatorLayout root throw ClassCastException, and the argument list must
            // follow the constructor's parameter order exactly.
            return new FormLayoutBinding((CoordinatorLayout) rootView, additionalInfoView, firstCardView, secondCardView, thirdCardView, firstCheckBox, secondCheckBox, countryCodePicker, firstConstraintLayout, firstAutoCompleteView, secondAutoCompleteView, inputEditText, imageView, firstRelativeLayout, secondConstraintLayout, headerBinding, thirdConstraintLayout, secondRelativeLayout, thirdRelativeLayout, fourthConstraintLayout, fifthConstraintLayout, sixthConstraintLayout, seventhConstraintLayout, innerBinding, eighthConstraintLayout, ninthConstraintLayout, fourthRelativeLayout, firstTextView, progressBar, recyclerView, scrollView, stationsView, firstInputLayout, secondInputLayout, thirdInputLayout, secondTextView, firstErrorText, thirdTextView, fourthTextView, fifthTextView, secondErrorText, firstAutoHideText, sixthTextView, seventhTextView, eighthTextView, secondAutoHideText, ninthTextView, tenthTextView, thirdErrorText, eleventhTextView, companyView, separatorView, rectanglesFill);
        }
        // Reached only through a break, with id holding the failed lookup; getResourceName turns
        // the number into a readable name of the form package:id/entry, such as one ending in
        // id/cardButtonAddPassenger.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing loudly here means callers never get a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
