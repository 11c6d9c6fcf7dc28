/*
 * Supplies MoneyUtils to the Dagger graph from MoneyUtilsModule.provideMoneyUtils, which needs no
 * other binding.
 */
package ru.velbefen.buses.daggermodules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.MoneyUtils;
import unnamed.MoneyUtilsModule;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MoneyModule_ProvideMoneyFactory implements Factory<MoneyUtils> {
  private final MoneyUtilsModule module;

  public MoneyModule_ProvideMoneyFactory(MoneyUtilsModule module) {
    this.module = module;
  }

  /**
   * Runs the module on each call; no instance is stored here.
   */
  @Override
  public MoneyUtils get() {
    return provideMoney(module);
  }

  public static MoneyModule_ProvideMoneyFactory create(MoneyUtilsModule module) {
    return new MoneyModule_ProvideMoneyFactory(module);
  }

  /**
   * Static form for callers that skip the factory; a null result throws NullPointerException.
   */
  public static MoneyUtils provideMoney(MoneyUtilsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoneyUtils());
  }
}
