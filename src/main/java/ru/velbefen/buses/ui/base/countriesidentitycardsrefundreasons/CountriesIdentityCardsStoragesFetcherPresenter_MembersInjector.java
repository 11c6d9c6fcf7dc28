/*
 * Dagger-generated injector for CountriesRefundPresenter, the fetcher that
 * BaseCountriesIdentityCardsPresenter calls for countries and identity card types. It holds
 * providers for CapabilityChecker, NetWorkUtils and AuthSessionManager. In injectMembers it
 * resolves each one and writes the matching internetUtils, networkUtils or authorizationManager
 * field on the instance.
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
public final class CountriesIdentityCardsStoragesFetcherPresenter_MembersInjector implements MembersInjector<CountriesRefundPresenter> {
  private final Provider<CapabilityChecker> internetUtilsProvider;

  private final Provider<NetWorkUtils> networkUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  /**
   * Only stores the three providers; a null provider goes unnoticed until injectMembers calls
   * get() on it.
   */
  public CountriesIdentityCardsStoragesFetcherPresenter_MembersInjector(
      Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
  }

  public static MembersInjector<CountriesRefundPresenter> create(
      Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    return new CountriesIdentityCardsStoragesFetcherPresenter_MembersInjector(internetUtilsProvider, networkUtilsProvider, authorizationManagerProvider);
  }

  /**
   * The signature string names the CountriesRefundPresenter field, so it must match that class's
   * field name if the field is renamed.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons.CountriesRefundPresenter.authorizationManager")
  public static void injectAuthorizationManager(CountriesRefundPresenter instance,
      AuthSessionManager authorizationManager) {
    instance.authorizationManager = authorizationManager;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons.CountriesRefundPresenter.internetUtils")
  public static void injectInternetUtils(CountriesRefundPresenter instance,
      CapabilityChecker internetUtils) {
    instance.internetUtils = internetUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons.CountriesRefundPresenter.networkUtils")
  public static void injectNetworkUtils(CountriesRefundPresenter instance, NetWorkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  @Override
  public void injectMembers(CountriesRefundPresenter instance) {
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectAuthorizationManager(instance, authorizationManagerProvider.get());
  }
}
