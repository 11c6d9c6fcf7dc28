/*
 * Builds RouteUtils for the Dagger graph from ContextModule3: get passes a Context from
 * contextProvider to the module's provideStorage, whose result is the RouteUtils binding.
 */
package ru.velbefen.buses.daggermodules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ContextModule3;
import unnamed.RouteUtils;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RouteModule_ProvideRouteFactory implements Factory<RouteUtils> {
  private final ContextModule3 module;

  /**
   * Resolved inside get, so the Context is looked up only when RouteUtils is requested.
   */
  private final Provider<Context> contextProvider;

  public RouteModule_ProvideRouteFactory(ContextModule3 module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RouteUtils get() {
    return provideRoute(module, contextProvider.get());
  }

  public static RouteModule_ProvideRouteFactory create(ContextModule3 module, Provider<Context> contextProvider) {
    return new RouteModule_ProvideRouteFactory(module, contextProvider);
  }

  /**
   * Static entry for callers that already have a Context; a null from provideStorage throws
   * NullPointerException.
   */
  public static RouteUtils provideRoute(ContextModule3 instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorage(context));
  }
}
