/*
 * Fills the dependency fields of a SettingsFragment for Dagger. The injector is built with seven
 * providers. Each injectMembers call asks every provider for a value and writes it into the
 * fragment. Four of those values go into fields inherited from the base fragment, set through
 * BaseFragment_MembersInjector's static methods. The last three go into settings-specific fields
 * through this class's own public static methods, which can also set a single field without any
 * provider.
 */
package ru.velbefen.buses.ui.main.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import ru.velbefen.buses.support.customtabs.CustomTabsManager;
import ru.velbefen.buses.ui.base.BaseFragment_MembersInjector;
import ru.velbefen.buses.utils.MainActivityNavigationUtils;

import unnamed.AuthSessionManager;
import unnamed.ColorUtils;
import unnamed.DrawableUtils;
import unnamed.PreferenceStore;
import unnamed.PriceFormatter;

@QualifierMetadata
@DaggerGenerated
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * Providers are only stored here; nothing is resolved until injectMembers runs.
   */
  private final Provider<DrawableUtils> drawableUtilsProvider;

  /**
   * Named stringUtils but typed to PriceFormatter; the value it supplies is passed to the base
   * injector's injectStringUtils.
   */
  private final Provider<PriceFormatter> stringUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  private final Provider<MainActivityNavigationUtils> navigationUtilsProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  private final Provider<PreferenceStore> preferencesProvider;

  private final Provider<CustomTabsManager> customTabsManagerProvider;

  /**
   * Stores each provider as given, with no null checks; a null provider only fails later, when
   * injectMembers calls get on it.
   */
  public SettingsFragment_MembersInjector(Provider<DrawableUtils> drawableUtilsProvider,
      Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<MainActivityNavigationUtils> navigationUtilsProvider,
      Provider<ColorUtils> colorUtilsProvider, Provider<PreferenceStore> preferencesProvider,
      Provider<CustomTabsManager> customTabsManagerProvider) {
    this.drawableUtilsProvider = drawableUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
    this.navigationUtilsProvider = navigationUtilsProvider;
    this.colorUtilsProvider = colorUtilsProvider;
    this.preferencesProvider = preferencesProvider;
    this.customTabsManagerProvider = customTabsManagerProvider;
  }

  /**
   * Static factory that just wraps the constructor, with the same positional parameter order; each
   * call returns a new injector over the same providers.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<DrawableUtils> drawableUtilsProvider, Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<MainActivityNavigationUtils> navigationUtilsProvider,
      Provider<ColorUtils> colorUtilsProvider, Provider<PreferenceStore> preferencesProvider,
      Provider<CustomTabsManager> customTabsManagerProvider) {
    return new SettingsFragment_MembersInjector(drawableUtilsProvider, stringUtilsProvider,
        authorizationManagerProvider, navigationUtilsProvider, colorUtilsProvider,
        preferencesProvider, customTabsManagerProvider);
  }

  /**
   * Calls get once per field on every invocation, so injecting the same fragment twice fetches a
   * second set of values and overwrites the first.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
    // Base-class fields are set first, then this class's own three, in the same order as the
    // constructor parameters.
    BaseFragment_MembersInjector.injectDrawableUtils(instance, drawableUtilsProvider.get());
    BaseFragment_MembersInjector.injectStringUtils(instance, stringUtilsProvider.get());
    BaseFragment_MembersInjector.injectAuthorizationManager(instance, authorizationManagerProvider.get());
    BaseFragment_MembersInjector.injectNavigationUtils(instance, navigationUtilsProvider.get());
    injectColorUtils(instance, colorUtilsProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectCustomTabsManager(instance, customTabsManagerProvider.get());
  }

  /**
   * The annotation string names the field written below and must change with it if the field is
   * renamed; the field cannot be private, since this class writes it directly from the same
   * package.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.main.settings.SettingsFragment.colorUtils")
  public static void injectColorUtils(SettingsFragment instance, ColorUtils colorUtils) {
    instance.colorUtils = colorUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.settings.SettingsFragment.preferences")
  public static void injectPreferences(SettingsFragment instance, PreferenceStore preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.settings.SettingsFragment.customTabsManager")
  public static void injectCustomTabsManager(SettingsFragment instance,
      CustomTabsManager customTabsManager) {
    instance.customTabsManager = customTabsManager;
  }
}
