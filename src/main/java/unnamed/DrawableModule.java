/*
 * Gives Dagger a DrawableUtils built on the injected Context; the @Singleton scope makes every
 * injection in the component share one instance.
 */
package unnamed;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

@Module
public final class DrawableModule {
    @Provides
    @Singleton
    public final DrawableUtils provideDrawable(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new DrawableUtils(context);
    }
}
