/*
 * Dagger module supplying one PriceFormatter per singleton component, built from the injected
 * Context.
 */
package unnamed;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

@Module
public final class StringModule {
    @Provides
    @Singleton
    public final PriceFormatter provideString(Context context) {
        // Throws NullPointerException naming context when it is null.
        Intrinsics.checkNotNullParameter(context, "context");
        return new PriceFormatter(context);
    }
}
