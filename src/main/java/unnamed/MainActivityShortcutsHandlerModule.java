/*
 * Dagger module that builds one MainActivityShortcutsHandler from the component's Context and
 * keeps it as a singleton.
 */
package unnamed;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.shortcuts.MainActivityShortcutsHandler;

@Module
public final class MainActivityShortcutsHandlerModule {
    @Provides
    @Singleton
    public final MainActivityShortcutsHandler provideMainActivityShortcutsHandler(Context context) {
        // Throws the Kotlin null-parameter error at once if the graph passes a null Context.
        Intrinsics.checkNotNullParameter(context, "context");
        return new MainActivityShortcutsHandler(context);
    }
}
