/*
 * Supplies AuthSessionManager to the Dagger graph: get forwards to the static
 * provideAuthorizationManager, which asks AuthorizationManagerModule for the instance.
 */
package ru.velbefen.buses.daggermodules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.AuthSessionManager;
import unnamed.AuthorizationManagerModule;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthorizationManagerModule_ProvideAuthorizationManagerFactory implements Factory<AuthSessionManager> {
  /**
   * The module that holds the provides method; set once in the constructor.
   */
  private final AuthorizationManagerModule module;

  public AuthorizationManagerModule_ProvideAuthorizationManagerFactory(AuthorizationManagerModule module) {
    this.module = module;
  }

  @Override
  public AuthSessionManager get() {
    return provideAuthorizationManager(module);
  }

  public static AuthorizationManagerModule_ProvideAuthorizationManagerFactory create(AuthorizationManagerModule module) {
    return new AuthorizationManagerModule_ProvideAuthorizationManagerFactory(module);
  }

  /**
   * A null from the module ends in NullPointerException here. Nothing is cached, so any
   * single-instance behaviour has to come from the module or from whoever holds this factory.
   */
  public static AuthSessionManager provideAuthorizationManager(AuthorizationManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizationManager());
  }
}
