/*
 * Injects NetWorkUtils by keeping one AuthSessionManager provider and, on each injectMembers call,
 * writing that provider's current value into the instance's authorizationManager field.
 */
package ru.velbefen.buses.utils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.AuthSessionManager;

@QualifierMetadata
@DaggerGenerated
public final class NetWorkUtils_MembersInjector implements MembersInjector<NetWorkUtils> {
  private final Provider<AuthSessionManager> authorizationManagerProvider;

  public NetWorkUtils_MembersInjector(
      Provider<AuthSessionManager> authorizationManagerProvider) {
    this.authorizationManagerProvider = authorizationManagerProvider;
  }

  public static MembersInjector<NetWorkUtils> create(
      Provider<AuthSessionManager> authorizationManagerProvider) {
    return new NetWorkUtils_MembersInjector(authorizationManagerProvider);
  }

  @Override
  public void injectMembers(NetWorkUtils instance) {
    // The value is taken from the provider at injection time, not when this injector is built.
    injectAuthorizationManager(instance, authorizationManagerProvider.get());
  }

  /**
   * Static so the component can write the field without an injector instance; the field must stay
   * non-private.
   */
  @InjectedFieldSignature("ru.velbefen.buses.utils.NetWorkUtils.authorizationManager")
  public static void injectAuthorizationManager(NetWorkUtils instance,
      AuthSessionManager authorizationManager) {
    instance.authorizationManager = authorizationManager;
  }
}
