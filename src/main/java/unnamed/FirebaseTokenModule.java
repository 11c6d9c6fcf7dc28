/*
 * Dagger module supplying one shared FirebaseTokenManager per component, so every user of it sees
 * the same stored token.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public final class FirebaseTokenModule {
    @Provides
    @Singleton
    public final FirebaseTokenManager provideModule() {
        return new FirebaseTokenManager();
    }
}
