/*
 * Supplies FirebaseMessagingNotifier to the Dagger graph. Each get first pulls a Context from
 * contextProvider, then hands it to FirebaseMessagingNotifierModule.provideModule; the static
 * method can be used alone when the caller already has a Context.
 */
package ru.velbefen.buses.daggermodules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.FirebaseMessagingNotifier;
import unnamed.FirebaseMessagingNotifierModule;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseMessagingNotifierModule_ProvideModuleFactory implements Factory<FirebaseMessagingNotifier> {
  private final FirebaseMessagingNotifierModule module;

  private final Provider<Context> contextProvider;

  public FirebaseMessagingNotifierModule_ProvideModuleFactory(FirebaseMessagingNotifierModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * No instance is kept, so two calls return whatever the module gives twice; the singleton mark
   * above is metadata only.
   */
  @Override
  public FirebaseMessagingNotifier get() {
    return provideModule(module, contextProvider.get());
  }

  public static FirebaseMessagingNotifierModule_ProvideModuleFactory create(FirebaseMessagingNotifierModule module, Provider<Context> contextProvider) {
    return new FirebaseMessagingNotifierModule_ProvideModuleFactory(module, contextProvider);
  }

  /**
   * A null notifier from the module becomes a NullPointerException here rather than reaching the
   * caller.
   */
  public static FirebaseMessagingNotifier provideModule(FirebaseMessagingNotifierModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideModule(context));
  }
}
