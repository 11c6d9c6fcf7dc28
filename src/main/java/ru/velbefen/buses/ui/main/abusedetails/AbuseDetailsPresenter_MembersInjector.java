/*
 * Sets three fields of an AbuseDetailsPresenter for Dagger: networkUtils from a NetWorkUtils
 * provider, internetUtils from a CapabilityChecker provider and authorizationManager from an
 * AuthSessionManager provider. injectMembers pulls one value from each provider and hands it to
 * that field's static inject method, in that order. The providers are fixed at construction, and
 * @QualifierMetadata lists no qualifier.
 */
package ru.velbefen.buses.ui.main.abusedetails;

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
public final class AbuseDetailsPresenter_MembersInjector implements MembersInjector<AbuseDetailsPresenter> {
  /**
   * Provider names follow the presenter's field names rather than the types, so
   * internetUtilsProvider supplies a CapabilityChecker.
   */
  private final Provider<NetWorkUtils> networkUtilsProvider;

  private final Provider<CapabilityChecker> internetUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  public AbuseDetailsPresenter_MembersInjector(Provider<NetWorkUtils> networkUtilsProvider,
      Provider<CapabilityChecker> internetUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.internetUtilsProvider = internetUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
  }

  /**
   * This static factory forwards its three providers unchanged to the constructor, in the same
   * order.
   */
  public static MembersInjector<AbuseDetailsPresenter> create(
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<CapabilityChecker> internetUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    return new AbuseDetailsPresenter_MembersInjector(networkUtilsProvider, internetUtilsProvider, authorizationManagerProvider);
  }

  @Override
  public void injectMembers(AbuseDetailsPresenter instance) {
    // If a later get() throws, this order decides which fields are already set.
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectAuthorizationManager(instance, authorizationManagerProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.abusedetails.AbuseDetailsPresenter.networkUtils")
  public static void injectNetworkUtils(AbuseDetailsPresenter instance, NetWorkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.abusedetails.AbuseDetailsPresenter.internetUtils")
  public static void injectInternetUtils(AbuseDetailsPresenter instance,
      CapabilityChecker internetUtils) {
    // The field receives a CapabilityChecker even though it is named internetUtils.
    instance.internetUtils = internetUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.abusedetails.AbuseDetailsPresenter.authorizationManager")
  public static void injectAuthorizationManager(AbuseDetailsPresenter instance,
      AuthSessionManager authorizationManager) {
    instance.authorizationManager = authorizationManager;
  }
}
