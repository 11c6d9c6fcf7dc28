package unnamed;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dagger module. RouteUtils is created once per component from the injected Context.
 */
public final class ContextModule3 {

    @Provides
    @Singleton
    public final RouteUtils provideStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new RouteUtils(context);
    }
}
