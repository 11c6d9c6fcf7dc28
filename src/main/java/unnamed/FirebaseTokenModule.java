package unnamed;

import dagger.Provides;

import javax.inject.Singleton;

public final class FirebaseTokenModule {
    @Provides
    @Singleton
    public final FirebaseTokenManager provideModule() {
        return new FirebaseTokenManager();
    }
}
