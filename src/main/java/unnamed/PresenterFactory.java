/*
 * Builds Presenter objects from four injected providers, asking every provider again on each get
 * call, so a Presenter receives whatever instances the providers return at that moment. The static
 * create and newInstance methods build the factory or a Presenter without going through an
 * instance.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class PresenterFactory implements ValueProvider {
    private final Provider<Executor> asyncDispatcherProvider;
    private final Provider<Clock> clockProvider;
    /**
     * Despite its name, this provider supplies the RecordStore, and repositoryProvider supplies
     * the ItemStateListener.
     */
    private final Provider<RecordStore> dispatcherProvider;
    private final Provider<ItemStateListener> repositoryProvider;

    public PresenterFactory(Provider<Executor> provider, Provider<RecordStore> provider2, Provider<ItemStateListener> provider3, Provider<Clock> provider4) {
        this.asyncDispatcherProvider = provider;
        this.dispatcherProvider = provider2;
        this.repositoryProvider = provider3;
        this.clockProvider = provider4;
    }

    public static PresenterFactory create(Provider<Executor> provider, Provider<RecordStore> provider2, Provider<ItemStateListener> provider3, Provider<Clock> provider4) {
        return new PresenterFactory(provider, provider2, provider3, provider4);
    }

    public static Presenter newInstance(Executor executor, RecordStore dispatcher, ItemStateListener repository, Clock clock) {
        return new Presenter(executor, dispatcher, repository, clock);
    }

    @Override
    public Presenter get() {
        // Provider values are passed in Presenter's parameter order: executor, record store,
        // listener, clock.
        return newInstance(this.asyncDispatcherProvider.get(), this.dispatcherProvider.get(), this.repositoryProvider.get(), this.clockProvider.get());
    }
}
