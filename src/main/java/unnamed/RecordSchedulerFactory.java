/*
 * Dependency-injection factory that builds a RecordScheduler from five providers: executor,
 * payment client, item state listener, record store and clock. get asks every provider on each
 * call, casts each value to its expected type and passes them to newInstance, which calls the
 * constructor. create and newInstance let callers build the factory, or the scheduler itself,
 * directly.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class RecordSchedulerFactory implements ValueProvider {
  private final Provider executorProvider;
  private final Provider paymentClientProvider;
  private final Provider itemStateListenerProvider;
  private final Provider recordStoreProvider;
  private final Provider clockProvider;

  public RecordSchedulerFactory(
      Provider executorProvider,
      Provider paymentClientProvider,
      Provider itemStateListenerProvider,
      Provider recordStoreProvider,
      Provider clockProvider) {
    this.executorProvider = executorProvider;
    this.paymentClientProvider = paymentClientProvider;
    this.itemStateListenerProvider = itemStateListenerProvider;
    this.recordStoreProvider = recordStoreProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public RecordScheduler get() {
    // Each call to get creates a new RecordScheduler; a provider that returns the wrong type fails
    // here with a ClassCastException.
    return newInstance(
        (Executor) executorProvider.get(),
        (PaymentClient) paymentClientProvider.get(),
        (ItemStateListener) itemStateListenerProvider.get(),
        (RecordStore) recordStoreProvider.get(),
        (Clock) clockProvider.get());
  }

  public static RecordSchedulerFactory create(
      Provider executorProvider,
      Provider paymentClientProvider,
      Provider itemStateListenerProvider,
      Provider recordStoreProvider,
      Provider clockProvider) {
    return new RecordSchedulerFactory(
        executorProvider,
        paymentClientProvider,
        itemStateListenerProvider,
        recordStoreProvider,
        clockProvider);
  }

  public static RecordScheduler newInstance(
      Executor executor,
      PaymentClient paymentClient,
      ItemStateListener idService,
      RecordStore platformInfo,
      Clock clock) {
    return new RecordScheduler(executor, paymentClient, idService, platformInfo, clock);
  }
}
