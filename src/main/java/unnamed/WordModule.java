/*
 * Dagger module that provides one WordsFormatUtils per singleton component, built from the
 * injected Context. A null Context throws before construction.
 */
package unnamed;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

@Module
public final class WordModule {
    @Provides
    @Singleton
    public final WordsFormatUtils provideWord(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new WordsFormatUtils(context);
    }
}
