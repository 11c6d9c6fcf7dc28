/*
 * Typed view references for the phone verification step of sign-in: the toolbar, the phone number
 * shown, a PIN code field, an error text, a resend timer, a card with the get-new-code action and
 * a progress bar. inflate builds the tree and calls bind. bind looks up the eight views one after
 * another and throws on the first id that is absent, so a caller gets either every reference or
 * none.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ErrorTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.velbefen.buses.R;
import ru.velbefen.buses.ui.components.PinCodeEditText;

/**
 * Views of the fragment_authorization_phone_verification layout. Every field is set once, in bind,
 * and is never null.
 */
public final class FragmentAuthorizationPhoneVerificationBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Wraps the included toolbar layout in its own binding, created in bind right after the
     * include is found.
     */
    public final IncludedLayoutBinding includedToolbar;

    public final AppCompatTextView tvPhoneNumber;

    public final PinCodeEditText pinViewVerificationCode;

    public final ErrorTextView tvErrors;

    public final AppCompatTextView tvResendTimer;

    public final MaterialCardView layoutCardButtonGetNewCode;

    public final AppCompatTextView tvResendCode;

    public final ProgressBar pbProgress;

    private FragmentAuthorizationPhoneVerificationBinding(LinearLayout rootView, IncludedLayoutBinding includedToolbar, AppCompatTextView tvPhoneNumber, PinCodeEditText pinViewVerificationCode, ErrorTextView tvErrors, AppCompatTextView tvResendTimer, MaterialCardView layoutCardButtonGetNewCode, AppCompatTextView tvResendCode, ProgressBar pbProgress) {
        this.rootView = rootView;
        this.includedToolbar = includedToolbar;
        this.tvPhoneNumber = tvPhoneNumber;
        this.pinViewVerificationCode = pinViewVerificationCode;
        this.tvErrors = tvErrors;
        this.tvResendTimer = tvResendTimer;
        this.layoutCardButtonGetNewCode = layoutCardButtonGetNewCode;
        this.tvResendCode = tvResendCode;
        this.pbProgress = pbProgress;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With attachToParent true, the view is added to parent before binding, so parent must then be
     * non-null.
     */
    public static FragmentAuthorizationPhoneVerificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_authorization_phone_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAuthorizationPhoneVerificationBinding bind(View rootView) {
        int id;
        // Lookups run in field order and stop at the first miss. id always names the current
        // lookup, so when tvResendTimer is absent, the message names it and later ids are never
        // searched.
        missingId: {
            id = R.id.includedToolbar;
            View includedToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includedToolbar == null) {
                break missingId;
            }
            IncludedLayoutBinding binding_includedToolbar = IncludedLayoutBinding.bind(includedToolbar);

            id = R.id.tvPhoneNumber;
            AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            id = R.id.pinViewVerificationCode;
            PinCodeEditText pinViewVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (pinViewVerificationCode == null) {
                break missingId;
            }

            id = R.id.tvErrors;
            // The generic lookup is cast to ErrorTextView here, so another view type under this id
            // throws ClassCastException rather than the missing-id exception.
            ErrorTextView tvErrors = ViewBindings.findChildViewById(rootView, id);
            if (tvErrors == null) {
                break missingId;
            }

            id = R.id.tvResendTimer;
            AppCompatTextView tvResendTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvResendTimer == null) {
                break missingId;
            }

            id = R.id.layoutCardButtonGetNewCode;
            MaterialCardView layoutCardButtonGetNewCode = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardButtonGetNewCode == null) {
                break missingId;
            }

            id = R.id.tvResendCode;
            AppCompatTextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
            if (tvResendCode == null) {
                break missingId;
            }

            id = R.id.pbProgress;
            ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbProgress == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; the constructor only stores references and does no
            // checks of its own.
            return new FragmentAuthorizationPhoneVerificationBinding((LinearLayout) rootView, binding_includedToolbar, tvPhoneNumber, pinViewVerificationCode, tvErrors, tvResendTimer, layoutCardButtonGetNewCode, tvResendCode, pbProgress);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
