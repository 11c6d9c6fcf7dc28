package unnamed;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

public final class InternetModule {
    @Provides
    @Singleton
    public final CapabilityChecker provideInternet(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new CapabilityChecker(context);
    }
}
