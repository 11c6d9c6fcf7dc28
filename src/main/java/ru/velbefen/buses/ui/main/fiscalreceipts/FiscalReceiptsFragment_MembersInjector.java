/*
 * Fills the fields of an existing FiscalReceiptsFragment in two groups. First come the four fields
 * that BaseFragment_MembersInjector handles: drawable utils, string utils, authorization manager
 * and navigation utils. Then comes the fragment's own customTabsManager field. Five providers are
 * captured at construction and each is queried once per injectMembers call. The base-class fields
 * are set before the subclass field, so the subclass field is assigned last.
 */
package ru.velbefen.buses.ui.main.fiscalreceipts;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import ru.velbefen.buses.support.customtabs.CustomTabsManager;
import ru.velbefen.buses.ui.base.BaseFragment_MembersInjector;
import ru.velbefen.buses.utils.MainActivityNavigationUtils;

import unnamed.AuthSessionManager;
import unnamed.DrawableUtils;
import unnamed.PriceFormatter;

@QualifierMetadata({})
@DaggerGenerated
public final class FiscalReceiptsFragment_MembersInjector implements MembersInjector<FiscalReceiptsFragment> {
  private final Provider<DrawableUtils> drawableUtilsProvider;

  // Held as stringUtils to match the base helper that receives it, although the type is
  // PriceFormatter.
  private final Provider<PriceFormatter> stringUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  private final Provider<MainActivityNavigationUtils> navigationUtilsProvider;

  private final Provider<CustomTabsManager> customTabsManagerProvider;

  public FiscalReceiptsFragment_MembersInjector(Provider<DrawableUtils> drawableUtilsProvider,
      Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<MainActivityNavigationUtils> navigationUtilsProvider,
      Provider<CustomTabsManager> customTabsManagerProvider) {
    this.drawableUtilsProvider = drawableUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
    this.navigationUtilsProvider = navigationUtilsProvider;
    this.customTabsManagerProvider = customTabsManagerProvider;
  }

  public static MembersInjector<FiscalReceiptsFragment> create(
      Provider<DrawableUtils> drawableUtilsProvider, Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<MainActivityNavigationUtils> navigationUtilsProvider,
      Provider<CustomTabsManager> customTabsManagerProvider) {
    // The argument order must match the constructor: drawable, string, authorization, navigation,
    // custom tabs. Swapping two providers of the same type would compile without error.
    return new FiscalReceiptsFragment_MembersInjector(drawableUtilsProvider, stringUtilsProvider, authorizationManagerProvider, navigationUtilsProvider, customTabsManagerProvider);
  }

  @Override
  public void injectMembers(FiscalReceiptsFragment instance) {
    // The four base-class assignments go through BaseFragment_MembersInjector's static helpers, so
    // every fragment that extends the base shares one rule for those fields.
    BaseFragment_MembersInjector.injectDrawableUtils(instance, drawableUtilsProvider.get());
    BaseFragment_MembersInjector.injectStringUtils(instance, stringUtilsProvider.get());
    BaseFragment_MembersInjector.injectAuthorizationManager(instance, authorizationManagerProvider.get());
    BaseFragment_MembersInjector.injectNavigationUtils(instance, navigationUtilsProvider.get());
    // The only field declared on FiscalReceiptsFragment itself; a new fragment-only dependency
    // would be added here and as a new provider field.
    injectCustomTabsManager(instance, customTabsManagerProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.fiscalreceipts.FiscalReceiptsFragment.customTabsManager")
  public static void injectCustomTabsManager(FiscalReceiptsFragment instance,
      CustomTabsManager customTabsManager) {
    // A plain assignment; the value is stored exactly as the provider returned it.
    instance.customTabsManager = customTabsManager;
  }
}
