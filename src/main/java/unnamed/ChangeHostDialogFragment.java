/*
 * Shows a dialog for changing the host's sub-domain prefix. onCreate injects preferences and reads
 * an optional listener from the arguments written by Factory.newInstance. onCreateView inflates
 * the binding, which onViewCreated prefills with the current prefix and wires to two buttons.
 * Saving a non-empty value updates NetWorkUtils and the stored sub-domain, then dismisses. Every
 * dismissal, whether by save, cancel or back press, calls the listener's onConfirmHostChange.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.CustomTextInputEditText;
import com.google.android.material.textfield.CustomTextInputLayout;

import java.util.Arrays;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ru.velbefen.buses.VelbefenApplication;
import ru.velbefen.buses.ui.base.BaseView;
import ru.velbefen.buses.ui.main.change_host.ChangeHostDialogFragmentOnClickListener;
import ru.velbefen.buses.utils.NetWorkUtils;
import ru.velbefen.buses.R;

public final class ChangeHostDialogFragment extends AppDialogFragment implements BaseView {
    /**
     * Build instances through newInstance so that the listener lands under the argument key that
     * onCreate reads.
     */
    public static final Factory Companion = new Factory(null);
    /**
     * Set in onCreateView and nulled in onDestroyView, so code running after the view is gone must
     * null-check it.
     */
    private DialogChangeHostBinding binding;
    /**
     * Stays null when no listener was passed or reading it failed, and then onDismiss notifies no
     * one.
     */
    private ChangeHostDialogFragmentOnClickListener listener;
    @Inject
    public PreferenceStore preferences;
    private final DialogDelegate baseViewDelegate = new DialogDelegate();

    /**
     * Handles the save button and runs only while isRefreshable() is true. Refreshing is switched
     * off for the duration and back on at the end of both branches. Only null or zero-length text
     * is rejected, so a whitespace-only value such as " " is saved as the prefix.
     */
    private static final void onSaveClicked(ChangeHostDialogFragment changeHostDialogFragment, DialogChangeHostBinding binding, Context context, View view) {
        if (changeHostDialogFragment.isRefreshable()) {
            changeHostDialogFragment.setRefreshing(false);
            Editable text = binding.editTextNewSubDomain.getText();
            CustomTextInputLayout customTextInputLayout = null;
            String subDomain;
            if (text != null) {
                subDomain = text.toString();
            } else {
                subDomain = null;
            }
            if (subDomain != null && subDomain.length() != 0) {
                // NetWorkUtils receives any non-empty value, including the default one.
                NetWorkUtils.Companion.setHostPrefix(subDomain);
                // Choosing the default sub-domain clears the stored custom one
                if (!context.getString(R.string.default_subdomain).equals(subDomain)) {
                    changeHostDialogFragment.getPreferences().setCustomSubDomain(subDomain);
                } else {
                    changeHostDialogFragment.getPreferences().clearCustomSubDomain();
                }
                FragmentActivity activity = changeHostDialogFragment.getActivity();
                Context requireContext = changeHostDialogFragment.requireContext();
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activity, ContextExtensionsKt.getStringResource(requireContext, R.string.host_changed), 0).show();
                // Dismissing runs onDismiss, which notifies the listener.
                changeHostDialogFragment.dismissAllowingStateLoss();
            } else {
                // Reads the field, not the parameter, and null-checks it because the view may
                // already be destroyed. The error shows on the layout and the dialog stays open.
                DialogChangeHostBinding currentBinding = changeHostDialogFragment.binding;
                if (currentBinding != null) {
                    customTextInputLayout = currentBinding.textInputLayoutNewSubDomain;
                }
                if (customTextInputLayout != null) {
                    customTextInputLayout.setError(changeHostDialogFragment.getString(R.string.invalid_host));
                }
            }
            changeHostDialogFragment.setRefreshing(true);
        }
    }

    /**
     * Cancel only dismisses, yet onDismiss still calls onConfirmHostChange, so the listener runs
     * here too.
     */
    private static final void onCancelClicked(ChangeHostDialogFragment changeHostDialogFragment, View view) {
        changeHostDialogFragment.dismissAllowingStateLoss();
    }

    @Override
    public String getFragmentTag() {
        return ChangeHostDialogFragment.class.getName();
    }

    public boolean isProgressVisible() {
        return baseViewDelegate.isProgressVisible();
    }

    @Override
    public String getScreenName() {
        return "ChangeHostDialogFragment";
    }

    public final PreferenceStore getPreferences() {
        return preferences;
    }

    /**
     * This and the other BaseView methods below only forward to baseViewDelegate.
     */
    @Override
    public void showProgress() {
        baseViewDelegate.showProgress();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before preferences is used, which first happens on save.
        VelbefenApplication.Companion.getAppComponent().injectChangeHostDialogFragment(this);
        // A back press or an outside touch also dismisses the dialog and reaches onDismiss.
        setCancelable(true);
        Bundle arguments = requireArguments();
        try {
            Parcelable parcelable;
            // From API 33 the typed getParcelable is used. Older versions read the value untyped
            // and keep it only if it is a ChangeHostDialogFragmentOnClickListener, otherwise null.
            if (Build.VERSION.SDK_INT >= 33) {
                parcelable = arguments.getParcelable("EXTRA_ON_CLICK_LISTENER",
                        ChangeHostDialogFragmentOnClickListener.class);
            } else {
                Parcelable legacyParcelable = arguments.getParcelable("EXTRA_ON_CLICK_LISTENER");
                parcelable = legacyParcelable instanceof ChangeHostDialogFragmentOnClickListener
                        ? legacyParcelable : null;
            }
            listener = (ChangeHostDialogFragmentOnClickListener) parcelable;
        } catch (Exception e) {
            // The listener is optional
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // The background comes from the themeSupportedDialogBackground attribute. This step is
        // skipped when the dialog or its window is absent.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                Context context = requireContext();
                window.setBackgroundDrawable(ContextExtensionsKt.resolveThemeDrawable(context, R.attr.themeSupportedDialogBackground));
            }
        }
        // Inflated unattached because the fragment returns the root for the framework to place.
        ScrollView root = (binding = DialogChangeHostBinding.inflate(inflater, group, false)).getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super; onSaveClicked's null check depends on this.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Called with this fragment on every dismissal, not only after a save.
        ChangeHostDialogFragmentOnClickListener listener = this.listener;
        if (listener != null) {
            listener.onConfirmHostChange(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        DialogChangeHostBinding binding = this.binding;
        Context context = requireContext();
        CustomTextInputEditText editTextNewSubDomain = binding.editTextNewSubDomain;
        EditTextGroup.setupEditTexts(CollectionsKt.listOf(new EditText[]{editTextNewSubDomain}));
        TextView domainSuffix = binding.textViewDomain;
        // With a host_domain string of "example.org" this yields ".example.org". copyOf only
        // builds the one-element argument array.
        String suffix = String.format(".%s", Arrays.copyOf(new Object[]{getString(R.string.host_domain)}, 1));
        domainSuffix.setText(suffix);
        binding.textInputLayoutNewSubDomain.setHint(context.getString(R.string.new_subdomain));
        // Attaches the watcher to the same layout whose error onSaveClicked sets on empty input.
        binding.editTextNewSubDomain.addTextChangedListener(new ClearErrorTextWatcher(binding.textInputLayoutNewSubDomain));
        TextView subDomainView = binding.editTextNewSubDomain;
        // When NetWorkUtils holds no prefix, the default_subdomain string is shown instead.
        String subDomain = NetWorkUtils.Companion.getHostPrefix();
        if (subDomain == null) {
            Context defaultContext = requireContext();
            subDomain = ContextExtensionsKt.getStringResource(defaultContext, R.string.default_subdomain);
        }
        subDomainView.setText(subDomain);
        binding.buttonPositive.setText(context.getString(R.string.close_button));
        // 0 is View.VISIBLE.
        binding.buttonPositive.setVisibility(0);
        binding.buttonNegative.setVisibility(0);
        binding.buttonNegative.setText(context.getString(R.string.yes_button));
        // Gravity.END
        binding.buttonNegative.setGravity(8388613);
        ChangeHostDialogFragment fragment = this;
        // The positive button, labelled close_button, runs save, and the negative one, labelled
        // yes_button, runs cancel. Both lambdas capture this call's binding and context.
        binding.buttonPositive.setOnClickListener(clicked -> onSaveClicked(fragment, binding, context, clicked));
        binding.buttonNegative.setOnClickListener(clicked -> onCancelClicked(fragment, clicked));
        FragmentActivity activity = requireActivity();
        // Requests the keyboard for the sub-domain field as soon as the view is set up.
        ActivityIntents.showKeyboard(activity, binding.editTextNewSubDomain, true);
    }

    public void hideProgress() {
        baseViewDelegate.hideProgress();
    }

    @Override
    public boolean isRefreshable() {
        return baseViewDelegate.isRefreshable();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        baseViewDelegate.setRefreshing(refreshing);
    }

    public void resetState() {
        baseViewDelegate.resetState();
    }

    @Override
    public boolean isKeyboardVisible() {
        return baseViewDelegate.isKeyboardVisible();
    }

    @Override
    public void hideKeyboard() {
        baseViewDelegate.hideKeyboard();
    }

    @Override
    public void onBackPressed() {
        baseViewDelegate.onBackPressed();
    }

    /**
     * The public constructor takes the marker only to reach the private one.
     */
    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The listener may be null. The key must match the one onCreate reads, and a failure to
         * store it is swallowed, leaving the bundle without it.
         */
        public final ChangeHostDialogFragment newInstance(ChangeHostDialogFragmentOnClickListener listener) {
            ChangeHostDialogFragment fragment = new ChangeHostDialogFragment();
            Bundle bundle = new Bundle();
            try {
                bundle.putParcelable("EXTRA_ON_CLICK_LISTENER", listener);
            } catch (Exception e) {
                // The listener is optional
            }
            fragment.setArguments(bundle);
            return fragment;
        }

        private Factory() {}
    }
}
