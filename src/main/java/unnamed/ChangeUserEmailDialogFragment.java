/*
 * Shows a cancelable bottom sheet where the user sees their current email in a disabled field and
 * types a new one. newInstance packs a listener and the old email into the arguments bundle.
 * onCreate reads them back, onCreateView inflates the binding, and onViewCreated fills the fields,
 * wires the confirm card and opens the keyboard. Tapping the card passes the new-email text to the
 * listener's onEmailEntered, and every dismissal reports onCancel to it. showProgress,
 * hideProgress and showEmailError touch views only while a binding exists, because onDestroyView
 * drops it.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.CustomTextInputEditText;
import com.google.android.material.textfield.CustomTextInputLayout;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.velbefen.buses.R;
import ru.velbefen.buses.ui.base.SafetyBottomSheetDialogFragment;
import ru.velbefen.buses.extension.ExtensionsKt;
import ru.velbefen.buses.ui.main.changeuseremail.ChangeUserEmailDialogFragmentOnClickListener;

/**
 * Диалог для изменения почты пользователя
 */
public final class ChangeUserEmailDialogFragment
    extends SafetyBottomSheetDialogFragment
{
    public static final Companion Companion = new Companion(null);
    /**
     * Null when the arguments held no listener, held an object of another type, or reading them
     * threw; every use checks for null first.
     */
    private ChangeUserEmailDialogFragmentOnClickListener listener;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only between those two
     * callbacks.
     */
    @Nullable
    private FormViewBinding binding;
    /**
     * Read from the arguments and shown in the disabled old-email field; it is null if the caller
     * passed none.
     */
    private String oldEmail;

    @Override
    @NotNull
    public String getScreenName() {
        return "ChangeUserEmailBottomSheetDialogFragment";
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        @NotNull final Bundle arguments = requireArguments();
        // Any exception while reading the listener is swallowed and leaves listener null, so the
        // dialog still opens but neither confirm nor dismiss reaches a listener.
        try {
            Parcelable parcelable;
            // API 33 added the typed getParcelable overload; older releases use the untyped call
            // and rely on the instanceof check below.
            if (Build.VERSION.SDK_INT >= 33) {
                parcelable = arguments.getParcelable("EXTRA_ON_CLICK_LISTENER", ChangeUserEmailDialogFragmentOnClickListener.class);
            } else {
                parcelable = arguments.getParcelable("EXTRA_ON_CLICK_LISTENER");
            }

            // An object of another type becomes null here instead of raising a ClassCastException.
            this.listener = (ChangeUserEmailDialogFragmentOnClickListener)((parcelable instanceof ChangeUserEmailDialogFragmentOnClickListener) ? parcelable : null);
        } catch (Exception e) {
        }

        this.oldEmail = arguments.getString("EXTRA_EMAIL_OLD");
        return;
    }


    @Override
    @NotNull
    public View onCreateView( @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is kept in the field so onViewCreated and the progress and error methods can
        // reach the views.
        FormViewBinding binding = this.binding = FormViewBinding.inflate(inflater, container, false);
        FrameLayout root = binding.getRoot();

        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return (View)root;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super, so later calls to showProgress, hideProgress or showEmailError do
        // nothing instead of touching destroyed views.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDismiss( @NotNull DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Runs for every dismissal, whatever triggered it, not only for a cancel by the user.
        ChangeUserEmailDialogFragmentOnClickListener listener = this.listener;
        if (listener != null) {
            listener.onCancel();
        }

    }

    @Override
    public void onViewCreated( @NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FormViewBinding currentBinding = this.binding;
        // onCreateView runs before this and sets binding, so the assertion fails only if that
        // order is broken.
        Intrinsics.checkNotNull(currentBinding);
        FormViewBinding binding = currentBinding;
        EditTextGroup.setupEditTexts(CollectionsKt.listOf(new EditText[]{binding.editTextOldEmail, binding.editTextNewEmail}));
        binding.editTextNewEmail.addTextChangedListener(new InputExampleWatcher(binding.textInputLayoutNewEmail));
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The old-email hint goes on passwordLayout, while the new-email hint goes on
        // textInputLayoutNewEmail.
        binding.passwordLayout.setHint(context.getString(R.string.change_user_email_dialog_input_hint_old));
        // Disabled so the current address is shown but cannot be edited; only the new-email text
        // is ever sent.
        binding.editTextOldEmail.setEnabled(false);
        binding.editTextOldEmail.setText((CharSequence)this.oldEmail);
        binding.textInputLayoutNewEmail.setHint(context.getString(R.string.change_user_email_dialog_input_hint_new));
        // Each tap goes through onConfirmClick, which reads the new-email text at the moment of
        // the tap.
        binding.cardView.setOnClickListener((clickedView) -> {
            onConfirmClick(this, binding, clickedView);
        });
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        CustomTextInputEditText newEmailInput = binding.editTextNewEmail;
        Intrinsics.checkNotNullExpressionValue(newEmailInput, "editTextNewEmail");
        ActivityIntents.showKeyboard(activity, (EditText)newEmailInput, true);
    }

    private static final void onConfirmClick(final ChangeUserEmailDialogFragment this$0, final FormViewBinding this_with, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_with, "$this_with");
        // The new email is sent only when isRefreshable() returns true, and setRefreshing(false)
        // is called before the listener is reached.
        if (this$0.isRefreshable()) {
            this$0.setRefreshing(false);
            ChangeUserEmailDialogFragmentOnClickListener listener = this$0.listener;
            // With no listener, the tap does nothing more.
            if (listener == null) return;
            Object text = this_with.editTextNewEmail.getText();
            // A null text is sent as "", so the listener must handle an empty string; no email
            // format check happens here.
            if (text == null) {
                text = "";
            }

            listener.onEmailEntered(text.toString());
        }

    }

    @Override
    public void showProgress() {
        // The view and binding checks make this do nothing before onCreateView or after
        // onDestroyView, for example when a request finishes after the sheet has closed.
        if (this.getView() != null) {
            FormViewBinding currentBinding = this.binding;
            RelativeLayout layout = currentBinding != null ? currentBinding.contentLayout : null;
            if (layout != null) {
                // Showing progress makes contentLayout visible, and hideProgress hides that same
                // layout.
                ExtensionsKt.setViewVisible(layout, true);
            }
        }

    }

    @Override
    public void hideProgress() {
        if (this.getView() != null) {
            FormViewBinding currentBinding = this.binding;
            RelativeLayout layout = currentBinding != null ? currentBinding.contentLayout : null;
            if (layout != null) {
                ExtensionsKt.setViewVisible(layout, false);
            }
        }

    }


    public final void showEmailError( @NotNull String errorText) {
        Intrinsics.checkNotNullParameter(errorText, "errorText");
        // The error appears under the new-email input; like the progress methods, this does
        // nothing when there is no view.
        if (this.getView() != null) {
            FormViewBinding currentBinding = this.binding;
            CustomTextInputLayout layout = currentBinding != null ? currentBinding.textInputLayoutNewEmail : null;
            if (layout != null) {
                layout.setError((CharSequence)errorText);
            }
        }

    }

    @Override
    @NotNull
    public String getFragmentTag() {
        return ChangeUserEmailDialogFragment.class.getName();
    }

    /**
     * Static forwarder to Companion.newInstance for Java callers.
     */
    @NotNull
    public static ChangeUserEmailDialogFragment newInstance(@Nullable ChangeUserEmailDialogFragmentOnClickListener listener, @Nullable String oldEmail) {
        return Companion.newInstance(listener, oldEmail);
    }

    public static final class Companion {
        @NotNull
        public final ChangeUserEmailDialogFragment newInstance(@Nullable ChangeUserEmailDialogFragmentOnClickListener listener, @Nullable String oldEmail) {
            // Create the dialog through this method, because onCreate calls requireArguments,
            // which throws when no arguments were set.
            ChangeUserEmailDialogFragment bottomSheet = new ChangeUserEmailDialogFragment();
            Bundle args = new Bundle();

            try {
                // The cast throws ClassCastException for a listener that is not Parcelable; the
                // exception is caught and the key is left out, so onCreate finds no listener. A
                // null listener casts fine and is stored as null.
                args.putParcelable("EXTRA_ON_CLICK_LISTENER", (Parcelable)listener);
            } catch (Exception e) {
            }

            args.putString("EXTRA_EMAIL_OLD", oldEmail);
            bottomSheet.setArguments(args);
            return bottomSheet;
        }

        private Companion() {
        }

        public Companion( DefaultConstructorMarker marker) {
            this();
        }
    }
}
