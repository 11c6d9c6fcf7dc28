/*
 * Dagger module that supplies the graph with the single non-null Context passed at construction,
 * scoped as a singleton.
 */
package unnamed;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

@Module
public final class ContextModule {
  private final Context context;

  public ContextModule(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
  }

  @Provides
  @Singleton
  public final Context provideContext() {
    return context;
  }
}
