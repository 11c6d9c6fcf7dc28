/*
 * Supplies CustomTabsManager to the Dagger graph through CustomTabsModule; get and the static
 * provideCustomTabsManager follow the same path.
 */
package ru.velbefen.buses.daggermodules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.velbefen.buses.support.customtabs.CustomTabsManager;

import unnamed.CustomTabsModule;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CustomTabsManagerModule_ProvideCustomTabsManagerFactory implements Factory<CustomTabsManager> {
  private final CustomTabsModule module;

  public CustomTabsManagerModule_ProvideCustomTabsManagerFactory(CustomTabsModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module again; this factory stores no instance despite the singleton
   * scope mark.
   */
  @Override
  public CustomTabsManager get() {
    return provideCustomTabsManager(module);
  }

  public static CustomTabsManagerModule_ProvideCustomTabsManagerFactory create(CustomTabsModule module) {
    return new CustomTabsManagerModule_ProvideCustomTabsManagerFactory(module);
  }

  /**
   * Preconditions turns a null from the module into a NullPointerException, so the graph never
   * holds a null CustomTabsManager.
   */
  public static CustomTabsManager provideCustomTabsManager(CustomTabsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomTabsManager());
  }
}
