/*
 * Bottom-sheet dialog that collects an old and a new password and passes them to a Parcelable
 * listener carried in the fragment arguments. Companion.newInstance stores the listener under
 * "EXTRA_ON_CLICK_LISTENER", onCreate reads it back, onCreateView inflates the binding, and
 * onViewCreated wires the two fields, their hints, the OK button and the keyboard. OK forwards
 * both texts to listener.onPasswordChange, and dismissal calls listener.onCancel. The host drives
 * showProgress, hideProgress and the two error setters, which do nothing once the view or binding
 * is gone.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.CustomTextInputLayout;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ru.velbefen.buses.extension.ExtensionsKt;
import ru.velbefen.buses.ui.main.changeuserpassword.ChangeUserPasswordBottomSheetDialogFragmentOnClickListener;
import ru.velbefen.buses.R;
import ru.velbefen.buses.ui.base.SafetyBottomSheetDialogFragment;

public final class ChangeUserPasswordBottomSheetDialogFragment extends SafetyBottomSheetDialogFragment {

    public static final Companion Companion = new Companion(null);

    /**
     * Null when the argument was absent, of another type, or reading it threw; both uses check for
     * null before calling it.
     */
    private ChangeUserPasswordBottomSheetDialogFragmentOnClickListener listener;

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; the progress and error methods check it for that reason.
     */
    private DialogChangePasswordBinding binding;

    @Override
    public String getFragmentTag() {
        // The fully qualified class name, which differs from the plain name returned by
        // getScreenName.
        return ChangeUserPasswordBottomSheetDialogFragment.class.getName();
    }

    @Override
    public String getScreenName() {
        return "ChangeUserPasswordBottomSheetDialogFragment";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A cancelable sheet can be closed by the user, and that path reaches onDismiss, which
        // calls the listener's onCancel.
        setCancelable(true);

        // requireArguments throws if no Bundle was set; newInstance always sets one, even when
        // storing the listener failed.
        Bundle bundle = requireArguments();

        // Any exception while reading the Parcelable is swallowed, leaving listener null.
        try {
            Parcelable parcelable;
            // API 33 and later use the typed lookup; older releases read the value untyped and
            // keep it only if it is the listener type, so a wrong type yields null rather than a
            // ClassCastException at the cast below.
            if (Build.VERSION.SDK_INT >= 33) {
                parcelable = bundle.getParcelable("EXTRA_ON_CLICK_LISTENER",
                        ChangeUserPasswordBottomSheetDialogFragmentOnClickListener.class);
            } else {
                Parcelable legacyParcelable = bundle.getParcelable("EXTRA_ON_CLICK_LISTENER");
                parcelable = legacyParcelable instanceof ChangeUserPasswordBottomSheetDialogFragmentOnClickListener
                        ? legacyParcelable : null;
            }
            listener = (ChangeUserPasswordBottomSheetDialogFragmentOnClickListener) parcelable;
        } catch (Exception e) {
        }
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        FrameLayout root = (binding = DialogChangePasswordBinding
            .inflate(inflater, container, false)).getRoot();

        return root;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so nothing touches the views of a destroyed layout through this
        // field.
        binding = null;

        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // onCancel runs on every onDismiss, whatever closed the sheet, once a listener was read.
        ChangeUserPasswordBottomSheetDialogFragmentOnClickListener listener = this.listener;
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public void onViewCreated(
        View view,
        Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);

        // Non-null here because onCreateView has just assigned it.
        DialogChangePasswordBinding binding = this.binding;
        Context context = requireContext();

        EditTextGroup.setupEditTexts(CollectionsKt.listOf(
                new EditText[]{binding.editOldPassword, binding.editNewPassword}));

        binding.editOldPassword.addTextChangedListener(
            new InputExampleWatcher(
                binding.textInputLayoutOldPassword));

        binding.editNewPassword.addTextChangedListener(
            new InputExampleWatcher(
                binding.textInputLayoutNewPassword));

        binding.textInputLayoutOldPassword.setHint(context.getString(
            R.string.res_old_password));

        binding.textInputLayoutNewPassword.setHint(context.getString(
            R.string.res_new_password));

        // The lambda captures this local binding, so clicks read the fields that existed when the
        // view was created.
        binding.buttonOkay.setOnClickListener(clickedView -> onOkayClick(this, binding, clickedView));

        FragmentActivity activity = requireActivity();
        // Passes the old-password field, the first field of the form, together with true.
        ActivityIntents.showKeyboard(
            activity,
            binding.editOldPassword,
            true);
    }

    /**
     * Acts only while isRefreshable() is true, and calls setRefreshing(false) before reading the
     * fields. A null Editable becomes "", so an untouched field is sent as an empty string. With
     * no listener the texts are read and dropped.
     */
    private static void onOkayClick(ChangeUserPasswordBottomSheetDialogFragment fragment,
            DialogChangePasswordBinding binding, View view) {
        if (fragment.isRefreshable()) {
            fragment.setRefreshing(false);

            Editable oldPassword = binding.editOldPassword.getText();
            String oldPasswordText = (oldPassword != null ? oldPassword : "").toString();
            Editable newPassword = binding.editNewPassword.getText();
            if (fragment.listener != null) {
                fragment.listener.onPasswordChange(
                    oldPasswordText,
                    (newPassword != null ? newPassword : "").toString());
            }
        }
    }

    @Override
    public void showProgress() {
        // After onDestroyView, getView() is null, so a late call from the host is a no-op instead
        // of touching a cleared binding.
        if (getView() != null) {
            DialogChangePasswordBinding binding = this.binding;
            RelativeLayout progress = binding != null ? binding.relativeLayoutProgress : null;
            if (progress != null) {
                ExtensionsKt.setViewVisible(progress, true);
            }
        }
    }

    @Override
    public void hideProgress() {
        if (getView() != null) {
            DialogChangePasswordBinding binding = this.binding;
            RelativeLayout progress = binding != null ? binding.relativeLayoutProgress : null;
            if (progress != null) {
                ExtensionsKt.setViewVisible(progress, false);
            }
        }
    }

    /**
     * Shows errorText on the old-password layout only while the view and binding exist; otherwise
     * the text is dropped.
     */
    public final void setOldPasswordError(String errorText) {
        if (getView() != null) {
            DialogChangePasswordBinding binding = this.binding;
            CustomTextInputLayout layout = binding != null ? binding.textInputLayoutOldPassword : null;
            if (layout != null) {
                layout.setError(errorText);
            }
        }
    }

    public final void setNewPasswordError(String errorText) {
        if (getView() != null) {
            DialogChangePasswordBinding binding = this.binding;
            CustomTextInputLayout layout = binding != null ? binding.textInputLayoutNewPassword : null;
            if (layout != null) {
                layout.setError(errorText);
            }
        }
    }

    /**
     * Static shortcut to Companion.newInstance, so Java callers need not go through the Companion
     * field.
     */
    public static ChangeUserPasswordBottomSheetDialogFragment newInstance(
        ChangeUserPasswordBottomSheetDialogFragmentOnClickListener listener
    ) {
        return Companion.newInstance(listener);
    }

    public static final class Companion {
        /**
         * The marker is ignored; this public constructor only lets the static Companion field be
         * created through the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ChangeUserPasswordBottomSheetDialogFragment newInstance(
            ChangeUserPasswordBottomSheetDialogFragmentOnClickListener listener
        ) {
            ChangeUserPasswordBottomSheetDialogFragment fragment = new ChangeUserPasswordBottomSheetDialogFragment();
            Bundle bundle = new Bundle();
            // A failing putParcelable is swallowed, so the Bundle stays empty and onCreate later
            // finds no listener.
            try {
                bundle.putParcelable("EXTRA_ON_CLICK_LISTENER", listener);
            } catch (Exception e) {
            }
            // Arguments are always attached, which keeps requireArguments in onCreate from
            // throwing.
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {
        }
    }
}
