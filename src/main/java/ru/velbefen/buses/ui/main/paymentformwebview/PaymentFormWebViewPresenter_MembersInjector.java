/*
 * Fills three fields of a PaymentFormWebViewPresenter from Dagger providers. The constructor, and
 * the static create that wraps it, only store the providers. injectMembers asks each provider for
 * a value and passes it to the matching static setter, which assigns the presenter's field
 * directly. No base-class injector is involved, so every field it sets is declared on the
 * presenter itself.
 */
package ru.velbefen.buses.ui.main.paymentformwebview;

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
public final class PaymentFormWebViewPresenter_MembersInjector implements MembersInjector<PaymentFormWebViewPresenter> {
  private final Provider<CapabilityChecker> internetUtilsProvider;

  private final Provider<NetWorkUtils> networkUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  public PaymentFormWebViewPresenter_MembersInjector(
      Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
  }

  public static MembersInjector<PaymentFormWebViewPresenter> create(
      Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    return new PaymentFormWebViewPresenter_MembersInjector(internetUtilsProvider, networkUtilsProvider, authorizationManagerProvider);
  }

  @Override
  public void injectMembers(PaymentFormWebViewPresenter instance) {
    // The order is internetUtils, networkUtils, then authorizationManager. Each provider is
    // queried once per call, so injecting two presenters asks every provider twice.
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectAuthorizationManager(instance, authorizationManagerProvider.get());
  }

  /**
   * Each setter is static and only assigns, so it can be called on its own. It requires the field
   * to be visible in this package.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.main.paymentformwebview.PaymentFormWebViewPresenter.internetUtils")
  public static void injectInternetUtils(PaymentFormWebViewPresenter instance,
      CapabilityChecker internetUtils) {
    instance.internetUtils = internetUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.paymentformwebview.PaymentFormWebViewPresenter.networkUtils")
  public static void injectNetworkUtils(PaymentFormWebViewPresenter instance,
      NetWorkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.paymentformwebview.PaymentFormWebViewPresenter.authorizationManager")
  public static void injectAuthorizationManager(PaymentFormWebViewPresenter instance,
      AuthSessionManager authorizationManager) {
    instance.authorizationManager = authorizationManager;
  }
}
