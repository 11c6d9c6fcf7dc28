/*
 * Sets the three injected fields of a PaymentSystemsPresenter. The constructor captures the
 * providers, and create merely wraps it. The providers are resolved only when injectMembers runs,
 * with one get() per field, and each result is handed to a static setter that writes the field
 * directly. No base-class injector is called, so every field it touches is declared on the
 * presenter.
 */
package ru.velbefen.buses.ui.main.paymentsystems;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import ru.velbefen.buses.utils.NetWorkUtils;

import unnamed.CapabilityChecker;
import unnamed.AuthSessionManager;

@QualifierMetadata
@DaggerGenerated
public final class PaymentSystemsPresenter_MembersInjector implements MembersInjector<PaymentSystemsPresenter> {
  private final Provider<CapabilityChecker> internetUtilsProvider;

  private final Provider<NetWorkUtils> networkUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  public PaymentSystemsPresenter_MembersInjector(
      Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
  }

  public static MembersInjector<PaymentSystemsPresenter> create(
      Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    return new PaymentSystemsPresenter_MembersInjector(internetUtilsProvider, networkUtilsProvider, authorizationManagerProvider);
  }

  @Override
  public void injectMembers(PaymentSystemsPresenter instance) {
    // Values are fetched and assigned one at a time in this order. If a provider throws, the
    // fields set before it stay assigned and the later ones stay untouched.
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectAuthorizationManager(instance, authorizationManagerProvider.get());
  }

  /**
   * Can be called on its own to replace a single dependency. It does no checks and simply
   * overwrites the current value.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.main.paymentsystems.PaymentSystemsPresenter.internetUtils")
  public static void injectInternetUtils(PaymentSystemsPresenter instance,
      CapabilityChecker internetUtils) {
    instance.internetUtils = internetUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.paymentsystems.PaymentSystemsPresenter.networkUtils")
  public static void injectNetworkUtils(PaymentSystemsPresenter instance,
      NetWorkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.paymentsystems.PaymentSystemsPresenter.authorizationManager")
  public static void injectAuthorizationManager(PaymentSystemsPresenter instance,
      AuthSessionManager authorizationManager) {
    instance.authorizationManager = authorizationManager;
  }
}
