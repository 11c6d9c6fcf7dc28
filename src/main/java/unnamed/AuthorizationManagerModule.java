/*
 * Gives the Dagger graph one shared AuthSessionManager, created when first needed.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public final class AuthorizationManagerModule {
    @Provides
    @Singleton
    public final AuthSessionManager provideAuthorizationManager() {
        return new AuthSessionManager();
    }
}
