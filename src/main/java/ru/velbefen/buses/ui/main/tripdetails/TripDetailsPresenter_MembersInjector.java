/*
 * Sets the internetUtils, networkUtils and authorizationManager fields of an existing
 * TripDetailsPresenter. The constructor or create keeps one provider per field. Each injectMembers
 * call takes one value from each provider and hands it to the matching static inject method, which
 * assigns it directly.
 */
package ru.velbefen.buses.ui.main.tripdetails;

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
public final class TripDetailsPresenter_MembersInjector implements MembersInjector<TripDetailsPresenter> {
  // Providers rather than values are stored, so every injection calls the provider again instead
  // of reusing a value taken at construction.
  private final Provider<CapabilityChecker> internetUtilsProvider;

  private final Provider<NetWorkUtils> networkUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  public TripDetailsPresenter_MembersInjector(Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
  }

  public static MembersInjector<TripDetailsPresenter> create(
      Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    return new TripDetailsPresenter_MembersInjector(internetUtilsProvider, networkUtilsProvider, authorizationManagerProvider);
  }

  @Override
  public void injectMembers(TripDetailsPresenter instance) {
    // Assignments run in field order, and with a null instance the first provider is still called
    // before the NullPointerException on the first store.
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectAuthorizationManager(instance, authorizationManagerProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.tripdetails.TripDetailsPresenter.internetUtils")
  public static void injectInternetUtils(TripDetailsPresenter instance,
      CapabilityChecker internetUtils) {
    instance.internetUtils = internetUtils;
  }

  // Like the other two methods, this writes the field directly and can be called alone to replace
  // just networkUtils.
  @InjectedFieldSignature("ru.velbefen.buses.ui.main.tripdetails.TripDetailsPresenter.networkUtils")
  public static void injectNetworkUtils(TripDetailsPresenter instance,
      NetWorkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  // A null from the provider is stored as is; nothing here rejects it.
  @InjectedFieldSignature("ru.velbefen.buses.ui.main.tripdetails.TripDetailsPresenter.authorizationManager")
  public static void injectAuthorizationManager(TripDetailsPresenter instance,
      AuthSessionManager authorizationManager) {
    instance.authorizationManager = authorizationManager;
  }
}
