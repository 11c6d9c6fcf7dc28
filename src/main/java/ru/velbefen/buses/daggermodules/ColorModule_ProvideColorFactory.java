/*
 * Builds ColorUtils for the Dagger graph from a ContextModule2 and a Context provider; the
 * module's provideContextHelper does the building.
 */
package ru.velbefen.buses.daggermodules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ColorUtils;
import unnamed.ContextModule2;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ColorModule_ProvideColorFactory implements Factory<ColorUtils> {
  private final ContextModule2 module;

  /**
   * Resolved on each get, not at construction, so the Context is fetched only when ColorUtils is
   * asked for.
   */
  private final Provider<Context> contextProvider;

  public ColorModule_ProvideColorFactory(ContextModule2 module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ColorUtils get() {
    return provideColor(module, contextProvider.get());
  }

  public static ColorModule_ProvideColorFactory create(ContextModule2 module, Provider<Context> contextProvider) {
    return new ColorModule_ProvideColorFactory(module, contextProvider);
  }

  /**
   * Static form the component may call directly with a ready Context; a null from the module
   * throws NullPointerException.
   */
  public static ColorUtils provideColor(ContextModule2 instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideContextHelper(context));
  }
}
