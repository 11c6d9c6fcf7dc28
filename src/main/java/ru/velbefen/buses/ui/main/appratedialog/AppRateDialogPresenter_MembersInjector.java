/*
 * Dagger-generated injector that gives an AppRateDialogPresenter three collaborators through field
 * assignment. A CapabilityChecker goes into internetUtils, NetWorkUtils into networkUtils, and
 * AuthSessionManager into authorizationManager. Providers are stored when the injector is built,
 * and each is queried once per injectMembers call. The presenter is not built here, so
 * injectMembers has to run on an existing instance before that instance uses these fields.
 */
package ru.velbefen.buses.ui.main.appratedialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import ru.velbefen.buses.utils.NetWorkUtils;

import unnamed.AuthSessionManager;
import unnamed.CapabilityChecker;

@DaggerGenerated
@QualifierMetadata
public final class AppRateDialogPresenter_MembersInjector implements MembersInjector<AppRateDialogPresenter> {
  /**
   * The provider supplies a CapabilityChecker, even though the target field is named
   * internetUtils.
   */
  private final Provider<CapabilityChecker> internetUtilsProvider;

  private final Provider<NetWorkUtils> networkUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  public AppRateDialogPresenter_MembersInjector(Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
  }

  public static MembersInjector<AppRateDialogPresenter> create(
      Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    return new AppRateDialogPresenter_MembersInjector(internetUtilsProvider, networkUtilsProvider, authorizationManagerProvider);
  }

  @Override
  public void injectMembers(AppRateDialogPresenter instance) {
    // Assignments follow the declaration order of the providers; none depends on another, so the
    // order has no effect on the result.
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectAuthorizationManager(instance, authorizationManagerProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.appratedialog.AppRateDialogPresenter.internetUtils")
  public static void injectInternetUtils(AppRateDialogPresenter instance,
      CapabilityChecker internetUtils) {
    instance.internetUtils = internetUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.appratedialog.AppRateDialogPresenter.networkUtils")
  public static void injectNetworkUtils(AppRateDialogPresenter instance,
      NetWorkUtils networkUtils) {
    // Because the presenter is in the same package, its fields need only package visibility for
    // these direct writes.
    instance.networkUtils = networkUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.appratedialog.AppRateDialogPresenter.authorizationManager")
  public static void injectAuthorizationManager(AppRateDialogPresenter instance,
      AuthSessionManager authorizationManager) {
    instance.authorizationManager = authorizationManager;
  }
}
