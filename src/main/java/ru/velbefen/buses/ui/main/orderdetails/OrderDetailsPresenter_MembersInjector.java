/*
 * Fills three fields of an existing OrderDetailsPresenter: internetUtils, networkUtils and
 * authorizationManager. The providers captured when the injector is built are each asked for a
 * value on every injectMembers call. Each value goes to a public static helper that writes one
 * field, so code elsewhere can set a single field without an injector instance.
 */
package ru.velbefen.buses.ui.main.orderdetails;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import ru.velbefen.buses.utils.NetWorkUtils;

import unnamed.AuthSessionManager;
import unnamed.CapabilityChecker;

@QualifierMetadata({})
@DaggerGenerated
public final class OrderDetailsPresenter_MembersInjector implements MembersInjector<OrderDetailsPresenter> {
  // Its type is CapabilityChecker even though the name mentions internet utils; it supplies the
  // presenter's internetUtils field.
  private final Provider<CapabilityChecker> internetUtilsProvider;

  private final Provider<NetWorkUtils> networkUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  public OrderDetailsPresenter_MembersInjector(Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
  }

  public static MembersInjector<OrderDetailsPresenter> create(
      Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    // A factory that only forwards to the constructor; no provider is queried at this point.
    return new OrderDetailsPresenter_MembersInjector(internetUtilsProvider, networkUtilsProvider, authorizationManagerProvider);
  }

  @Override
  public void injectMembers(OrderDetailsPresenter instance) {
    // The providers are queried afresh each time, in field order internetUtils, networkUtils,
    // authorizationManager.
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectAuthorizationManager(instance, authorizationManagerProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.orderdetails.OrderDetailsPresenter.authorizationManager")
  public static void injectAuthorizationManager(OrderDetailsPresenter instance,
      AuthSessionManager authorizationManager) {
    // The assignment needs the presenter field to be accessible from this package; making it
    // private would stop this from compiling.
    instance.authorizationManager = authorizationManager;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.orderdetails.OrderDetailsPresenter.internetUtils")
  public static void injectInternetUtils(OrderDetailsPresenter instance,
      CapabilityChecker internetUtils) {
    instance.internetUtils = internetUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.orderdetails.OrderDetailsPresenter.networkUtils")
  public static void injectNetworkUtils(OrderDetailsPresenter instance, NetWorkUtils networkUtils) {
    // Stores whatever NetWorkUtils the provider returned, without checking it.
    instance.networkUtils = networkUtils;
  }
}
