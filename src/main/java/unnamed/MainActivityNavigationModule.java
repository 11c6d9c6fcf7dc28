/*
 * Dagger module that builds one MainActivityNavigationUtils with no arguments and keeps it as a
 * singleton of the component.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import ru.velbefen.buses.utils.MainActivityNavigationUtils;

@Module
public final class MainActivityNavigationModule {
    @Provides
    @Singleton
    public final MainActivityNavigationUtils provideMainActivityNavigation() {
        return new MainActivityNavigationUtils();
    }
}
