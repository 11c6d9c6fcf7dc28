/*
 * Gives typed access to the views of the fragment_ticket_book layout, whose root is a FrameLayout.
 * inflate builds the view tree and passes its root to bind. bind looks up forty required views
 * beneath that root, in the order the fields are declared, and passes them with the root to the
 * private constructor. Two of those views, layoutToolbar and layoutButtonBuyTicket, go to their
 * own binding classes and are stored as those bindings. When any lookup fails, bind throws a
 * NullPointerException that names the resource id, and many ids differ from the names of the
 * fields that hold their views.
 */
package ru.velbefen.buses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.CustomAutoCompleteTextView;
import androidx.appcompat.widget.ErrorTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.CustomTextInputEditText;
import com.google.android.material.textfield.CustomTextInputLayout;
import com.hbb20.CustomCountryCodePicker;

import ru.velbefen.buses.R;
import ru.velbefen.buses.ui.components.AdditionalInfoView;
import ru.velbefen.buses.ui.components.CompanyView;
import ru.velbefen.buses.ui.components.stationsviews.stationsview.StationsView;
import unnamed.IncludedLayoutBinding;

/**
 * Views of the fragment_ticket_book layout. Every field is set once, in bind, and is never null.
 */
public final class FragmentTicketBookBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind casts the passed root to FrameLayout only
     * after every child is found.
     */
    private final FrameLayout rootView;

    /**
     * Holds the binding that IncludedLayoutBinding.bind builds over the view with id
     * layoutToolbar. This is the first lookup, so a root with no children, or one that is not a
     * ViewGroup, fails on this id.
     */
    public final IncludedLayoutBinding layoutToolbar;

    /**
     * Bound from id content_view_group, so a missing view here is reported under that id and not
     * as container.
     */
    public final LinearLayout container;

    public final LinearLayout layoutTripInfo;

    public final CompanyView companyView;

    public final StationsView stationsView;

    public final AdditionalInfoView additionalInfoView;

    public final LinearLayout layoutFreeSeatsAndPrice;

    public final AppCompatTextView textViewFreeSeats;

    public final AppCompatTextView textViewFreeSeatMessage;

    public final AppCompatTextView textViewPrice;

    /**
     * Bound from id recycler_view_selected_places.
     */
    public final RecyclerView recyclerPassengerSeats;

    public final MaterialCardView cardButtonAddPassenger;

    public final LinearLayout layoutContactInfo;

    public final CustomCountryCodePicker codePickerPhone;

    /**
     * Bound from id text_input_layout_contact, and editPhone below from edit_text_contact, while
     * codePickerPhone uses its field name as its id.
     */
    public final CustomTextInputLayout textInputLayoutPhone;

    public final CustomAutoCompleteTextView editPhone;

    public final AppCompatTextView textViewPhoneInputManualWithCountryCode;

    /**
     * Bound from id text_input_layout_email, and editEmail below from edit_text_email.
     */
    public final CustomTextInputLayout textInputLayoutEmail;

    public final CustomAutoCompleteTextView editEmail;

    public final AppCompatTextView textViewEmailSuggestion;

    /**
     * Bound from id group_verification; the view under that id must be a ConstraintLayout, because
     * the lookup result is assigned to that type.
     */
    public final ConstraintLayout layoutVerificationCode;

    public final MaterialCardView cardButtonGetVerificationCode;

    public final AppCompatTextView textViewGetVerificationCode;

    public final CustomTextInputLayout textInputLayoutVerificationCode;

    /**
     * Bound from id edit_text_code, and textViewVerificationCodeError below from
     * text_view_error_code.
     */
    public final CustomTextInputEditText editVerificationCode;

    public final AppCompatTextView textViewVerificationCodeTimer;

    public final ErrorTextView textViewVerificationCodeError;

    public final AppCompatTextView textViewNotes;

    /**
     * Bound from id frame_layout_agreement, and checkBoxAgreement below from check_box_oferta.
     */
    public final FrameLayout layoutAgreements;

    public final AppCompatCheckBox checkBoxAgreement;

    public final AppCompatTextView textViewAgreement;

    /**
     * Bound from id linear_layout_oferta_personal_box; checkBoxAgreementWarnings comes from
     * check_box_oferta_personal and textViewAgreementsError from text_view_error_agreement.
     */
    public final LinearLayout layoutCheckBoxAgreementWarnings;

    public final AppCompatCheckBox checkBoxAgreementWarnings;

    public final AppCompatTextView textViewAgreementWarnings;

    public final ErrorTextView textViewAgreementsError;

    public final AppCompatTextView textViewEmpty;

    /**
     * Bound from id loading_progress_bar.
     */
    public final ProgressBar progressBar;

    public final AppCompatTextView textViewProgressBar;

    public final MaterialCardView cardButtonBuyTicket;

    /**
     * Holds the binding that ViewButtonPriceBinding.bind builds over the view with id
     * layoutButtonBuyTicket. As the last lookup, it is reached only when the thirty-nine views
     * before it were all found.
     */
    public final ViewButtonPriceBinding layoutButtonBuyTicket;

    /**
     * Private, so instances come only from bind, which passes the cast root and its forty results
     * in this parameter order; adding a view means changing the field, this signature and the call
     * in bind together.
     */
    private FragmentTicketBookBinding(FrameLayout rootView, IncludedLayoutBinding layoutToolbar, LinearLayout container, LinearLayout layoutTripInfo, CompanyView companyView, StationsView stationsView, AdditionalInfoView additionalInfoView, LinearLayout layoutFreeSeatsAndPrice, AppCompatTextView textViewFreeSeats, AppCompatTextView textViewFreeSeatMessage, AppCompatTextView textViewPrice, RecyclerView recyclerPassengerSeats, MaterialCardView cardButtonAddPassenger, LinearLayout layoutContactInfo, CustomCountryCodePicker codePickerPhone, CustomTextInputLayout textInputLayoutPhone, CustomAutoCompleteTextView editPhone, AppCompatTextView textViewPhoneInputManualWithCountryCode, CustomTextInputLayout textInputLayoutEmail, CustomAutoCompleteTextView editEmail, AppCompatTextView textViewEmailSuggestion, ConstraintLayout layoutVerificationCode, MaterialCardView cardButtonGetVerificationCode, AppCompatTextView textViewGetVerificationCode, CustomTextInputLayout textInputLayoutVerificationCode, CustomTextInputEditText editVerificationCode, AppCompatTextView textViewVerificationCodeTimer, ErrorTextView textViewVerificationCodeError, AppCompatTextView textViewNotes, FrameLayout layoutAgreements, AppCompatCheckBox checkBoxAgreement, AppCompatTextView textViewAgreement, LinearLayout layoutCheckBoxAgreementWarnings, AppCompatCheckBox checkBoxAgreementWarnings, AppCompatTextView textViewAgreementWarnings, ErrorTextView textViewAgreementsError, AppCompatTextView textViewEmpty, ProgressBar progressBar, AppCompatTextView textViewProgressBar, MaterialCardView cardButtonBuyTicket, ViewButtonPriceBinding layoutButtonBuyTicket) {
        this.rootView = rootView;
        this.layoutToolbar = layoutToolbar;
        this.container = container;
        this.layoutTripInfo = layoutTripInfo;
        this.companyView = companyView;
        this.stationsView = stationsView;
        this.additionalInfoView = additionalInfoView;
        this.layoutFreeSeatsAndPrice = layoutFreeSeatsAndPrice;
        this.textViewFreeSeats = textViewFreeSeats;
        this.textViewFreeSeatMessage = textViewFreeSeatMessage;
        this.textViewPrice = textViewPrice;
        this.recyclerPassengerSeats = recyclerPassengerSeats;
        this.cardButtonAddPassenger = cardButtonAddPassenger;
        this.layoutContactInfo = layoutContactInfo;
        this.codePickerPhone = codePickerPhone;
        this.textInputLayoutPhone = textInputLayoutPhone;
        this.editPhone = editPhone;
        this.textViewPhoneInputManualWithCountryCode = textViewPhoneInputManualWithCountryCode;
        this.textInputLayoutEmail = textInputLayoutEmail;
        this.editEmail = editEmail;
        this.textViewEmailSuggestion = textViewEmailSuggestion;
        this.layoutVerificationCode = layoutVerificationCode;
        this.cardButtonGetVerificationCode = cardButtonGetVerificationCode;
        this.textViewGetVerificationCode = textViewGetVerificationCode;
        this.textInputLayoutVerificationCode = textInputLayoutVerificationCode;
        this.editVerificationCode = editVerificationCode;
        this.textViewVerificationCodeTimer = textViewVerificationCodeTimer;
        this.textViewVerificationCodeError = textViewVerificationCodeError;
        this.textViewNotes = textViewNotes;
        this.layoutAgreements = layoutAgreements;
        this.checkBoxAgreement = checkBoxAgreement;
        this.textViewAgreement = textViewAgreement;
        this.layoutCheckBoxAgreementWarnings = layoutCheckBoxAgreementWarnings;
        this.checkBoxAgreementWarnings = checkBoxAgreementWarnings;
        this.textViewAgreementWarnings = textViewAgreementWarnings;
        this.textViewAgreementsError = textViewAgreementsError;
        this.textViewEmpty = textViewEmpty;
        this.progressBar = progressBar;
        this.textViewProgressBar = textViewProgressBar;
        this.cardButtonBuyTicket = cardButtonBuyTicket;
        this.layoutButtonBuyTicket = layoutButtonBuyTicket;
    }

    /**
     * Returns FrameLayout rather than View, so callers get the root's real type without a cast.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentTicketBookBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching; parent only supplies layout params for the
        // root, and it may be null when attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_ticket_book, parent, false);
        if (attachToParent) {
            // Attaching comes before bind, so if bind then throws, the root stays added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTicketBookBinding bind(View rootView) {
        int id;
        // Every lookup that returns null leaves this labeled block by break. id is set just before
        // each lookup, so after the block it holds the id that failed.
        missingId: {
            id = R.id.layoutToolbar;
            // Searches the descendants of rootView only, and if two of them share an id, whichever
            // is reached first is the one bound. The result is kept as a plain View because it is
            // handed to the included layout's binding rather than stored.
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }
            // Anything that IncludedLayoutBinding.bind throws ends bind here, before the remaining
            // thirty-nine lookups run.
            IncludedLayoutBinding binding_layoutToolbar = IncludedLayoutBinding.bind(layoutToolbar);

            id = R.id.content_view_group;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.layoutTripInfo;
            LinearLayout layoutTripInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutTripInfo == null) {
                break missingId;
            }

            id = R.id.companyView;
            // Each lookup's result type is inferred from the variable it is assigned to. A view of
            // another type under an id therefore throws ClassCastException at that assignment
            // instead of producing the missing-view error, and this applies to CompanyView,
            // StationsView and AdditionalInfoView here as it does to every other typed field.
            CompanyView companyView = ViewBindings.findChildViewById(rootView, id);
            if (companyView == null) {
                break missingId;
            }

            id = R.id.stationsView;
            StationsView stationsView = ViewBindings.findChildViewById(rootView, id);
            if (stationsView == null) {
                break missingId;
            }

            id = R.id.additionalInfoView;
            AdditionalInfoView additionalInfoView = ViewBindings.findChildViewById(rootView, id);
            if (additionalInfoView == null) {
                break missingId;
            }

            id = R.id.layoutFreeSeatsAndPrice;
            LinearLayout layoutFreeSeatsAndPrice = ViewBindings.findChildViewById(rootView, id);
            if (layoutFreeSeatsAndPrice == null) {
                break missingId;
            }

            id = R.id.textViewFreeSeats;
            AppCompatTextView textViewFreeSeats = ViewBindings.findChildViewById(rootView, id);
            if (textViewFreeSeats == null) {
                break missingId;
            }

            id = R.id.textViewFreeSeatMessage;
            AppCompatTextView textViewFreeSeatMessage = ViewBindings.findChildViewById(rootView, id);
            if (textViewFreeSeatMessage == null) {
                break missingId;
            }

            id = R.id.textViewPrice;
            AppCompatTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrice == null) {
                break missingId;
            }

            id = R.id.recycler_view_selected_places;
            RecyclerView recyclerPassengerSeats = ViewBindings.findChildViewById(rootView, id);
            if (recyclerPassengerSeats == null) {
                break missingId;
            }

            id = R.id.cardButtonAddPassenger;
            MaterialCardView cardButtonAddPassenger = ViewBindings.findChildViewById(rootView, id);
            if (cardButtonAddPassenger == null) {
                break missingId;
            }

            id = R.id.layoutContactInfo;
            // Like every lookup in this method, this one searches from rootView, so the views
            // after it are found wherever they sit in the tree, not only inside this container.
            LinearLayout layoutContactInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutContactInfo == null) {
                break missingId;
            }

            id = R.id.codePickerPhone;
            CustomCountryCodePicker codePickerPhone = ViewBindings.findChildViewById(rootView, id);
            if (codePickerPhone == null) {
                break missingId;
            }

            id = R.id.text_input_layout_contact;
            CustomTextInputLayout textInputLayoutPhone = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutPhone == null) {
                break missingId;
            }

            id = R.id.edit_text_contact;
            // If edit_text_contact is missing, bind stops here, so a layout lacking both it and
            // edit_text_email reports only edit_text_contact.
            CustomAutoCompleteTextView editPhone = ViewBindings.findChildViewById(rootView, id);
            if (editPhone == null) {
                break missingId;
            }

            id = R.id.textViewPhoneInputManualWithCountryCode;
            AppCompatTextView textViewPhoneInputManualWithCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (textViewPhoneInputManualWithCountryCode == null) {
                break missingId;
            }

            id = R.id.text_input_layout_email;
            CustomTextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutEmail == null) {
                break missingId;
            }

            id = R.id.edit_text_email;
            CustomAutoCompleteTextView editEmail = ViewBindings.findChildViewById(rootView, id);
            if (editEmail == null) {
                break missingId;
            }

            id = R.id.textViewEmailSuggestion;
            AppCompatTextView textViewEmailSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (textViewEmailSuggestion == null) {
                break missingId;
            }

            id = R.id.group_verification;
            ConstraintLayout layoutVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (layoutVerificationCode == null) {
                break missingId;
            }

            id = R.id.cardButtonGetVerificationCode;
            MaterialCardView cardButtonGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (cardButtonGetVerificationCode == null) {
                break missingId;
            }

            id = R.id.textViewGetVerificationCode;
            AppCompatTextView textViewGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (textViewGetVerificationCode == null) {
                break missingId;
            }

            id = R.id.textInputLayoutVerificationCode;
            CustomTextInputLayout textInputLayoutVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutVerificationCode == null) {
                break missingId;
            }

            id = R.id.edit_text_code;
            // edit_text_code must hold a CustomTextInputEditText, a different type from the
            // CustomAutoCompleteTextView expected under edit_text_contact and edit_text_email.
            CustomTextInputEditText editVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (editVerificationCode == null) {
                break missingId;
            }

            id = R.id.textViewVerificationCodeTimer;
            AppCompatTextView textViewVerificationCodeTimer = ViewBindings.findChildViewById(rootView, id);
            if (textViewVerificationCodeTimer == null) {
                break missingId;
            }

            id = R.id.text_view_error_code;
            ErrorTextView textViewVerificationCodeError = ViewBindings.findChildViewById(rootView, id);
            if (textViewVerificationCodeError == null) {
                break missingId;
            }

            id = R.id.textViewNotes;
            AppCompatTextView textViewNotes = ViewBindings.findChildViewById(rootView, id);
            if (textViewNotes == null) {
                break missingId;
            }

            id = R.id.frame_layout_agreement;
            FrameLayout layoutAgreements = ViewBindings.findChildViewById(rootView, id);
            if (layoutAgreements == null) {
                break missingId;
            }

            id = R.id.check_box_oferta;
            AppCompatCheckBox checkBoxAgreement = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxAgreement == null) {
                break missingId;
            }

            id = R.id.textViewAgreement;
            AppCompatTextView textViewAgreement = ViewBindings.findChildViewById(rootView, id);
            if (textViewAgreement == null) {
                break missingId;
            }

            id = R.id.linear_layout_oferta_personal_box;
            LinearLayout layoutCheckBoxAgreementWarnings = ViewBindings.findChildViewById(rootView, id);
            if (layoutCheckBoxAgreementWarnings == null) {
                break missingId;
            }

            id = R.id.check_box_oferta_personal;
            AppCompatCheckBox checkBoxAgreementWarnings = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxAgreementWarnings == null) {
                break missingId;
            }

            id = R.id.textViewAgreementWarnings;
            AppCompatTextView textViewAgreementWarnings = ViewBindings.findChildViewById(rootView, id);
            if (textViewAgreementWarnings == null) {
                break missingId;
            }

            id = R.id.text_view_error_agreement;
            ErrorTextView textViewAgreementsError = ViewBindings.findChildViewById(rootView, id);
            if (textViewAgreementsError == null) {
                break missingId;
            }

            id = R.id.textViewEmpty;
            AppCompatTextView textViewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (textViewEmpty == null) {
                break missingId;
            }

            id = R.id.loading_progress_bar;
            // The view under loading_progress_bar must be a ProgressBar or a subclass of it, or
            // this assignment throws.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.textViewProgressBar;
            AppCompatTextView textViewProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (textViewProgressBar == null) {
                break missingId;
            }

            id = R.id.cardButtonBuyTicket;
            MaterialCardView cardButtonBuyTicket = ViewBindings.findChildViewById(rootView, id);
            if (cardButtonBuyTicket == null) {
                break missingId;
            }

            id = R.id.layoutButtonBuyTicket;
            // Looked up as a plain View for the same reason as layoutToolbar: the view goes to
            // ViewButtonPriceBinding.bind.
            View layoutButtonBuyTicket = ViewBindings.findChildViewById(rootView, id);
            if (layoutButtonBuyTicket == null) {
                break missingId;
            }
            // Anything that ViewButtonPriceBinding.bind throws ends bind here, after all the other
            // views were found.
            ViewButtonPriceBinding binding_layoutButtonBuyTicket = ViewButtonPriceBinding.bind(layoutButtonBuyTicket);

            // The FrameLayout cast runs last, so a root of another type throws ClassCastException
            // here even when every child exists.
            return new FragmentTicketBookBinding((FrameLayout) rootView, binding_layoutToolbar, container, layoutTripInfo, companyView, stationsView, additionalInfoView, layoutFreeSeatsAndPrice, textViewFreeSeats, textViewFreeSeatMessage, textViewPrice, recyclerPassengerSeats, cardButtonAddPassenger, layoutContactInfo, codePickerPhone, textInputLayoutPhone, editPhone, textViewPhoneInputManualWithCountryCode, textInputLayoutEmail, editEmail, textViewEmailSuggestion, layoutVerificationCode, cardButtonGetVerificationCode, textViewGetVerificationCode, textInputLayoutVerificationCode, editVerificationCode, textViewVerificationCodeTimer, textViewVerificationCodeError, textViewNotes, layoutAgreements, checkBoxAgreement, textViewAgreement, layoutCheckBoxAgreementWarnings, checkBoxAgreementWarnings, textViewAgreementWarnings, textViewAgreementsError, textViewEmpty, progressBar, textViewProgressBar, cardButtonBuyTicket, binding_layoutButtonBuyTicket);
        }
        // Reached only by break. getResourceName gives the package:type/entry name, so a missing
        // text_view_error_code yields a message ending in id/text_view_error_code, even though the
        // field is textViewVerificationCodeError.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
