/*
 * Dagger-generated injector that gives an AddressLocationFragment five dependencies. Four of them
 * are fields of its base fragment and are written through BaseFragment_MembersInjector's static
 * setters. Only the theme manager is set by this class's own setter. Providers are captured once
 * at construction, and each is queried once per injectMembers call. Base-class fields are always
 * written before the subclass field.
 */
package ru.velbefen.buses.ui.main.addresslocation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import ru.velbefen.buses.support.AppThemeManager;
import ru.velbefen.buses.ui.base.BaseFragment_MembersInjector;
import ru.velbefen.buses.utils.MainActivityNavigationUtils;

import unnamed.AuthSessionManager;
import unnamed.DrawableUtils;
import unnamed.PriceFormatter;

@DaggerGenerated
@QualifierMetadata
public final class AddressLocationFragment_MembersInjector implements MembersInjector<AddressLocationFragment> {
  private final Provider<DrawableUtils> drawableUtilsProvider;

  private final Provider<PriceFormatter> stringUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  private final Provider<MainActivityNavigationUtils> navigationUtilsProvider;

  private final Provider<AppThemeManager> appThemeManagerProvider;

  /**
   * Parameter order here and in create must match, because Dagger passes the providers
   * positionally. Swapping two providers of different types fails to compile, but the order still
   * has to be kept in step.
   */
  public AddressLocationFragment_MembersInjector(Provider<DrawableUtils> drawableUtilsProvider,
      Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<MainActivityNavigationUtils> navigationUtilsProvider,
      Provider<AppThemeManager> appThemeManagerProvider) {
    this.drawableUtilsProvider = drawableUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
    this.navigationUtilsProvider = navigationUtilsProvider;
    this.appThemeManagerProvider = appThemeManagerProvider;
  }

  public static MembersInjector<AddressLocationFragment> create(
      Provider<DrawableUtils> drawableUtilsProvider,
      Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<MainActivityNavigationUtils> navigationUtilsProvider,
      Provider<AppThemeManager> appThemeManagerProvider) {
    return new AddressLocationFragment_MembersInjector(drawableUtilsProvider, stringUtilsProvider, authorizationManagerProvider, navigationUtilsProvider, appThemeManagerProvider);
  }

  @Override
  public void injectMembers(AddressLocationFragment instance) {
    // Base-class assignments are delegated to BaseFragment_MembersInjector. A new injected field
    // on the base fragment therefore needs a setter there, plus a provider and a call here.
    BaseFragment_MembersInjector.injectDrawableUtils(instance, drawableUtilsProvider.get());
    BaseFragment_MembersInjector.injectStringUtils(instance, stringUtilsProvider.get());
    BaseFragment_MembersInjector.injectAuthorizationManager(instance, authorizationManagerProvider.get());
    BaseFragment_MembersInjector.injectNavigationUtils(instance, navigationUtilsProvider.get());
    // This is the one field declared by AddressLocationFragment itself. It is set last, after all
    // base-class fields are in place.
    injectAppThemeManager(instance, appThemeManagerProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.addresslocation.AddressLocationFragment.appThemeManager")
  public static void injectAppThemeManager(AddressLocationFragment instance,
      AppThemeManager appThemeManager) {
    // The fragment's appThemeManager field is written directly, so it cannot be made private
    // without breaking this setter.
    instance.appThemeManager = appThemeManager;
  }
}
