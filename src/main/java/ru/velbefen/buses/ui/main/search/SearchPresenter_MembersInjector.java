/*
 * Writes three dependencies into a SearchPresenter that already exists by assigning its fields
 * directly, each value pulled from its own Dagger Provider. The providers are captured once, by
 * create or by the constructor. Each injectMembers call then fetches one value per provider and
 * passes it to the matching static setter. The presenter's fields stay null until that happens,
 * and they must be reachable from this same package.
 */
package ru.velbefen.buses.ui.main.search;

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
public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<CapabilityChecker> internetUtilsProvider;

  private final Provider<NetWorkUtils> networkUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  /**
   * Stores the providers only. Nothing is fetched here.
   */
  public SearchPresenter_MembersInjector(Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
  }

  public static MembersInjector<SearchPresenter> create(
      Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    return new SearchPresenter_MembersInjector(internetUtilsProvider, networkUtilsProvider, authorizationManagerProvider);
  }

  /**
   * The setters run in a fixed order. Calling this again replaces all three fields, and a throwing
   * provider leaves the later fields unset.
   */
  @Override
  public void injectMembers(SearchPresenter instance) {
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectAuthorizationManager(instance, authorizationManagerProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.search.SearchPresenter.internetUtils")
  public static void injectInternetUtils(SearchPresenter instance, CapabilityChecker internetUtils) {
    instance.internetUtils = internetUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.search.SearchPresenter.networkUtils")
  public static void injectNetworkUtils(SearchPresenter instance, NetWorkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  /**
   * Like the other setters, this can be called directly to set one field without the injector.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.main.search.SearchPresenter.authorizationManager")
  public static void injectAuthorizationManager(SearchPresenter instance,
      AuthSessionManager authorizationManager) {
    instance.authorizationManager = authorizationManager;
  }
}
