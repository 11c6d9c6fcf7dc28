/*
 * Supplies MainActivityNavigationUtils to the Dagger graph through MainActivityNavigationModule;
 * the module's provides method takes no arguments, so no other binding is needed.
 */
package ru.velbefen.buses.daggermodules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.velbefen.buses.utils.MainActivityNavigationUtils;

import unnamed.MainActivityNavigationModule;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MainActivityNavigationModule_ProvideMainActivityNavigationFactory implements Factory<MainActivityNavigationUtils> {
  private final MainActivityNavigationModule module;

  public MainActivityNavigationModule_ProvideMainActivityNavigationFactory(MainActivityNavigationModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every request; no instance is held here, so single-instance behaviour
   * depends on how this factory is used.
   */
  @Override
  public MainActivityNavigationUtils get() {
    return provideMainActivityNavigation(module);
  }

  public static MainActivityNavigationModule_ProvideMainActivityNavigationFactory create(MainActivityNavigationModule module) {
    return new MainActivityNavigationModule_ProvideMainActivityNavigationFactory(module);
  }

  /**
   * A null from the module throws NullPointerException instead of being injected.
   */
  public static MainActivityNavigationUtils provideMainActivityNavigation(MainActivityNavigationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainActivityNavigation());
  }
}
