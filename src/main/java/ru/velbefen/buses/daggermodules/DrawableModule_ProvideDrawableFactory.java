/*
 * Builds DrawableUtils for the Dagger graph: get takes a Context from its provider and passes it
 * to DrawableModule.provideDrawable.
 */
package ru.velbefen.buses.daggermodules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.DrawableModule;
import unnamed.DrawableUtils;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DrawableModule_ProvideDrawableFactory implements Factory<DrawableUtils> {
  private final DrawableModule module;

  /**
   * Queried on each get rather than stored, so the Context is looked up once per request.
   */
  private final Provider<Context> contextProvider;

  public DrawableModule_ProvideDrawableFactory(DrawableModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DrawableUtils get() {
    return provideDrawable(module, contextProvider.get());
  }

  public static DrawableModule_ProvideDrawableFactory create(DrawableModule module, Provider<Context> contextProvider) {
    return new DrawableModule_ProvideDrawableFactory(module, contextProvider);
  }

  /**
   * Callable without a factory when a Context is at hand; a null result from the module throws
   * NullPointerException instead of being returned.
   */
  public static DrawableUtils provideDrawable(DrawableModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDrawable(context));
  }
}
