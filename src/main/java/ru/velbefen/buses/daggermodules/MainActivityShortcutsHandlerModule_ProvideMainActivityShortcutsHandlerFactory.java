/*
 * Builds MainActivityShortcutsHandler for the Dagger graph. get resolves a Context through
 * contextProvider and passes it to MainActivityShortcutsHandlerModule, and the static
 * provideMainActivityShortcutsHandler does the same work for a caller that already holds a
 * Context. Nothing is cached here, so each get runs the module again.
 */
package ru.velbefen.buses.daggermodules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.velbefen.buses.shortcuts.MainActivityShortcutsHandler;

import unnamed.MainActivityShortcutsHandlerModule;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MainActivityShortcutsHandlerModule_ProvideMainActivityShortcutsHandlerFactory implements Factory<MainActivityShortcutsHandler> {
  private final MainActivityShortcutsHandlerModule module;

  /**
   * Kept as a provider so the Context is resolved at each get, after this factory is created.
   */
  private final Provider<Context> contextProvider;

  public MainActivityShortcutsHandlerModule_ProvideMainActivityShortcutsHandlerFactory(MainActivityShortcutsHandlerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MainActivityShortcutsHandler get() {
    return provideMainActivityShortcutsHandler(module, contextProvider.get());
  }

  public static MainActivityShortcutsHandlerModule_ProvideMainActivityShortcutsHandlerFactory create(MainActivityShortcutsHandlerModule module, Provider<Context> contextProvider) {
    return new MainActivityShortcutsHandlerModule_ProvideMainActivityShortcutsHandlerFactory(module, contextProvider);
  }

  /**
   * Preconditions turns a null handler from the module into a NullPointerException, so injection
   * fails at once rather than later.
   */
  public static MainActivityShortcutsHandler provideMainActivityShortcutsHandler(MainActivityShortcutsHandlerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainActivityShortcutsHandler(context));
  }
}
