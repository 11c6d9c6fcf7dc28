/*
 * Fills the three dependency fields of an AuthorizationPhoneVerificationPresenter from Dagger
 * providers stored at construction. create and the constructor take the providers in the same
 * order and keep them as they are. injectMembers calls get on each provider once and passes each
 * result to its own public static setter, which writes one presenter field directly. Because the
 * setters are static, they can also be called without an injector instance.
 */
package ru.velbefen.buses.ui.main.authorizationphoneverification;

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
public final class AuthorizationPhoneVerificationPresenter_MembersInjector implements MembersInjector<AuthorizationPhoneVerificationPresenter> {
  /**
   * Field names differ from their types; each provider is tied to a presenter field only by the
   * setter it feeds in injectMembers.
   */
  private final Provider<CapabilityChecker> internetUtilsProvider;

  private final Provider<NetWorkUtils> networkUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  public AuthorizationPhoneVerificationPresenter_MembersInjector(
      Provider<CapabilityChecker> internetUtilsProvider, Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
  }

  public static MembersInjector<AuthorizationPhoneVerificationPresenter> create(
      Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    return new AuthorizationPhoneVerificationPresenter_MembersInjector(
        internetUtilsProvider,
        networkUtilsProvider,
        authorizationManagerProvider);
  }

  @Override
  public void injectMembers(AuthorizationPhoneVerificationPresenter instance) {
    // Order is fixed: internetUtils, then networkUtils, then authorizationManager. If a get
    // throws, the fields after it stay unset.
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectAuthorizationManager(instance, authorizationManagerProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.authorizationphoneverification.AuthorizationPhoneVerificationPresenter.internetUtils")
  public static void injectInternetUtils(
      AuthorizationPhoneVerificationPresenter instance, CapabilityChecker internetUtils) {
    instance.internetUtils = internetUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.authorizationphoneverification.AuthorizationPhoneVerificationPresenter.networkUtils")
  public static void injectNetworkUtils(
      AuthorizationPhoneVerificationPresenter instance, NetWorkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  /**
   * Direct field writes need the presenter fields to be non-private; both classes share this
   * package, so package access is enough.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.main.authorizationphoneverification.AuthorizationPhoneVerificationPresenter.authorizationManager")
  public static void injectAuthorizationManager(
      AuthorizationPhoneVerificationPresenter instance, AuthSessionManager authorizationManager) {
    instance.authorizationManager = authorizationManager;
  }
}
