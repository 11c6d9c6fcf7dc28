/*
 * Dagger module whose @Singleton provider supplies one MoneyUtils per scoped component.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public final class MoneyUtilsModule {
    @Provides
    @Singleton
    public final MoneyUtils provideMoneyUtils() {
        return new MoneyUtils();
    }
}
