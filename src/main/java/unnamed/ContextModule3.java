/*
 * Dagger module providing one RouteUtils per singleton-scoped component, built from the injected
 * Context, which must not be null.
 */
package unnamed;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

@Module
public final class ContextModule3 {

    @Provides
    @Singleton
    public final RouteUtils provideStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new RouteUtils(context);
    }
}
