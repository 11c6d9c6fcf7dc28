/*
 * Sets the three injected fields of a TripsListPresenter. The constructor and create only keep the
 * providers; injectMembers later takes one value from each provider and hands it to the matching
 * static inject method, which assigns the presenter field directly. No base-class injector is
 * involved here, so all three targets are fields declared on TripsListPresenter.
 */
package ru.velbefen.buses.ui.main.tripslist;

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
public final class TripsListPresenter_MembersInjector implements MembersInjector<TripsListPresenter> {
  /**
   * CapabilityChecker and NetWorkUtils come from separate providers and land in different fields,
   * internetUtils and networkUtils.
   */
  private final Provider<CapabilityChecker> internetUtilsProvider;

  private final Provider<NetWorkUtils> networkUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  public TripsListPresenter_MembersInjector(Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
  }

  public static MembersInjector<TripsListPresenter> create(
      Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    return new TripsListPresenter_MembersInjector(internetUtilsProvider, networkUtilsProvider, authorizationManagerProvider);
  }

  @Override
  public void injectMembers(TripsListPresenter instance) {
    // Providers are read only at injection time, so a presenter injected twice receives the
    // results of two get calls and its fields are overwritten.
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectAuthorizationManager(instance, authorizationManagerProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.tripslist.TripsListPresenter.internetUtils")
  public static void injectInternetUtils(TripsListPresenter instance,
      CapabilityChecker internetUtils) {
    instance.internetUtils = internetUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.tripslist.TripsListPresenter.networkUtils")
  public static void injectNetworkUtils(TripsListPresenter instance, NetWorkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  /**
   * Each static setter writes the field directly, so the presenter's fields must be visible from
   * this package.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.main.tripslist.TripsListPresenter.authorizationManager")
  public static void injectAuthorizationManager(TripsListPresenter instance,
      AuthSessionManager authorizationManager) {
    instance.authorizationManager = authorizationManager;
  }
}
