/*
 * Supplies FirebaseTokenManager to the Dagger graph by forwarding to
 * FirebaseTokenModule.provideModule, which takes no arguments.
 */
package ru.velbefen.buses.daggermodules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.FirebaseTokenManager;
import unnamed.FirebaseTokenModule;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseTokenModule_ProvideModuleFactory implements Factory<FirebaseTokenManager> {
  private final FirebaseTokenModule module;

  public FirebaseTokenModule_ProvideModuleFactory(FirebaseTokenModule module) {
    this.module = module;
  }

  /**
   * Stores nothing: every call asks the module again.
   */
  @Override
  public FirebaseTokenManager get() {
    return provideModule(module);
  }

  public static FirebaseTokenModule_ProvideModuleFactory create(FirebaseTokenModule module) {
    return new FirebaseTokenModule_ProvideModuleFactory(module);
  }

  /**
   * Static so the component can skip the factory object; a null returned by the module throws
   * NullPointerException.
   */
  public static FirebaseTokenManager provideModule(FirebaseTokenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideModule());
  }
}
