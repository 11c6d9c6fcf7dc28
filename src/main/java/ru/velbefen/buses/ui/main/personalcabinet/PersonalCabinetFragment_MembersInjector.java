/*
 * Fills the dependency fields of a PersonalCabinetFragment for Dagger. Six providers are handed in
 * through the constructor or create, and injectMembers pulls one value from each and writes it
 * into the fragment. Four values go to fields declared on the base fragment, through the static
 * setters of BaseFragment_MembersInjector. The last two go to the fragment's own colorUtils and
 * customTabsManager fields, through the static setters here. The providers are stored as given and
 * are read only when injectMembers runs.
 */
package ru.velbefen.buses.ui.main.personalcabinet;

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
import unnamed.PriceFormatter;

@QualifierMetadata
@DaggerGenerated
public final class PersonalCabinetFragment_MembersInjector implements MembersInjector<PersonalCabinetFragment> {
  private final Provider<DrawableUtils> drawableUtilsProvider;

  /**
   * Despite its name, this supplies a PriceFormatter; it feeds the base class's stringUtils field.
   */
  private final Provider<PriceFormatter> stringUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  private final Provider<MainActivityNavigationUtils> navigationUtilsProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  private final Provider<CustomTabsManager> customTabsManagerProvider;

  public PersonalCabinetFragment_MembersInjector(Provider<DrawableUtils> drawableUtilsProvider,
      Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<MainActivityNavigationUtils> navigationUtilsProvider,
      Provider<ColorUtils> colorUtilsProvider,
      Provider<CustomTabsManager> customTabsManagerProvider) {
    this.drawableUtilsProvider = drawableUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
    this.navigationUtilsProvider = navigationUtilsProvider;
    this.colorUtilsProvider = colorUtilsProvider;
    this.customTabsManagerProvider = customTabsManagerProvider;
  }

  /**
   * Static factory returning a new injector over the same six providers, in the same argument
   * order as the constructor.
   */
  public static MembersInjector<PersonalCabinetFragment> create(
      Provider<DrawableUtils> drawableUtilsProvider, Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<MainActivityNavigationUtils> navigationUtilsProvider,
      Provider<ColorUtils> colorUtilsProvider,
      Provider<CustomTabsManager> customTabsManagerProvider) {
    return new PersonalCabinetFragment_MembersInjector(drawableUtilsProvider, stringUtilsProvider, authorizationManagerProvider, navigationUtilsProvider, colorUtilsProvider, customTabsManagerProvider);
  }

  @Override
  public void injectMembers(PersonalCabinetFragment instance) {
    // Base-class fields are set first, then the fragment's own. get is called on every provider
    // each time injectMembers runs, so whether the same object comes back depends on how each
    // provider is bound.
    BaseFragment_MembersInjector.injectDrawableUtils(instance, drawableUtilsProvider.get());
    BaseFragment_MembersInjector.injectStringUtils(instance, stringUtilsProvider.get());
    BaseFragment_MembersInjector.injectAuthorizationManager(instance, authorizationManagerProvider.get());
    BaseFragment_MembersInjector.injectNavigationUtils(instance, navigationUtilsProvider.get());
    injectColorUtils(instance, colorUtilsProvider.get());
    injectCustomTabsManager(instance, customTabsManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. The setter assigns the
   * field directly, so the field must be visible from this package.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetFragment.colorUtils")
  public static void injectColorUtils(PersonalCabinetFragment instance, ColorUtils colorUtils) {
    instance.colorUtils = colorUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetFragment.customTabsManager")
  public static void injectCustomTabsManager(PersonalCabinetFragment instance,
      CustomTabsManager customTabsManager) {
    instance.customTabsManager = customTabsManager;
  }
}
