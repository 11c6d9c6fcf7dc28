/*
 * Dagger members injector that sets three fields on ChatSkipPresenter: internetUtils, networkUtils
 * and authorizationManager. Each field has its own provider, given at construction or through
 * create. injectMembers takes one value from each provider and stores it through the matching
 * static method. The static methods can also be called on their own to set a single field, for
 * example in a test, without involving any provider.
 */
package ru.velbefen.buses.ui.main.chatskip;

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
public final class ChatSkipPresenter_MembersInjector implements MembersInjector<ChatSkipPresenter> {
  /**
   * This provider backs the internetUtils field, which holds a CapabilityChecker.
   */
  private final Provider<CapabilityChecker> internetUtilsProvider;

  /**
   * This provider backs the networkUtils field.
   */
  private final Provider<NetWorkUtils> networkUtilsProvider;

  /**
   * This provider backs the authorizationManager field.
   */
  private final Provider<AuthSessionManager> authorizationManagerProvider;

  public ChatSkipPresenter_MembersInjector(Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
  }

  public static MembersInjector<ChatSkipPresenter> create(
      Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    // create is a factory that does the same as the constructor, so callers get the
    // MembersInjector interface type.
    return new ChatSkipPresenter_MembersInjector(internetUtilsProvider, networkUtilsProvider, authorizationManagerProvider);
  }

  @Override
  public void injectMembers(ChatSkipPresenter instance) {
    // The fields are filled one after another in a fixed order. If a provider throws partway
    // through, the fields earlier in the order are already set and the later ones keep their
    // previous values.
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    // Each provider is asked once per injectMembers call. Whether repeated calls return shared
    // objects depends on the bindings, not on this injector.
    injectAuthorizationManager(instance, authorizationManagerProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.chatskip.ChatSkipPresenter.internetUtils")
  public static void injectInternetUtils(ChatSkipPresenter instance,
      CapabilityChecker internetUtils) {
    // The annotation above names the exact field that is written here.
    instance.internetUtils = internetUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.chatskip.ChatSkipPresenter.networkUtils")
  public static void injectNetworkUtils(ChatSkipPresenter instance, NetWorkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.chatskip.ChatSkipPresenter.authorizationManager")
  public static void injectAuthorizationManager(ChatSkipPresenter instance,
      AuthSessionManager authorizationManager) {
    // Assigning again replaces the earlier manager.
    instance.authorizationManager = authorizationManager;
  }
}
