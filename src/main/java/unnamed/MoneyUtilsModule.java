package unnamed;

import dagger.Provides;

import javax.inject.Singleton;

public final class MoneyUtilsModule {
    @Provides
    @Singleton
    public final MoneyUtils provideMoneyUtils() {
        return new MoneyUtils();
    }
}
