/*
 * Fills the injected fields of a SearchFragment that already exists, using seven Dagger Providers.
 * Four of those fields are inherited, so injectMembers sets them first through
 * BaseFragment_MembersInjector's static setters. Only after that does it set the three fields
 * declared on SearchFragment itself through this class's setters. Providers are just stored when
 * the injector is built, and every injectMembers call asks each one for a value at that moment.
 * Until injection has run, all seven fields of the fragment are null.
 */
package ru.velbefen.buses.ui.main.search;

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
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  /**
   * This provider and the next three feed fields inherited from the base fragment, not fields
   * declared on SearchFragment.
   */
  private final Provider<DrawableUtils> drawableUtilsProvider;

  private final Provider<PriceFormatter> stringUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  private final Provider<MainActivityNavigationUtils> navigationUtilsProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  private final Provider<CustomTabsManager> customTabsManagerProvider;

  private final Provider<PreferenceStore> preferencesProvider;

  /**
   * Only stores the seven providers. Nothing is fetched until injectMembers.
   */
  public SearchFragment_MembersInjector(Provider<DrawableUtils> drawableUtilsProvider,
      Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<MainActivityNavigationUtils> navigationUtilsProvider,
      Provider<ColorUtils> colorUtilsProvider, Provider<CustomTabsManager> customTabsManagerProvider,
      Provider<PreferenceStore> preferencesProvider) {
    this.drawableUtilsProvider = drawableUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
    this.navigationUtilsProvider = navigationUtilsProvider;
    this.colorUtilsProvider = colorUtilsProvider;
    this.customTabsManagerProvider = customTabsManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Factory taking the same arguments in the same order as the constructor.
   */
  public static MembersInjector<SearchFragment> create(
      Provider<DrawableUtils> drawableUtilsProvider,
      Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<MainActivityNavigationUtils> navigationUtilsProvider,
      Provider<ColorUtils> colorUtilsProvider, Provider<CustomTabsManager> customTabsManagerProvider,
      Provider<PreferenceStore> preferencesProvider) {
    return new SearchFragment_MembersInjector(drawableUtilsProvider, stringUtilsProvider, authorizationManagerProvider, navigationUtilsProvider, colorUtilsProvider, customTabsManagerProvider, preferencesProvider);
  }

  /**
   * Base-class fields are set before the fragment's own. If a provider throws, the fields set
   * earlier keep their values and the later ones stay unset. A second call replaces every field.
   */
  @Override
  public void injectMembers(SearchFragment instance) {
    BaseFragment_MembersInjector.injectDrawableUtils(instance, drawableUtilsProvider.get());
    BaseFragment_MembersInjector.injectStringUtils(instance, stringUtilsProvider.get());
    BaseFragment_MembersInjector.injectAuthorizationManager(instance, authorizationManagerProvider.get());
    BaseFragment_MembersInjector.injectNavigationUtils(instance, navigationUtilsProvider.get());
    injectColorUtils(instance, colorUtilsProvider.get());
    injectCustomTabsManager(instance, customTabsManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Static and public, so this one field can be set without an injector. The annotation names the
   * field for Dagger.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.main.search.SearchFragment.colorUtils")
  public static void injectColorUtils(SearchFragment instance, ColorUtils colorUtils) {
    instance.colorUtils = colorUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.search.SearchFragment.customTabsManager")
  public static void injectCustomTabsManager(SearchFragment instance,
      CustomTabsManager customTabsManager) {
    instance.customTabsManager = customTabsManager;
  }

  /**
   * Preferences are set last, so the fragment holds all seven dependencies only once injectMembers
   * returns.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.main.search.SearchFragment.preferences")
  public static void injectPreferences(SearchFragment instance,
      PreferenceStore preferences) {
    instance.preferences = preferences;
  }
}
