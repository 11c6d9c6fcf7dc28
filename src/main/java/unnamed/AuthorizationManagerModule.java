package unnamed;

import dagger.Provides;

import javax.inject.Singleton;

public final class AuthorizationManagerModule {
    @Provides
    @Singleton
    public final AuthSessionManager provideAuthorizationManager() {
        return new AuthSessionManager();
    }
}
