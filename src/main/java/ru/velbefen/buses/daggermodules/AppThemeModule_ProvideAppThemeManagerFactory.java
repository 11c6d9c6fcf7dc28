/*
 * Supplies AppThemeManager to the Dagger graph by delegating to AppThemeModule; get and the static
 * provideAppThemeManager share one path.
 */
package ru.velbefen.buses.daggermodules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.velbefen.buses.support.AppThemeManager;

import unnamed.AppThemeModule;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppThemeModule_ProvideAppThemeManagerFactory implements Factory<AppThemeManager> {
  private final AppThemeModule module;

  public AppThemeModule_ProvideAppThemeManagerFactory(AppThemeModule module) {
    this.module = module;
  }

  /**
   * Keeps no instance, so each call asks the module again.
   */
  @Override
  public AppThemeManager get() {
    return provideAppThemeManager(module);
  }

  public static AppThemeModule_ProvideAppThemeManagerFactory create(AppThemeModule module) {
    return new AppThemeModule_ProvideAppThemeManagerFactory(module);
  }

  /**
   * Static so the component can call it without a factory object; a null from the module throws
   * NullPointerException instead of entering the graph.
   */
  public static AppThemeManager provideAppThemeManager(AppThemeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppThemeManager());
  }
}
