/*
 * Builds PriceFormatter for the Dagger graph: get takes a Context from contextProvider and passes
 * it to StringModule.provideString.
 */
package ru.velbefen.buses.daggermodules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.StringModule;
import unnamed.PriceFormatter;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StringModule_ProvideStringFactory implements Factory<PriceFormatter> {
  private final StringModule module;

  private final Provider<Context> contextProvider;

  public StringModule_ProvideStringFactory(StringModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PriceFormatter get() {
    return provideString(module, contextProvider.get());
  }

  public static StringModule_ProvideStringFactory create(StringModule module, Provider<Context> contextProvider) {
    return new StringModule_ProvideStringFactory(module, contextProvider);
  }

  /**
   * Static form for callers holding a Context; a null from the module throws NullPointerException
   * rather than injecting null.
   */
  public static PriceFormatter provideString(StringModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideString(context));
  }
}
