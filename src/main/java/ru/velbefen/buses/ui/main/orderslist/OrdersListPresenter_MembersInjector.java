/*
 * Populates an OrdersListPresenter with three dependencies pulled from Dagger providers: a
 * CapabilityChecker, a NetWorkUtils and an AuthSessionManager. The providers are held from
 * construction. injectMembers reads each one once and assigns the result directly to the presenter
 * field named in the matching method's signature annotation.
 */
package ru.velbefen.buses.ui.main.orderslist;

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
public final class OrdersListPresenter_MembersInjector implements MembersInjector<OrdersListPresenter> {
  private final Provider<CapabilityChecker> internetUtilsProvider;

  /**
   * Provider for NetWorkUtils, which is written to the presenter's networkUtils field.
   */
  private final Provider<NetWorkUtils> networkUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  public OrdersListPresenter_MembersInjector(Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
  }

  /**
   * Only wraps the providers. Calling it neither touches a presenter nor fetches any value.
   */
  public static MembersInjector<OrdersListPresenter> create(
      Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    return new OrdersListPresenter_MembersInjector(internetUtilsProvider, networkUtilsProvider, authorizationManagerProvider);
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.orderslist.OrdersListPresenter.authorizationManager")
  public static void injectAuthorizationManager(OrdersListPresenter instance,
      AuthSessionManager authorizationManager) {
    instance.authorizationManager = authorizationManager;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.orderslist.OrdersListPresenter.internetUtils")
  public static void injectInternetUtils(OrdersListPresenter instance,
      CapabilityChecker internetUtils) {
    instance.internetUtils = internetUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.orderslist.OrdersListPresenter.networkUtils")
  public static void injectNetworkUtils(OrdersListPresenter instance, NetWorkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  @Override
  public void injectMembers(OrdersListPresenter instance) {
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectAuthorizationManager(instance, authorizationManagerProvider.get());
  }
}
