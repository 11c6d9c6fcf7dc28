/*
 * Fills the fields of a PaymentSystemsBottomSheetDialog from six Dagger providers. The
 * constructor, or the static create, stores the providers, and each injectMembers call asks all
 * six for values. The first four go into fields the dialog inherits, through the static setters of
 * SafetyBottomSheetDialogFragment_MembersInjector. The last two, customTabsManager and
 * preferences, are assigned by this class's own setters.
 */
package ru.velbefen.buses.ui.main.paymentsystems;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import ru.velbefen.buses.support.customtabs.CustomTabsManager;
import ru.velbefen.buses.ui.base.SafetyBottomSheetDialogFragment_MembersInjector;
import ru.velbefen.buses.utils.MainActivityNavigationUtils;

import unnamed.AuthSessionManager;
import unnamed.DrawableUtils;
import unnamed.PreferenceStore;
import unnamed.PriceFormatter;

@QualifierMetadata
@DaggerGenerated
public final class PaymentSystemsBottomSheetDialog_MembersInjector implements MembersInjector<PaymentSystemsBottomSheetDialog> {
  /**
   * There is one provider per injected field. The first four match the fields set through the base
   * dialog's injector, and the last two match the dialog's own fields.
   */
  private final Provider<DrawableUtils> drawableUtilsProvider;

  private final Provider<PriceFormatter> stringUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  private final Provider<MainActivityNavigationUtils> navigationUtilsProvider;

  private final Provider<CustomTabsManager> customTabsManagerProvider;

  private final Provider<PreferenceStore> preferencesProvider;

  public PaymentSystemsBottomSheetDialog_MembersInjector(
      Provider<DrawableUtils> drawableUtilsProvider, Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<MainActivityNavigationUtils> navigationUtilsProvider,
      Provider<CustomTabsManager> customTabsManagerProvider,
      Provider<PreferenceStore> preferencesProvider) {
    this.drawableUtilsProvider = drawableUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
    this.navigationUtilsProvider = navigationUtilsProvider;
    this.customTabsManagerProvider = customTabsManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<PaymentSystemsBottomSheetDialog> create(
      Provider<DrawableUtils> drawableUtilsProvider, Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<MainActivityNavigationUtils> navigationUtilsProvider,
      Provider<CustomTabsManager> customTabsManagerProvider,
      Provider<PreferenceStore> preferencesProvider) {
    // Same as calling the constructor, with the arguments forwarded in the same order.
    return new PaymentSystemsBottomSheetDialog_MembersInjector(drawableUtilsProvider, stringUtilsProvider, authorizationManagerProvider, navigationUtilsProvider, customTabsManagerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(PaymentSystemsBottomSheetDialog instance) {
    // Base-class fields come first. The dialog's own fields follow through the two setters below,
    // which only assign.
    SafetyBottomSheetDialogFragment_MembersInjector.injectDrawableUtils(instance, drawableUtilsProvider.get());
    SafetyBottomSheetDialogFragment_MembersInjector.injectStringUtils(instance, stringUtilsProvider.get());
    SafetyBottomSheetDialogFragment_MembersInjector.injectAuthorizationManager(instance, authorizationManagerProvider.get());
    SafetyBottomSheetDialogFragment_MembersInjector.injectNavigationUtils(instance, navigationUtilsProvider.get());
    injectCustomTabsManager(instance, customTabsManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Static and public, so this single field can be set without an injector; the annotation names
   * the field it writes. Direct assignment requires customTabsManager to be visible from this
   * package.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.main.paymentsystems.PaymentSystemsBottomSheetDialog.customTabsManager")
  public static void injectCustomTabsManager(PaymentSystemsBottomSheetDialog instance,
      CustomTabsManager customTabsManager) {
    instance.customTabsManager = customTabsManager;
  }

  /**
   * Same pattern for preferences: a plain assignment with no null check, so whatever the provider
   * returns is stored as it is.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.main.paymentsystems.PaymentSystemsBottomSheetDialog.preferences")
  public static void injectPreferences(PaymentSystemsBottomSheetDialog instance,
      PreferenceStore preferences) {
    instance.preferences = preferences;
  }
}
