/*
 * Fills the three injectable fields of an already built ExecutorSimpleImpl from Dagger providers.
 * The constructor, or create, keeps one provider per field. Each injectMembers call then asks
 * every provider for a value and passes it to the matching static inject method, which writes the
 * field directly. The order is app context, then string utils, then authorization manager. The
 * static methods can also be called on their own to set a single field.
 */
package ru.velbefen.buses.support;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.AuthSessionManager;
import unnamed.ExecutorSimpleImpl;
import unnamed.PriceFormatter;

@QualifierMetadata
@DaggerGenerated
public final class ExecutorSimpleImpl_MembersInjector implements MembersInjector<ExecutorSimpleImpl> {
  /**
   * Read on every injectMembers call rather than at construction, so whether two injected
   * instances share one object depends on how this provider is scoped.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<PriceFormatter> stringUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  public ExecutorSimpleImpl_MembersInjector(Provider<Context> appContextProvider, Provider<PriceFormatter> stringUtilsProvider, Provider<AuthSessionManager> authorizationManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
  }

  public static MembersInjector<ExecutorSimpleImpl> create(Provider<Context> appContextProvider, Provider<PriceFormatter> stringUtilsProvider, Provider<AuthSessionManager> authorizationManagerProvider) {
    return new ExecutorSimpleImpl_MembersInjector(appContextProvider, stringUtilsProvider, authorizationManagerProvider);
  }

  @Override
  public void injectMembers(ExecutorSimpleImpl instance) {
    // The values are fetched here, at injection time, so a provider that fails makes injection
    // stop part way, and the fields already written stay set.
    injectAppContext(instance, appContextProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectAuthorizationManager(instance, authorizationManagerProvider.get());
  }

  @InjectedFieldSignature("unnamed.ExecutorSimpleImpl.appContext")
  public static void injectAppContext(ExecutorSimpleImpl instance, Context appContext) {
    // Plain field assignment with no check, so a null argument leaves the field null.
    instance.appContext = appContext;
  }

  @InjectedFieldSignature("unnamed.ExecutorSimpleImpl.stringUtils")
  public static void injectStringUtils(ExecutorSimpleImpl instance, PriceFormatter stringUtils) {
    instance.stringUtils = stringUtils;
  }

  @InjectedFieldSignature("unnamed.ExecutorSimpleImpl.authorizationManager")
  public static void injectAuthorizationManager(ExecutorSimpleImpl instance, AuthSessionManager authorizationManager) {
    instance.authorizationManager = authorizationManager;
  }
}
