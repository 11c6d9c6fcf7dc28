/*
 * Singleton provider whose get returns whatever ExecutorFactory.create yields on that call, passed
 * through a null check with a fixed message.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorModule implements ValueProvider<Executor> {
    /**
     * The nested holder class delays creating the singleton until getInstance first touches it,
     * and class initialization makes that creation thread-safe.
     */
    private static final class Holder {
        private static final ExecutorModule instance = new ExecutorModule();
    }

    public static ExecutorModule getInstance() {
        return Holder.instance;
    }

    public static Executor provideExecutor() {
        return (Executor) NullChecks2.requireNonNullWithMessage(ExecutorFactory.create(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Executor get() {
        return provideExecutor();
    }
}
