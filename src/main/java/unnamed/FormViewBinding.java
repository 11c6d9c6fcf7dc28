/*
 * Holds typed references to the views of the dialog_change_email layout. inflate builds the layout
 * and optionally attaches it, then bind looks up each required child by ID and passes them all to
 * the private constructor. If any child is missing, bind throws a NullPointerException naming the
 * first ID not found. A layout edit that drops or renames one of these views therefore fails at
 * bind time rather than at first use.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.CustomTextInputEditText;
import com.google.android.material.textfield.CustomTextInputLayout;
import ru.velbefen.buses.R;

public final class FormViewBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot; bind casts the inflated root to FrameLayout.
     */
    private final FrameLayout rootView;

    public final CardView cardView;

    public final ConstraintLayout container;

    /**
     * Filled from the email_input view.
     */
    public final CustomTextInputEditText editTextNewEmail;

    /**
     * Filled from the password_input view.
     */
    public final CustomTextInputEditText editTextOldEmail;

    public final AppCompatImageView iconImage;

    public final RelativeLayout contentLayout;

    public final ProgressBar progressBar;

    public final AppCompatTextView titleText;

    /**
     * Filled from the email_layout view.
     */
    public final CustomTextInputLayout textInputLayoutNewEmail;

    /**
     * Filled from the password_layout view.
     */
    public final CustomTextInputLayout passwordLayout;

    private FormViewBinding(
            FrameLayout rootView,
            CardView cardView,
            ConstraintLayout container,
            CustomTextInputEditText editTextNewEmail,
            CustomTextInputEditText editTextOldEmail,
            AppCompatImageView iconImage,
            RelativeLayout contentLayout,
            ProgressBar progressBar,
            AppCompatTextView titleText,
            CustomTextInputLayout textInputLayoutNewEmail,
            CustomTextInputLayout passwordLayout
    ) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.container = container;
        this.editTextNewEmail = editTextNewEmail;
        this.editTextOldEmail = editTextOldEmail;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.textInputLayoutNewEmail = textInputLayoutNewEmail;
        this.passwordLayout = passwordLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FormViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so the returned view is the layout root rather
        // than the parent. Attaching is done by hand below when requested.
        View view = inflater.inflate(R.layout.dialog_change_email, parent, false);
        if (attachToParent) {
            // The parent must be non-null when attachToParent is true.
            parent.addView(view);
        }

        return bind(view);
    }

    public static FormViewBinding bind(View rootView) {
        // id is set just before each lookup, so after a failed lookup it still holds that view's
        // ID for the error message.
        int id;
        id = R.id.card_view;
        // Lookups run in a fixed order and stop at the first null, so only one missing view is
        // reported even if several are absent.
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                id = R.id.email_input;
                CustomTextInputEditText editTextNewEmail = ViewBindings.findChildViewById(rootView, id);
                if (editTextNewEmail != null) {
                    id = R.id.password_input;
                    CustomTextInputEditText editTextOldEmail = ViewBindings.findChildViewById(rootView, id);
                    if (editTextOldEmail != null) {
                        id = R.id.icon_image;
                        AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
                        if (iconImage != null) {
                            id = R.id.content_layout;
                            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                            if (contentLayout != null) {
                                id = R.id.progress_bar;
                                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                if (progressBar != null) {
                                    id = R.id.title_text;
                                    AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
                                    if (titleText != null) {
                                        id = R.id.email_layout;
                                        CustomTextInputLayout textInputLayoutNewEmail = ViewBindings.findChildViewById(rootView, id);
                                        if (textInputLayoutNewEmail != null) {
                                            id = R.id.password_layout;
                                            CustomTextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (passwordLayout != null) {
                                                // The root must be a FrameLayout; any other root
                                                // type fails with a ClassCastException here.
                                                return new FormViewBinding(
                                                        (FrameLayout) rootView,
                                                        cardView,
                                                        container,
                                                        editTextNewEmail,
                                                        editTextOldEmail,
                                                        iconImage,
                                                        contentLayout,
                                                        progressBar,
                                                        titleText,
                                                        textInputLayoutNewEmail,
                                                        passwordLayout
                                                );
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
        // Reached only when a lookup returned null. getResourceName turns the numeric ID into its
        // resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
