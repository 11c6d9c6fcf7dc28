/*
 * Dagger module that builds one CustomTabsManager per Singleton-scoped component, for injection
 * wherever it is needed.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import ru.velbefen.buses.support.customtabs.CustomTabsManager;

/**
 * Dependencies for support custom tabs.
 *
 */
@Module
public final class CustomTabsModule {

    @Singleton
    @Provides
    public CustomTabsManager provideCustomTabsManager() {
        return new CustomTabsManager();
    }

}
