/*
 * Sets three fields of an AbusesListPresenter for Dagger: internetUtils from a CapabilityChecker
 * provider, networkUtils from a NetWorkUtils provider and authorizationManager from an
 * AuthSessionManager provider. injectMembers pulls one value from each provider and passes it to
 * that field's static inject method. The providers are fixed at construction, and no qualifier is
 * listed.
 */
package ru.velbefen.buses.ui.main.abuseslist;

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
public final class AbusesListPresenter_MembersInjector implements MembersInjector<AbusesListPresenter> {
  /**
   * Provider names follow the presenter's field names, so internetUtilsProvider yields a
   * CapabilityChecker.
   */
  private final Provider<CapabilityChecker> internetUtilsProvider;

  private final Provider<NetWorkUtils> networkUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  public AbusesListPresenter_MembersInjector(
      Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
  }

  /**
   * The factory passes its providers straight to the constructor, whose parameter order is
   * internet, network, then authorization.
   */
  public static MembersInjector<AbusesListPresenter> create(
      Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    return new AbusesListPresenter_MembersInjector(internetUtilsProvider, networkUtilsProvider, authorizationManagerProvider);
  }

  @Override
  public void injectMembers(AbusesListPresenter instance) {
    // Here internetUtils is set first, unlike in AbuseDetailsPresenter. If a provider throws, the
    // fields after it stay unset.
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectAuthorizationManager(instance, authorizationManagerProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.abuseslist.AbusesListPresenter.internetUtils")
  public static void injectInternetUtils(AbusesListPresenter instance,
      CapabilityChecker internetUtils) {
    instance.internetUtils = internetUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.abuseslist.AbusesListPresenter.networkUtils")
  public static void injectNetworkUtils(AbusesListPresenter instance, NetWorkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.abuseslist.AbusesListPresenter.authorizationManager")
  public static void injectAuthorizationManager(AbusesListPresenter instance,
      AuthSessionManager authorizationManager) {
    // This is a plain assignment, so a null from the provider is stored without any check.
    instance.authorizationManager = authorizationManager;
  }
}
