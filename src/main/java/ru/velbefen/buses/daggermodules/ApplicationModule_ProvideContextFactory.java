/*
 * Exposes the Context that ContextModule returns as a Dagger binding; get delegates to the static
 * provideContext.
 */
package ru.velbefen.buses.daggermodules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ContextModule;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final ContextModule module;

  public ApplicationModule_ProvideContextFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ApplicationModule_ProvideContextFactory create(ContextModule module) {
    return new ApplicationModule_ProvideContextFactory(module);
  }

  /**
   * Throws NullPointerException when the module returns null, so dependents never receive a null
   * Context; nothing is cached here, and each call reaches the module.
   */
  public static Context provideContext(ContextModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
