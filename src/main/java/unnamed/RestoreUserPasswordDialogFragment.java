/*
 * Bottom sheet with one text input, hinted with R.string.email_hint, whose text goes to a
 * restore-password listener. newInstance stores the Parcelable listener in the arguments and
 * onCreate reads it back. onCreateView inflates the binding, and onViewCreated wires the input,
 * the hint, the confirm card and the keyboard. A confirm tap sends the input text to
 * restorePassword, and any dismissal calls cancel. The binding exists only between onCreateView
 * and onDestroyView, so showError, showProgress and hideProgress change no views outside that
 * span.
 */
package unnamed;

import ru.velbefen.buses.R;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.CustomTextInputEditText;
import com.google.android.material.textfield.CustomTextInputLayout;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.extension.ExtensionsKt;
import ru.velbefen.buses.ui.base.SafetyBottomSheetDialogFragment;
import ru.velbefen.buses.ui.main.restoreuserpassword.RestoreUserPasswordDialogFragmentOnClickListener;

/** @noinspection EmptyCatchBlock*/
public final class RestoreUserPasswordDialogFragment extends SafetyBottomSheetDialogFragment {

    public static final Companion Companion = new Companion(null);
    private RestoreUserPasswordDialogFragmentOnClickListener listener;
    private FormDialogBinding binding;

    @Override
    public String getFragmentTag() {
        // The class name serves as the fragment tag, so every instance of this sheet uses the same
        // tag.
        return RestoreUserPasswordDialogFragment.class.getName();
    }

    public final void showError(String errorText) {
        Intrinsics.checkNotNullParameter(errorText, "errorText");
        FormDialogBinding binding = this.binding;
        // The binding is null after onDestroyView; then only the setRefreshing call below still
        // runs.
        CustomTextInputLayout inputLayout = binding != null ? binding.inputLayout : null;
        if (inputLayout != null) {
            inputLayout.setError(errorText);
        }
        // Mirrors onConfirmClick, which calls setRefreshing(false) before each tap it handles.
        setRefreshing(true);
    }

    @Override
    public String getScreenName() {
        return "RestoreUserPasswordBottomSheetDialogFragment";
    }

    @Override
    public void hideProgress() {
        FormDialogBinding binding = this.binding;
        RelativeLayout relativeLayout = binding != null ? binding.progressLayout : null;
        if (relativeLayout == null) return;

        ExtensionsKt.setViewVisible(relativeLayout, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        // requireArguments throws when no arguments were set, and this call is outside the try, so
        // the sheet must be created through newInstance or given arguments.
        Bundle arguments = this.requireArguments();
        try {
            Intrinsics.checkNotNull(arguments);
            // The listener class's loader lets the Bundle unmarshal that Parcelable type.
            arguments.setClassLoader(RestoreUserPasswordDialogFragmentOnClickListener.class.getClassLoader());
            Parcelable parcelable;
            if (Build.VERSION.SDK_INT >= 33) {
                // API 33 and above use the typed getParcelable, which returns null rather than a
                // value of another type.
                parcelable = arguments.getParcelable("EXTRA_ON_CLICK_LISTENER", RestoreUserPasswordDialogFragmentOnClickListener.class);
            } else {
                parcelable = arguments.getParcelable("EXTRA_ON_CLICK_LISTENER");
                // Older versions read the value untyped and drop anything that is not the listener
                // type.
                if (!(parcelable instanceof RestoreUserPasswordDialogFragmentOnClickListener)) {
                    parcelable = null;
                }
            }

            // Any exception while reading leaves listener null, so confirm taps and dismissal then
            // have nothing to call.
            this.listener = (RestoreUserPasswordDialogFragmentOnClickListener)parcelable;
        } catch (Exception e) {
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToParent false because the returned root is added by the fragment
        // machinery.
        FormDialogBinding newBinding = FormDialogBinding.inflate(inflater, container, false);
        this.binding = newBinding;
        FrameLayout root = newBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return (View)root;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so the methods that check for a null binding stop touching the
        // destroyed views.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // cancel runs on every dismissal when a listener exists, including after a confirm tap.
        super.onDismiss(dialog);
        RestoreUserPasswordDialogFragmentOnClickListener listener = this.listener;
        if (listener != null) {
            listener.cancel();
        }

    }

    private static final void onConfirmClick(RestoreUserPasswordDialogFragment this$0, FormDialogBinding $this_with, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($this_with, "$this_with");
        // Handles the tap only when isRefreshable() is true, and calls setRefreshing(false) before
        // contacting the listener.
        if (this$0.isRefreshable()) {
            this$0.setRefreshing(false);
            RestoreUserPasswordDialogFragmentOnClickListener listener = this$0.listener;
            // Does nothing if onCreate could not restore a listener.
            if (listener == null) return;
            Object text = $this_with.input.getText();
            // A null input text is sent as an empty string.
            listener.restorePassword((text == null ? "" : text).toString());
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final FormDialogBinding binding = this.binding;
        // Requires onCreateView to have set the binding; throws otherwise.
        Intrinsics.checkNotNull(binding);
        final Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        CustomTextInputEditText editText = binding.input;
        Intrinsics.checkNotNullExpressionValue(editText, "editText");
        EditTextGroup.setupEditTexts(CollectionsKt.listOf(new EditText[]{(EditText)editText}));
        CustomTextInputEditText input = binding.input;
        CustomTextInputLayout inputLayout = binding.inputLayout;
        Intrinsics.checkNotNullExpressionValue(inputLayout, "textInputLayoutText");
        input.addTextChangedListener((TextWatcher)(new InputExampleWatcher(inputLayout)));
        binding.inputLayout.setHint(context.getString(R.string.email_hint));
        // The lambda captures the binding of this view, which onCreateView creates anew for each
        // view.
        binding.card.setOnClickListener((v) -> onConfirmClick(this, binding, v));
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        CustomTextInputEditText keyboardTarget = binding.input;
        Intrinsics.checkNotNullExpressionValue(keyboardTarget, "editText");
        ActivityIntents.showKeyboard(activity, (EditText)keyboardTarget, true);
    }

    @Override
    public void showProgress() {
        FormDialogBinding binding = this.binding;
        RelativeLayout relativeLayout = binding != null ? binding.progressLayout : null;
        if (relativeLayout == null) return;
        ExtensionsKt.setViewVisible(relativeLayout, true);
    }

    @NonNull
    public static RestoreUserPasswordDialogFragment newInstance(RestoreUserPasswordDialogFragmentOnClickListener listener) {
        return Companion.newInstance(listener);
    }

    public static final class Companion {
        private Companion() {
        }

        @NonNull
        public final RestoreUserPasswordDialogFragment newInstance(RestoreUserPasswordDialogFragmentOnClickListener listener) {
            RestoreUserPasswordDialogFragment fragment = new RestoreUserPasswordDialogFragment();
            Bundle bundle = new Bundle();
            try {
                // Failures while storing the listener are ignored, leaving an empty bundle and a
                // sheet with no listener.
                bundle.putParcelable("EXTRA_ON_CLICK_LISTENER", listener);
            } catch (Exception e) {
            }

            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Synthetic constructor taking a DefaultConstructorMarker, used to create the Companion
         * singleton with null.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
