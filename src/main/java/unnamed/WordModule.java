package unnamed;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

public final class WordModule {
    @Provides
    @Singleton
    public final WordsFormatUtils provideWord(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new WordsFormatUtils(context);
    }
}
