/*
 * Dagger module that gives the app component one FirebaseMessagingNotifier, built from the
 * injected Context and reused for every injection within that component.
 */
package unnamed;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

@Module
public final class FirebaseMessagingNotifierModule {
    @Provides
    @Singleton
    public final FirebaseMessagingNotifier provideModule(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new FirebaseMessagingNotifier(context);
    }
}
