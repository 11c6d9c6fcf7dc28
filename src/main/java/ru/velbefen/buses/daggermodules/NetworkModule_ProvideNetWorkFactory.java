/*
 * Builds NetWorkUtils for the Dagger graph: get takes a Context from contextProvider and hands it
 * to NetworkModule.provideNetWork.
 */
package ru.velbefen.buses.daggermodules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.velbefen.buses.utils.NetWorkUtils;

import unnamed.NetworkModule;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideNetWorkFactory implements Factory<NetWorkUtils> {
  private final NetworkModule module;

  /**
   * Asked for a Context on every get rather than once, so this factory holds no Context itself.
   */
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideNetWorkFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetWorkUtils get() {
    return provideNetWork(module, contextProvider.get());
  }

  public static NetworkModule_ProvideNetWorkFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideNetWorkFactory(module, contextProvider);
  }

  /**
   * Usable without the factory when a Context is at hand; a null from the module throws
   * NullPointerException instead of reaching the graph.
   */
  public static NetWorkUtils provideNetWork(NetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetWork(context));
  }
}
