/*
 * Turns the ticket-return search layout into typed references to its views. inflate builds the
 * view tree without attaching it, optionally adds it to the parent, and hands the root to bind.
 * bind looks up nineteen required descendants by id in a fixed order and wraps the included
 * toolbar in an IncludedLayoutBinding. It then passes them all to the private constructor. The
 * first lookup that returns null stops the sequence and throws a NullPointerException naming that
 * id, so a binding object exists only when every view was found.
 */
package ru.velbefen.buses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ErrorTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.CustomTextInputEditText;
import com.google.android.material.textfield.CustomTextInputLayout;

import ru.velbefen.buses.R;
import unnamed.IncludedLayoutBinding;

/**
 * Views of the fragment_ticket_return_find layout. Every field is set once, in bind, and is never
 * null.
 */
public final class FragmentTicketReturnFindBinding implements ViewBinding {
    /**
     * Root of the inflated tree: the view bind received, cast to LinearLayout. It is reachable
     * only through getRoot.
     */
    private final LinearLayout rootView;

    /**
     * Holds the binding built from the child with id includeToolbar, not that child view itself,
     * so toolbar views are reached through this nested binding.
     */
    public final IncludedLayoutBinding includeToolbar;

    public final MaterialCardView layoutCardInfo;

    public final AppCompatTextView textViewMessage;

    /**
     * Filled from the view with id scrollContentLayout, not an id matching this field's name.
     * Renaming the id in the layout means changing that lookup in bind, not this field.
     */
    public final LinearLayout layoutCardForm;

    public final AppCompatSpinner spinnerRefundReasons;

    /**
     * Despite the name, this is an ErrorTextView found under id textViewErrorRefundReasons, not a
     * text input layout.
     */
    public final ErrorTextView textInputLayoutRefundReason;

    public final CustomTextInputLayout textInputLayoutRefundReasonComment;

    public final CustomTextInputEditText editRefundReasonComment;

    public final CustomTextInputLayout textInputLayoutTicketNumber;

    public final CustomTextInputEditText editTicketNumber;

    /**
     * Looked up under id layoutCitizenship; layoutIdentityCard below comes from
     * layoutIdentityCardType, and the document fields from document_input_layout and
     * document_input_edit_text.
     */
    public final LinearLayout layoutCountry;

    public final LinearLayout layoutIdentityCard;

    public final CustomTextInputLayout textInputLayoutDocumentNumber;

    public final CustomTextInputEditText editDocumentNumber;

    public final CustomTextInputLayout textInputLayoutEmail;

    public final CustomTextInputEditText editEmail;

    public final MaterialCardView layoutCardButtonFind;

    public final MaterialButton buttonFind;

    public final ProgressBar progressBar;

    /**
     * Private, so instances come only from bind after every lookup has succeeded. The arguments
     * are stored as given, with no further checks.
     */
    private FragmentTicketReturnFindBinding(LinearLayout rootView, IncludedLayoutBinding includeToolbar, MaterialCardView layoutCardInfo, AppCompatTextView textViewMessage, LinearLayout layoutCardForm, AppCompatSpinner spinnerRefundReasons, ErrorTextView textInputLayoutRefundReason, CustomTextInputLayout textInputLayoutRefundReasonComment, CustomTextInputEditText editRefundReasonComment, CustomTextInputLayout textInputLayoutTicketNumber, CustomTextInputEditText editTicketNumber, LinearLayout layoutCountry, LinearLayout layoutIdentityCard, CustomTextInputLayout textInputLayoutDocumentNumber, CustomTextInputEditText editDocumentNumber, CustomTextInputLayout textInputLayoutEmail, CustomTextInputEditText editEmail, MaterialCardView layoutCardButtonFind, MaterialButton buttonFind, ProgressBar progressBar) {
        this.rootView = rootView;
        this.includeToolbar = includeToolbar;
        this.layoutCardInfo = layoutCardInfo;
        this.textViewMessage = textViewMessage;
        this.layoutCardForm = layoutCardForm;
        this.spinnerRefundReasons = spinnerRefundReasons;
        this.textInputLayoutRefundReason = textInputLayoutRefundReason;
        this.textInputLayoutRefundReasonComment = textInputLayoutRefundReasonComment;
        this.editRefundReasonComment = editRefundReasonComment;
        this.textInputLayoutTicketNumber = textInputLayoutTicketNumber;
        this.editTicketNumber = editTicketNumber;
        this.layoutCountry = layoutCountry;
        this.layoutIdentityCard = layoutIdentityCard;
        this.textInputLayoutDocumentNumber = textInputLayoutDocumentNumber;
        this.editDocumentNumber = editDocumentNumber;
        this.textInputLayoutEmail = textInputLayoutEmail;
        this.editEmail = editEmail;
        this.layoutCardButtonFind = layoutCardButtonFind;
        this.buttonFind = buttonFind;
        this.progressBar = progressBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is always inflated with attach false, so parent only supplies layout params, and
     * the root is added by hand when requested. This way bind always gets the layout root itself;
     * inflating attached would return the parent instead. With attachToParent true, parent must be
     * non-null or addView throws.
     */
    public static FragmentTicketReturnFindBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ticket_return_find, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches the subtree below rootView
     * and returns null when no view has the id. The id variable is overwritten before every
     * lookup, so at a break it still holds the id that failed. For example, if
     * spinnerRefundReasons is absent, the five earlier lookups pass, the break leaves id equal to
     * R.id.spinnerRefundReasons, and the message names that resource. A view found with the id but
     * of another class throws ClassCastException at its assignment instead.
     */
    public static FragmentTicketReturnFindBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.includeToolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // The included layout is bound before the later lookups, so an exception thrown while
            // binding it surfaces ahead of any missing-id error for the views after it.
            IncludedLayoutBinding binding_includeToolbar = IncludedLayoutBinding.bind(includeToolbar);

            id = R.id.layoutCardInfo;
            MaterialCardView layoutCardInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardInfo == null) {
                break missingId;
            }

            id = R.id.textViewMessage;
            AppCompatTextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
            if (textViewMessage == null) {
                break missingId;
            }

            // This id differs from the field name it fills; see layoutCardForm.
            id = R.id.scrollContentLayout;
            LinearLayout layoutCardForm = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardForm == null) {
                break missingId;
            }

            id = R.id.spinnerRefundReasons;
            AppCompatSpinner spinnerRefundReasons = ViewBindings.findChildViewById(rootView, id);
            if (spinnerRefundReasons == null) {
                break missingId;
            }

            // The field name and the id differ here, and again for the comment, ticket, country,
            // identity-card and document views below. Keep each id in step with the layout rather
            // than with the field name.
            id = R.id.textViewErrorRefundReasons;
            ErrorTextView textInputLayoutRefundReason = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutRefundReason == null) {
                break missingId;
            }

            id = R.id.textInputLayoutRefundReasonComment;
            CustomTextInputLayout textInputLayoutRefundReasonComment = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutRefundReasonComment == null) {
                break missingId;
            }

            id = R.id.textInputEditTextRefundReasonComment;
            CustomTextInputEditText editRefundReasonComment = ViewBindings.findChildViewById(rootView, id);
            if (editRefundReasonComment == null) {
                break missingId;
            }

            id = R.id.textInputLayoutTicketNumber;
            CustomTextInputLayout textInputLayoutTicketNumber = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutTicketNumber == null) {
                break missingId;
            }

            id = R.id.textInputEditTextTicketNumber;
            CustomTextInputEditText editTicketNumber = ViewBindings.findChildViewById(rootView, id);
            if (editTicketNumber == null) {
                break missingId;
            }

            id = R.id.layoutCitizenship;
            LinearLayout layoutCountry = ViewBindings.findChildViewById(rootView, id);
            if (layoutCountry == null) {
                break missingId;
            }

            id = R.id.layoutIdentityCardType;
            LinearLayout layoutIdentityCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutIdentityCard == null) {
                break missingId;
            }

            id = R.id.document_input_layout;
            CustomTextInputLayout textInputLayoutDocumentNumber = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutDocumentNumber == null) {
                break missingId;
            }

            id = R.id.document_input_edit_text;
            CustomTextInputEditText editDocumentNumber = ViewBindings.findChildViewById(rootView, id);
            if (editDocumentNumber == null) {
                break missingId;
            }

            id = R.id.textInputLayoutEmail;
            CustomTextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutEmail == null) {
                break missingId;
            }

            id = R.id.textInputEditTextEmail;
            CustomTextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
            if (editEmail == null) {
                break missingId;
            }

            id = R.id.layoutCardButtonFind;
            MaterialCardView layoutCardButtonFind = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardButtonFind == null) {
                break missingId;
            }

            id = R.id.buttonFind;
            MaterialButton buttonFind = ViewBindings.findChildViewById(rootView, id);
            if (buttonFind == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups returned non-null. The cast assumes the
            // layout root is a LinearLayout, and any other root type throws ClassCastException
            // here.
            return new FragmentTicketReturnFindBinding((LinearLayout) rootView, binding_includeToolbar, layoutCardInfo, textViewMessage, layoutCardForm, spinnerRefundReasons, textInputLayoutRefundReason, textInputLayoutRefundReasonComment, editRefundReasonComment, textInputLayoutTicketNumber, editTicketNumber, layoutCountry, layoutIdentityCard, textInputLayoutDocumentNumber, editDocumentNumber, textInputLayoutEmail, editEmail, layoutCardButtonFind, buttonFind, progressBar);
        }
        // Runs only after a break. getResourceName turns the integer id into its package:type/name
        // form, so the message shows a readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
