/*
 * Dagger module that provides the app's CapabilityChecker, built from the injected Context and
 * kept as one instance per component scope.
 */
package unnamed;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

@Module
public final class InternetModule {
    @Provides
    @Singleton
    public final CapabilityChecker provideInternet(Context context) {
        // Throws at once if Dagger supplies a null Context.
        Intrinsics.checkNotNullParameter(context, "context");
        return new CapabilityChecker(context);
    }
}
