/*
 * Dagger module that provides one ColorUtils built from the injected Context; @Singleton keeps a
 * single instance for each component.
 */
package unnamed;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

@Module
public final class ContextModule2 {
    @Provides
    @Singleton
    public final ColorUtils provideContextHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new ColorUtils(context);
    }
}
