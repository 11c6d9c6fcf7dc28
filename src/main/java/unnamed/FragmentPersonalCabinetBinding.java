/*
 * Holds typed references to the 46 required views of one inflated fragment_personal_cabinet tree,
 * among them text inputs, country code pickers, card and plain buttons, a checkbox, a RecyclerView
 * and a ProgressBar. inflate builds the tree and passes it to bind, which looks up every view by
 * id under the root in field order. bind then hands them to the private constructor in one call.
 * The first id that cannot be found ends bind with a NullPointerException naming it, so a binding
 * only exists when all views were found. The binding holds references only and sets no listeners,
 * text or visibility on them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ErrorTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.CustomTextInputEditText;
import com.google.android.material.textfield.CustomTextInputLayout;
import com.hbb20.CustomCountryCodePicker;

import ru.velbefen.buses.R;

/**
 * Views of the fragment_personal_cabinet layout. Every field is set once, in bind, and is never
 * null.
 */
public final class FragmentPersonalCabinetBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the view it receives to FrameLayout, so binding a tree
     * whose root is another class throws ClassCastException.
     */
    private final FrameLayout rootView;

    /**
     * Typed as plain View, so any view class with id layoutToolbarBackground is accepted; only its
     * presence is checked.
     */
    public final View layoutToolbarBackground;

    /**
     * The IncludedLayoutBinding built from the view with id layoutToolbar, not that view itself.
     */
    public final IncludedLayoutBinding layoutToolbar;

    /**
     * Looked up by id personal_cabinet_content, not by an id matching the field name; renaming
     * either side means editing bind to match.
     */
    public final LinearLayout layoutContent;

    /**
     * Looked up by id authorization_group.
     */
    public final LinearLayout layoutAuthorization;

    public final AppCompatTextView textViewAuthorizationTitle;

    public final ConstraintLayout layoutAuthorizationContent;

    /**
     * Looked up by id authorization_credentials_group.
     */
    public final ConstraintLayout layoutAuthorizationEmail;

    /**
     * Looked up by id text_input_layout_authorization_email; the edit text below is found
     * separately from the root, not from inside this layout.
     */
    public final CustomTextInputLayout textInputLayoutAuthorizationEmail;

    /**
     * Looked up by id authorization_email_edit_text.
     */
    public final CustomTextInputEditText editAuthorizationEmail;

    public final CustomTextInputLayout textInputLayoutAuthorizationByEmailPassword;

    /**
     * Looked up by id authorization_password_edit_text.
     */
    public final CustomTextInputEditText editAuthorizationByEmailPassword;

    public final AppCompatTextView textViewAuthorizationRestorePassword;

    /**
     * Looked up by id authorization_phone_group.
     */
    public final ConstraintLayout layoutAuthorizationPhone;

    /**
     * The view with this id must be a CustomCountryCodePicker or a subclass; a view of any other
     * class fails at the assignment in bind with ClassCastException rather than being reported as
     * missing.
     */
    public final CustomCountryCodePicker codePickerAuthorizationPhone;

    public final CustomTextInputLayout textInputLayoutAuthorizationPhone;

    public final CustomTextInputEditText editAuthorizationPhone;

    public final AppCompatTextView textViewAuthorizationPhoneInputManualWithCountryCode;

    public final MaterialCardView cardButtonAuthorizationByPhone;

    /**
     * A MaterialCardView with its own id, separate from cardButtonAuthorizationByPhoneByEmail
     * below; both must be present for bind to succeed.
     */
    public final MaterialCardView layoutCardButtonAuthorizationByPhoneByEmail;

    public final MaterialCardView cardButtonAuthorizationByPhoneByEmail;

    public final MaterialCardView cardButtonAuthorizationByEmail;

    public final MaterialCardView cardButtonShowRegistration;

    /**
     * Looked up by id registration_group.
     */
    public final LinearLayout layoutRegistration;

    public final CustomTextInputLayout textInputLayoutRegistrationEmail;

    public final CustomTextInputEditText editRegistrationEmail;

    public final CustomCountryCodePicker codePickerRegistrationPhone;

    public final CustomTextInputLayout textInputLayoutRegistrationPhone;

    public final CustomTextInputEditText editRegistrationPhone;

    public final AppCompatTextView textViewRegistrationPhoneInputManualWithCountryCode;

    public final CustomTextInputLayout textInputLayoutRegistrationPassword;

    public final CustomTextInputEditText editRegistrationPassword;

    /**
     * Looked up by id agreement_checkbox.
     */
    public final AppCompatCheckBox checkboxRegistrationAgreement;

    public final AppCompatTextView textViewRegistrationAgreement;

    /**
     * Typed as ErrorTextView and looked up by id layout_registration_agreement_error.
     */
    public final ErrorTextView layoutRegistrationAgreementError;

    public final MaterialCardView cardButtonRegistration;

    public final AppCompatTextView textViewRegistrationAuthorization;

    public final LinearLayout layoutAuthorized;

    public final AppCompatTextView textViewEmail;

    public final AppCompatTextView textViewPhone;

    /**
     * Only the RecyclerView itself is held; bind sets no adapter or layout manager on it.
     */
    public final RecyclerView recyclerAuthorizedAccountActions;

    public final MaterialButton buttonSettings;

    public final MaterialButton buttonLogout;

    public final LinearLayout layoutEmpty;

    public final AppCompatTextView textViewEmptyError;

    public final MaterialButton buttonCancel;

    public final ProgressBar progressBar;

    /**
     * Called only from bind, with all 47 arguments in the order listed. Many parameters share a
     * type, such as the MaterialCardView and CustomTextInputEditText ones, so swapping two in the
     * call still compiles but puts views into the wrong fields.
     */
    private FragmentPersonalCabinetBinding(FrameLayout rootView, View layoutToolbarBackground, IncludedLayoutBinding layoutToolbar, LinearLayout layoutContent, LinearLayout layoutAuthorization, AppCompatTextView textViewAuthorizationTitle, ConstraintLayout layoutAuthorizationContent, ConstraintLayout layoutAuthorizationEmail, CustomTextInputLayout textInputLayoutAuthorizationEmail, CustomTextInputEditText editAuthorizationEmail, CustomTextInputLayout textInputLayoutAuthorizationByEmailPassword, CustomTextInputEditText editAuthorizationByEmailPassword, AppCompatTextView textViewAuthorizationRestorePassword, ConstraintLayout layoutAuthorizationPhone, CustomCountryCodePicker codePickerAuthorizationPhone, CustomTextInputLayout textInputLayoutAuthorizationPhone, CustomTextInputEditText editAuthorizationPhone, AppCompatTextView textViewAuthorizationPhoneInputManualWithCountryCode, MaterialCardView cardButtonAuthorizationByPhone, MaterialCardView layoutCardButtonAuthorizationByPhoneByEmail, MaterialCardView cardButtonAuthorizationByPhoneByEmail, MaterialCardView cardButtonAuthorizationByEmail, MaterialCardView cardButtonShowRegistration, LinearLayout layoutRegistration, CustomTextInputLayout textInputLayoutRegistrationEmail, CustomTextInputEditText editRegistrationEmail, CustomCountryCodePicker codePickerRegistrationPhone, CustomTextInputLayout textInputLayoutRegistrationPhone, CustomTextInputEditText editRegistrationPhone, AppCompatTextView textViewRegistrationPhoneInputManualWithCountryCode, CustomTextInputLayout textInputLayoutRegistrationPassword, CustomTextInputEditText editRegistrationPassword, AppCompatCheckBox checkboxRegistrationAgreement, AppCompatTextView textViewRegistrationAgreement, ErrorTextView layoutRegistrationAgreementError, MaterialCardView cardButtonRegistration, AppCompatTextView textViewRegistrationAuthorization, LinearLayout layoutAuthorized, AppCompatTextView textViewEmail, AppCompatTextView textViewPhone, RecyclerView recyclerAuthorizedAccountActions, MaterialButton buttonSettings, MaterialButton buttonLogout, LinearLayout layoutEmpty, AppCompatTextView textViewEmptyError, MaterialButton buttonCancel, ProgressBar progressBar) {
        this.rootView = rootView;
        this.layoutToolbarBackground = layoutToolbarBackground;
        this.layoutToolbar = layoutToolbar;
        this.layoutContent = layoutContent;
        this.layoutAuthorization = layoutAuthorization;
        this.textViewAuthorizationTitle = textViewAuthorizationTitle;
        this.layoutAuthorizationContent = layoutAuthorizationContent;
        this.layoutAuthorizationEmail = layoutAuthorizationEmail;
        this.textInputLayoutAuthorizationEmail = textInputLayoutAuthorizationEmail;
        this.editAuthorizationEmail = editAuthorizationEmail;
        this.textInputLayoutAuthorizationByEmailPassword = textInputLayoutAuthorizationByEmailPassword;
        this.editAuthorizationByEmailPassword = editAuthorizationByEmailPassword;
        this.textViewAuthorizationRestorePassword = textViewAuthorizationRestorePassword;
        this.layoutAuthorizationPhone = layoutAuthorizationPhone;
        this.codePickerAuthorizationPhone = codePickerAuthorizationPhone;
        this.textInputLayoutAuthorizationPhone = textInputLayoutAuthorizationPhone;
        this.editAuthorizationPhone = editAuthorizationPhone;
        this.textViewAuthorizationPhoneInputManualWithCountryCode = textViewAuthorizationPhoneInputManualWithCountryCode;
        this.cardButtonAuthorizationByPhone = cardButtonAuthorizationByPhone;
        this.layoutCardButtonAuthorizationByPhoneByEmail = layoutCardButtonAuthorizationByPhoneByEmail;
        this.cardButtonAuthorizationByPhoneByEmail = cardButtonAuthorizationByPhoneByEmail;
        this.cardButtonAuthorizationByEmail = cardButtonAuthorizationByEmail;
        this.cardButtonShowRegistration = cardButtonShowRegistration;
        this.layoutRegistration = layoutRegistration;
        this.textInputLayoutRegistrationEmail = textInputLayoutRegistrationEmail;
        this.editRegistrationEmail = editRegistrationEmail;
        this.codePickerRegistrationPhone = codePickerRegistrationPhone;
        this.textInputLayoutRegistrationPhone = textInputLayoutRegistrationPhone;
        this.editRegistrationPhone = editRegistrationPhone;
        this.textViewRegistrationPhoneInputManualWithCountryCode = textViewRegistrationPhoneInputManualWithCountryCode;
        this.textInputLayoutRegistrationPassword = textInputLayoutRegistrationPassword;
        this.editRegistrationPassword = editRegistrationPassword;
        this.checkboxRegistrationAgreement = checkboxRegistrationAgreement;
        this.textViewRegistrationAgreement = textViewRegistrationAgreement;
        this.layoutRegistrationAgreementError = layoutRegistrationAgreementError;
        this.cardButtonRegistration = cardButtonRegistration;
        this.textViewRegistrationAuthorization = textViewRegistrationAuthorization;
        this.layoutAuthorized = layoutAuthorized;
        this.textViewEmail = textViewEmail;
        this.textViewPhone = textViewPhone;
        this.recyclerAuthorizedAccountActions = recyclerAuthorizedAccountActions;
        this.buttonSettings = buttonSettings;
        this.buttonLogout = buttonLogout;
        this.layoutEmpty = layoutEmpty;
        this.textViewEmptyError = textViewEmptyError;
        this.buttonCancel = buttonCancel;
        this.progressBar = progressBar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The root is inflated with attach set to false, so parent only supplies layout params, then
     * added by hand when attachToParent is true. With attachToParent true and a null parent,
     * addView throws NullPointerException.
     */
    public static FragmentPersonalCabinetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_personal_cabinet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the optional addView, so a missing view throws with the root
        // already added to parent.
        return bind(root);
    }

    /**
     * Views are searched among the root's children and their subtrees in child order, the root
     * itself excluded. With a duplicated id, the first match in that order is taken wherever it
     * sits.
     */
    public static FragmentPersonalCabinetBinding bind(View rootView) {
        int id;
        // id is set before every lookup, so breaking out of this labeled block leaves it naming
        // the missing view; lookups stop at the first miss.
        missingId: {
            id = R.id.layoutToolbarBackground;
            // Example: with layoutToolbarBackground found but layoutToolbar absent, control breaks
            // at the second check, the message names layoutToolbar, and no later view is looked
            // for.
            View layoutToolbarBackground = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbarBackground == null) {
                break missingId;
            }

            id = R.id.layoutToolbar;
            // The include's view is taken as plain View and wrapped next; an exception from
            // IncludedLayoutBinding.bind escapes before any later id is checked.
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }
            IncludedLayoutBinding binding_layoutToolbar = IncludedLayoutBinding.bind(layoutToolbar);

            // From here on several ids differ from their fields, such as personal_cabinet_content
            // for layoutContent; the id assigned, not the local variable name, decides which view
            // is found.
            id = R.id.personal_cabinet_content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.authorization_group;
            LinearLayout layoutAuthorization = ViewBindings.findChildViewById(rootView, id);
            if (layoutAuthorization == null) {
                break missingId;
            }

            id = R.id.textViewAuthorizationTitle;
            AppCompatTextView textViewAuthorizationTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewAuthorizationTitle == null) {
                break missingId;
            }

            id = R.id.layoutAuthorizationContent;
            ConstraintLayout layoutAuthorizationContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutAuthorizationContent == null) {
                break missingId;
            }

            id = R.id.authorization_credentials_group;
            ConstraintLayout layoutAuthorizationEmail = ViewBindings.findChildViewById(rootView, id);
            if (layoutAuthorizationEmail == null) {
                break missingId;
            }

            id = R.id.text_input_layout_authorization_email;
            CustomTextInputLayout textInputLayoutAuthorizationEmail = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutAuthorizationEmail == null) {
                break missingId;
            }

            id = R.id.authorization_email_edit_text;
            CustomTextInputEditText editAuthorizationEmail = ViewBindings.findChildViewById(rootView, id);
            if (editAuthorizationEmail == null) {
                break missingId;
            }

            id = R.id.text_input_layout_authorization_by_email_password;
            CustomTextInputLayout textInputLayoutAuthorizationByEmailPassword = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutAuthorizationByEmailPassword == null) {
                break missingId;
            }

            id = R.id.authorization_password_edit_text;
            CustomTextInputEditText editAuthorizationByEmailPassword = ViewBindings.findChildViewById(rootView, id);
            if (editAuthorizationByEmailPassword == null) {
                break missingId;
            }

            id = R.id.textViewAuthorizationRestorePassword;
            AppCompatTextView textViewAuthorizationRestorePassword = ViewBindings.findChildViewById(rootView, id);
            if (textViewAuthorizationRestorePassword == null) {
                break missingId;
            }

            id = R.id.authorization_phone_group;
            ConstraintLayout layoutAuthorizationPhone = ViewBindings.findChildViewById(rootView, id);
            if (layoutAuthorizationPhone == null) {
                break missingId;
            }

            // findChildViewById is generic, so the declared local type is only checked by the
            // assignment; a view of another class with this id throws ClassCastException here.
            id = R.id.codePickerAuthorizationPhone;
            CustomCountryCodePicker codePickerAuthorizationPhone = ViewBindings.findChildViewById(rootView, id);
            if (codePickerAuthorizationPhone == null) {
                break missingId;
            }

            id = R.id.text_input_layout_authorization_phone;
            CustomTextInputLayout textInputLayoutAuthorizationPhone = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutAuthorizationPhone == null) {
                break missingId;
            }

            id = R.id.authorization_phone_edit_text;
            CustomTextInputEditText editAuthorizationPhone = ViewBindings.findChildViewById(rootView, id);
            if (editAuthorizationPhone == null) {
                break missingId;
            }

            id = R.id.textViewAuthorizationPhoneInputManualWithCountryCode;
            AppCompatTextView textViewAuthorizationPhoneInputManualWithCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (textViewAuthorizationPhoneInputManualWithCountryCode == null) {
                break missingId;
            }

            id = R.id.cardButtonAuthorizationByPhone;
            MaterialCardView cardButtonAuthorizationByPhone = ViewBindings.findChildViewById(rootView, id);
            if (cardButtonAuthorizationByPhone == null) {
                break missingId;
            }

            id = R.id.layoutCardButtonAuthorizationByPhoneByEmail;
            MaterialCardView layoutCardButtonAuthorizationByPhoneByEmail = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardButtonAuthorizationByPhoneByEmail == null) {
                break missingId;
            }

            id = R.id.cardButtonAuthorizationByPhoneByEmail;
            MaterialCardView cardButtonAuthorizationByPhoneByEmail = ViewBindings.findChildViewById(rootView, id);
            if (cardButtonAuthorizationByPhoneByEmail == null) {
                break missingId;
            }

            id = R.id.cardButtonAuthorizationByEmail;
            MaterialCardView cardButtonAuthorizationByEmail = ViewBindings.findChildViewById(rootView, id);
            if (cardButtonAuthorizationByEmail == null) {
                break missingId;
            }

            id = R.id.cardButtonShowRegistration;
            MaterialCardView cardButtonShowRegistration = ViewBindings.findChildViewById(rootView, id);
            if (cardButtonShowRegistration == null) {
                break missingId;
            }

            id = R.id.registration_group;
            LinearLayout layoutRegistration = ViewBindings.findChildViewById(rootView, id);
            if (layoutRegistration == null) {
                break missingId;
            }

            id = R.id.text_input_layout_registration_email;
            CustomTextInputLayout textInputLayoutRegistrationEmail = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutRegistrationEmail == null) {
                break missingId;
            }

            id = R.id.registration_email_edit_text;
            CustomTextInputEditText editRegistrationEmail = ViewBindings.findChildViewById(rootView, id);
            if (editRegistrationEmail == null) {
                break missingId;
            }

            id = R.id.codePickerRegistrationPhone;
            CustomCountryCodePicker codePickerRegistrationPhone = ViewBindings.findChildViewById(rootView, id);
            if (codePickerRegistrationPhone == null) {
                break missingId;
            }

            id = R.id.text_input_layout_registration_phone;
            CustomTextInputLayout textInputLayoutRegistrationPhone = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutRegistrationPhone == null) {
                break missingId;
            }

            id = R.id.registration_phone_edit_text;
            CustomTextInputEditText editRegistrationPhone = ViewBindings.findChildViewById(rootView, id);
            if (editRegistrationPhone == null) {
                break missingId;
            }

            id = R.id.textViewRegistrationPhoneInputManualWithCountryCode;
            AppCompatTextView textViewRegistrationPhoneInputManualWithCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (textViewRegistrationPhoneInputManualWithCountryCode == null) {
                break missingId;
            }

            id = R.id.text_input_layout_registration_password;
            CustomTextInputLayout textInputLayoutRegistrationPassword = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutRegistrationPassword == null) {
                break missingId;
            }

            id = R.id.registration_password_edit_text;
            CustomTextInputEditText editRegistrationPassword = ViewBindings.findChildViewById(rootView, id);
            if (editRegistrationPassword == null) {
                break missingId;
            }

            id = R.id.agreement_checkbox;
            AppCompatCheckBox checkboxRegistrationAgreement = ViewBindings.findChildViewById(rootView, id);
            if (checkboxRegistrationAgreement == null) {
                break missingId;
            }

            id = R.id.textViewRegistrationAgreement;
            AppCompatTextView textViewRegistrationAgreement = ViewBindings.findChildViewById(rootView, id);
            if (textViewRegistrationAgreement == null) {
                break missingId;
            }

            id = R.id.layout_registration_agreement_error;
            ErrorTextView layoutRegistrationAgreementError = ViewBindings.findChildViewById(rootView, id);
            if (layoutRegistrationAgreementError == null) {
                break missingId;
            }

            id = R.id.cardButtonRegistration;
            MaterialCardView cardButtonRegistration = ViewBindings.findChildViewById(rootView, id);
            if (cardButtonRegistration == null) {
                break missingId;
            }

            id = R.id.textViewRegistrationAuthorization;
            AppCompatTextView textViewRegistrationAuthorization = ViewBindings.findChildViewById(rootView, id);
            if (textViewRegistrationAuthorization == null) {
                break missingId;
            }

            // The search always starts at rootView, so moving one of these views into or out of
            // the groups above does not change whether bind finds it, as long as its id stays
            // unique.
            id = R.id.layoutAuthorized;
            LinearLayout layoutAuthorized = ViewBindings.findChildViewById(rootView, id);
            if (layoutAuthorized == null) {
                break missingId;
            }

            id = R.id.textViewEmail;
            AppCompatTextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
            if (textViewEmail == null) {
                break missingId;
            }

            id = R.id.textViewPhone;
            AppCompatTextView textViewPhone = ViewBindings.findChildViewById(rootView, id);
            if (textViewPhone == null) {
                break missingId;
            }

            id = R.id.recyclerAuthorizedAccountActions;
            RecyclerView recyclerAuthorizedAccountActions = ViewBindings.findChildViewById(rootView, id);
            if (recyclerAuthorizedAccountActions == null) {
                break missingId;
            }

            id = R.id.buttonSettings;
            MaterialButton buttonSettings = ViewBindings.findChildViewById(rootView, id);
            if (buttonSettings == null) {
                break missingId;
            }

            id = R.id.buttonLogout;
            MaterialButton buttonLogout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLogout == null) {
                break missingId;
            }

            id = R.id.layoutEmpty;
            LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = R.id.textViewEmptyError;
            AppCompatTextView textViewEmptyError = ViewBindings.findChildViewById(rootView, id);
            if (textViewEmptyError == null) {
                break missingId;
            }

            id = R.id.buttonCancel;
            MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancel == null) {
                break missingId;
            }

            // Last required view; reaching the return below means every lookup succeeded.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after every lookup, so a root of another class with
            // all views present fails here with ClassCastException instead of a missing-view
            // message.
            return new FragmentPersonalCabinetBinding((FrameLayout) rootView, layoutToolbarBackground, binding_layoutToolbar, layoutContent, layoutAuthorization, textViewAuthorizationTitle, layoutAuthorizationContent, layoutAuthorizationEmail, textInputLayoutAuthorizationEmail, editAuthorizationEmail, textInputLayoutAuthorizationByEmailPassword, editAuthorizationByEmailPassword, textViewAuthorizationRestorePassword, layoutAuthorizationPhone, codePickerAuthorizationPhone, textInputLayoutAuthorizationPhone, editAuthorizationPhone, textViewAuthorizationPhoneInputManualWithCountryCode, cardButtonAuthorizationByPhone, layoutCardButtonAuthorizationByPhoneByEmail, cardButtonAuthorizationByPhoneByEmail, cardButtonAuthorizationByEmail, cardButtonShowRegistration, layoutRegistration, textInputLayoutRegistrationEmail, editRegistrationEmail, codePickerRegistrationPhone, textInputLayoutRegistrationPhone, editRegistrationPhone, textViewRegistrationPhoneInputManualWithCountryCode, textInputLayoutRegistrationPassword, editRegistrationPassword, checkboxRegistrationAgreement, textViewRegistrationAgreement, layoutRegistrationAgreementError, cardButtonRegistration, textViewRegistrationAuthorization, layoutAuthorized, textViewEmail, textViewPhone, recyclerAuthorizedAccountActions, buttonSettings, buttonLogout, layoutEmpty, textViewEmptyError, buttonCancel, progressBar);
        }
        // getResourceName gives the full name for the id left by the failed lookup, of the form
        // package:id/entry; for example, when the checkbox is absent it ends in
        // id/agreement_checkbox.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of inflate or bind get no compile-time
        // signal that binding can fail.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
