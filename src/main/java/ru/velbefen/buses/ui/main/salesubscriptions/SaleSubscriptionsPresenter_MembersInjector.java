/*
 * Sets three dependencies on a SaleSubscriptionsPresenter that already exists, writing its fields
 * directly with values taken from three Dagger Providers. The constructor or create stores the
 * providers once. Each later injectMembers call asks every provider for a value and passes it to
 * the matching static setter. The presenter's fields are therefore null until injection runs, and
 * they must be visible to this class from the same package.
 */
package ru.velbefen.buses.ui.main.salesubscriptions;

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
public final class SaleSubscriptionsPresenter_MembersInjector implements MembersInjector<SaleSubscriptionsPresenter> {
  private final Provider<CapabilityChecker> internetUtilsProvider;

  private final Provider<NetWorkUtils> networkUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  /**
   * Only stores the providers. No dependency is fetched until injectMembers runs.
   */
  public SaleSubscriptionsPresenter_MembersInjector(
      Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
  }

  public static MembersInjector<SaleSubscriptionsPresenter> create(
      Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    return new SaleSubscriptionsPresenter_MembersInjector(internetUtilsProvider, networkUtilsProvider, authorizationManagerProvider);
  }

  /**
   * Values are fetched at call time, so calling this again on the same presenter overwrites all
   * three fields. If a provider throws, the fields set before it keep their new values and the
   * later ones stay unset.
   */
  @Override
  public void injectMembers(SaleSubscriptionsPresenter instance) {
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectAuthorizationManager(instance, authorizationManagerProvider.get());
  }

  /**
   * Static and public, so one field can be set without an injector. The annotation names the
   * target field for Dagger.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.main.salesubscriptions.SaleSubscriptionsPresenter.internetUtils")
  public static void injectInternetUtils(SaleSubscriptionsPresenter instance,
      CapabilityChecker internetUtils) {
    instance.internetUtils = internetUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.salesubscriptions.SaleSubscriptionsPresenter.networkUtils")
  public static void injectNetworkUtils(SaleSubscriptionsPresenter instance,
      NetWorkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.salesubscriptions.SaleSubscriptionsPresenter.authorizationManager")
  public static void injectAuthorizationManager(SaleSubscriptionsPresenter instance,
      AuthSessionManager authorizationManager) {
    instance.authorizationManager = authorizationManager;
  }
}
