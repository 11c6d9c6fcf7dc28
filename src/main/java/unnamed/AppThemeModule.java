/*
 * Gives the Dagger graph one shared AppThemeManager, created on first request.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import ru.velbefen.buses.support.AppThemeManager;

@Module
public final class AppThemeModule {
    @Provides
    @Singleton
    public final AppThemeManager provideAppThemeManager() {
        return new AppThemeManager();
    }
}
