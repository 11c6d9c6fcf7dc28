/*
 * Builds CapabilityChecker for the Dagger graph: get fetches a Context from its provider and
 * passes it to InternetModule.provideInternet.
 */
package ru.velbefen.buses.daggermodules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.CapabilityChecker;
import unnamed.InternetModule;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InternetModule_ProvideInternetFactory implements Factory<CapabilityChecker> {
  private final InternetModule module;

  /**
   * Read only inside get, so the Context binding has to be resolvable when CapabilityChecker is
   * first asked for, not when this factory is made.
   */
  private final Provider<Context> contextProvider;

  public InternetModule_ProvideInternetFactory(InternetModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CapabilityChecker get() {
    return provideInternet(module, contextProvider.get());
  }

  public static InternetModule_ProvideInternetFactory create(InternetModule module, Provider<Context> contextProvider) {
    return new InternetModule_ProvideInternetFactory(module, contextProvider);
  }

  /**
   * A null from the module throws NullPointerException here rather than reaching the caller.
   */
  public static CapabilityChecker provideInternet(InternetModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideInternet(context));
  }
}
