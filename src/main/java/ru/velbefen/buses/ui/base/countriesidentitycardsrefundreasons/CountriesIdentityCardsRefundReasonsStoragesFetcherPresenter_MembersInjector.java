/*
 * Dagger-generated injector for the refund reasons fetcher presenter, which asks the application
 * component to inject it from its own constructor. It keeps one Provider each for
 * CapabilityChecker, NetWorkUtils and AuthSessionManager. injectMembers resolves them and writes
 * the public internetUtils, networkUtils and authorizationManager fields through the static inject
 * methods.
 */
package ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons;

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
public final class CountriesIdentityCardsRefundReasonsStoragesFetcherPresenter_MembersInjector implements MembersInjector<CountriesIdentityCardsRefundReasonsStoragesFetcherPresenter> {
  /**
   * Provider for the field named internetUtils, whose type is CapabilityChecker. The presenter
   * calls isEnabled() on that value when a scheduled load runs.
   */
  private final Provider<CapabilityChecker> internetUtilsProvider;

  private final Provider<NetWorkUtils> networkUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  /**
   * Providers are stored unresolved, so nothing is created until injectMembers runs.
   */
  public CountriesIdentityCardsRefundReasonsStoragesFetcherPresenter_MembersInjector(
      Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
  }

  public static MembersInjector<CountriesIdentityCardsRefundReasonsStoragesFetcherPresenter> create(
      Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    return new CountriesIdentityCardsRefundReasonsStoragesFetcherPresenter_MembersInjector(internetUtilsProvider, networkUtilsProvider, authorizationManagerProvider);
  }

  /**
   * A direct field write, possible because the presenter's fields are public. If null is passed,
   * getAuthorizationManager returns null and loadRefundReasons throws on its first line.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons.CountriesIdentityCardsRefundReasonsStoragesFetcherPresenter.authorizationManager")
  public static void injectAuthorizationManager(
      CountriesIdentityCardsRefundReasonsStoragesFetcherPresenter instance,
      AuthSessionManager authorizationManager) {
    instance.authorizationManager = authorizationManager;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons.CountriesIdentityCardsRefundReasonsStoragesFetcherPresenter.internetUtils")
  public static void injectInternetUtils(
      CountriesIdentityCardsRefundReasonsStoragesFetcherPresenter instance,
      CapabilityChecker internetUtils) {
    instance.internetUtils = internetUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons.CountriesIdentityCardsRefundReasonsStoragesFetcherPresenter.networkUtils")
  public static void injectNetworkUtils(
      CountriesIdentityCardsRefundReasonsStoragesFetcherPresenter instance,
      NetWorkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  @Override
  public void injectMembers(CountriesIdentityCardsRefundReasonsStoragesFetcherPresenter instance) {
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectAuthorizationManager(instance, authorizationManagerProvider.get());
  }
}
