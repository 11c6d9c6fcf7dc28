/*
 * Dagger module that builds one PreferenceStore on the component's Context, after a null check on
 * it.
 */
package unnamed;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

@Module
public final class PreferencesModule {
    @Provides
    @Singleton
    public final PreferenceStore providePreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new PreferenceStore(context);
    }
}
