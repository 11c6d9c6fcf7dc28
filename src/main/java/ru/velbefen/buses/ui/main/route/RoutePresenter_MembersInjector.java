/*
 * Sets three dependencies on a RoutePresenter after construction by writing its fields directly.
 * The providers come from the constructor or create, and each injectMembers call takes one value
 * from each provider and hands it to the matching static helper. It follows the same pattern as
 * the review-request presenter's injector and uses the same three provider types.
 */
package ru.velbefen.buses.ui.main.route;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import ru.velbefen.buses.utils.NetWorkUtils;

import unnamed.AuthSessionManager;
import unnamed.CapabilityChecker;

@QualifierMetadata
@DaggerGenerated
public final class RoutePresenter_MembersInjector implements MembersInjector<RoutePresenter> {
  /**
   * Supplies a CapabilityChecker, which is stored in the presenter's internetUtils field.
   */
  private final Provider<CapabilityChecker> internetUtilsProvider;

  private final Provider<NetWorkUtils> networkUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  public RoutePresenter_MembersInjector(Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
  }

  public static MembersInjector<RoutePresenter> create(
      Provider<CapabilityChecker> internetUtilsProvider, Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    return new RoutePresenter_MembersInjector(internetUtilsProvider, networkUtilsProvider, authorizationManagerProvider);
  }

  @Override
  public void injectMembers(RoutePresenter instance) {
    // The order is internetUtils, then networkUtils, then the AuthSessionManager, and a throwing
    // provider stops the remaining assignments.
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectAuthorizationManager(instance, authorizationManagerProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.route.RoutePresenter.authorizationManager")
  public static void injectAuthorizationManager(RoutePresenter instance,
      AuthSessionManager authorizationManager) {
    // The AuthSessionManager is assigned to the presenter's utilsProvider field, so presenter code
    // must read it from there.
    instance.utilsProvider = authorizationManager;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.route.RoutePresenter.internetUtils")
  public static void injectInternetUtils(RoutePresenter instance, CapabilityChecker internetUtils) {
    // Replaces any earlier value without a null check.
    instance.internetUtils = internetUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.route.RoutePresenter.networkUtils")
  public static void injectNetworkUtils(RoutePresenter instance, NetWorkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }
}
