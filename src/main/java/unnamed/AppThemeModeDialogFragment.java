/*
 * Lets the user pick a light, dark or automatic theme in a dialog and applies the choice. The
 * caller's listener travels in the fragment arguments: Factory.newInstance stores it as a
 * Parcelable, and onCreate reads it back after injection. onViewCreated shows the automatic option
 * only on newer API levels, checks the button for the stored mode, and wires Apply to
 * onApplyClick. onApplyClick sets AppCompat's night mode, saves the mode, reports old and new mode
 * to the listener and dismisses. The binding exists only between onCreateView and onDestroyView.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatDelegate;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.VelbefenApplication;
import ru.velbefen.buses.extension.ExtensionsKt;
import ru.velbefen.buses.model.AppThemeMode;
import ru.velbefen.buses.ui.base.BaseView;
import ru.velbefen.buses.ui.main.appthememodechoosedialog.AppThemeModeChooseDialogFragmentOnClickListener;
import ru.velbefen.buses.R;

public final class AppThemeModeDialogFragment extends AppDialogFragment implements BaseView {
    public static final Factory Companion = new Factory(null);
    /**
     * Receives the keyboard, refresh and progress calls this fragment forwards for BaseView.
     */
    private final DialogDelegate delegate = new DialogDelegate();
    @Inject
    public PreferenceStore appPreferences;
    /**
     * Null before onCreateView and after onDestroyView; readSelectedMode and restoreSelection
     * assert that it is set.
     */
    private AppThemeModeDialogBinding binding;
    /**
     * Stays null if the argument was missing or unreadable, and onApplyClick then fails its
     * non-null check.
     */
    private AppThemeModeChooseDialogFragmentOnClickListener listener;

    public static final class Factory {
        private Factory() {
        }

        /**
         * Ignores its argument and only delegates to the private constructor.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Puts the listener in the arguments bundle so it is restored with the fragment. If
         * putParcelable throws, the exception is dropped and the fragment is returned without a
         * listener.
         */
        public final AppThemeModeDialogFragment newInstance(AppThemeModeChooseDialogFragmentOnClickListener listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            AppThemeModeDialogFragment appThemeModeDialogFragment = new AppThemeModeDialogFragment();
            Bundle bundle = new Bundle();
            try {
                bundle.putParcelable("EXTRA_ON_CLICK_LISTENER", listener);
            } catch (Exception ignored) {
            }
            appThemeModeDialogFragment.setArguments(bundle);
            return appThemeModeDialogFragment;
        }
    }

    /**
     * Maps the checked radio id to a mode. Auto and Dark map directly; any other id, including -1
     * when no button is checked, yields LIGHT.
     */
    private AppThemeMode readSelectedMode() {
        AppThemeModeDialogBinding appThemeModeDialogBinding = binding;
        Intrinsics.checkNotNull(appThemeModeDialogBinding);
        int checkedRadioButtonId = appThemeModeDialogBinding.radioGroupAppThemeMode.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.radioAppThemeAuto) {
            return AppThemeMode.AUTO;
        }
        return checkedRadioButtonId == R.id.radioAppThemeDark ? AppThemeMode.DARK : AppThemeMode.LIGHT;
    }

    /**
     * Does nothing unless the delegate reports isRefreshable(). The previous mode is read from
     * preferences before the new one is saved, so the listener receives both; switching from LIGHT
     * to DARK, for example, calls onModeChanged(LIGHT, DARK).
     */
    private static final void onApplyClick(AppThemeModeDialogFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.isRefreshable()) {
            this$0.setRefreshing(false);
            AppThemeMode appThemeMode = this$0.getPreferences().getAppThemeMode();
            AppThemeMode mode = this$0.readSelectedMode();
            // -1 is AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM and -100 is MODE_NIGHT_UNSPECIFIED;
            // AUTO passes -1, while DARK and LIGHT both pass -100.
            AppCompatDelegate.setDefaultNightMode(mode == AppThemeMode.AUTO ? -1 : -100);
            this$0.getPreferences().setAppThemeMode(mode);
            AppThemeModeChooseDialogFragmentOnClickListener appThemeModeChooseDialogFragmentOnClickListener = this$0.listener;
            // Throws if onCreate could not restore the listener, by which point the mode has
            // already been applied and saved.
            Intrinsics.checkNotNull(appThemeModeChooseDialogFragmentOnClickListener);
            appThemeModeChooseDialogFragmentOnClickListener.onModeChanged(appThemeMode, mode);
            // Allowing state loss lets the dismiss go through even after the host has saved its
            // state.
            this$0.dismissAllowingStateLoss();
        }
    }

    /**
     * Inverse of readSelectedMode: DARK and AUTO check their own buttons and any other stored mode
     * checks Light, so the mode saved by onApplyClick is shown on the next open.
     */
    private void restoreSelection() {
        AppThemeModeDialogBinding appThemeModeDialogBinding = binding;
        Intrinsics.checkNotNull(appThemeModeDialogBinding);
        RadioGroup radioGroup = appThemeModeDialogBinding.radioGroupAppThemeMode;
        int checkedId;
        switch (getPreferences().getAppThemeMode()) {
            case DARK:
                checkedId = R.id.radioAppThemeDark;
                break;
            case AUTO:
                checkedId = R.id.radioAppThemeAuto;
                break;
            default:
                checkedId = R.id.radioAppThemeLight;
                break;
        }
        radioGroup.check(checkedId);
    }

    @Override
    public String getFragmentTag() {
        // Uses the fully qualified class name, so every instance shares one tag.
        String name = AppThemeModeDialogFragment.class.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        return name;
    }

    @Override
    public String getScreenName() {
        return "AppThemeModeChooseDialog";
    }

    public final PreferenceStore getPreferences() {
        PreferenceStore preferenceStore = appPreferences;
        // Set by injection in onCreate. Before that the field is null and execution reaches Intrinsics.throwUninitializedPropertyAccessException.
        if (preferenceStore != null) {
            return preferenceStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("preferences");
        return null;
    }

    /**
     * This and the other BaseView methods below forward to delegate without adding behaviour.
     */
    @Override
    public void hideKeyboard() {
        delegate.hideKeyboard();
    }

    @Override
    public boolean isKeyboardVisible() {
        return delegate.isKeyboardVisible();
    }

    @Override
    public boolean isRefreshable() {
        return delegate.isRefreshable();
    }

    @Override
    public void onBackPressed() {
        delegate.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection runs first, so every later call to getPreferences finds the field set.
        VelbefenApplication.Companion.getAppComponent().injectAppThemeModeDialogFragment(this);
        Bundle arguments = requireArguments();
        try {
            Intrinsics.checkNotNull(arguments);
            AppThemeModeChooseDialogFragmentOnClickListener obj;
            // From API 33 the typed getParcelable overload is used. Older releases use the untyped
            // call and keep the result only if it implements the listener interface, otherwise
            // null. Any exception is swallowed and leaves listener null.
            if (Build.VERSION.SDK_INT >= 33) {
                obj = arguments.getParcelable("EXTRA_ON_CLICK_LISTENER", AppThemeModeChooseDialogFragmentOnClickListener.class);
            } else {
                Parcelable parcelable = arguments.getParcelable("EXTRA_ON_CLICK_LISTENER");
                obj = parcelable instanceof AppThemeModeChooseDialogFragmentOnClickListener
                        ? (AppThemeModeChooseDialogFragmentOnClickListener) parcelable : null;
            }
            listener = obj;
        } catch (Exception ignored) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // The window background is resolved from the themeSupportedDialogBackground
                // attribute against this fragment's context.
                window.setBackgroundDrawable(ContextExtensionsKt.resolveThemeDrawable(requireContext, R.attr.themeSupportedDialogBackground));
            }
        }
        AppThemeModeDialogBinding inflatedBinding = AppThemeModeDialogBinding.inflate(inflater, container, false);
        binding = inflatedBinding;
        ScrollView scrollView = inflatedBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(scrollView, "getRoot(...)");
        return scrollView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so the binding does not hold views past the end of the view's
        // lifetime.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AppThemeModeDialogBinding appThemeModeDialogBinding = binding;
        Intrinsics.checkNotNull(appThemeModeDialogBinding);
        RadioButton radioAppThemeAuto = appThemeModeDialogBinding.radioAppThemeAuto;
        Intrinsics.checkNotNullExpressionValue(radioAppThemeAuto, "radioAppThemeAuto");
        // The automatic option is visible only on API 29 and later.
        ExtensionsKt.setViewVisible(radioAppThemeAuto, Build.VERSION.SDK_INT >= 29);
        restoreSelection();
        final AppThemeModeDialogFragment f = this;
        // Captures this fragment and calls onApplyClick with it on each click.
        appThemeModeDialogBinding.buttonApply.setOnClickListener(clicked -> onApplyClick(f, clicked));
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        delegate.setRefreshing(refreshing);
    }

    @Override
    public void showProgress() {
        delegate.showProgress();
    }
}
