/*
 * Executor wrapper that hands every task to the delegate inside a guard. An Exception thrown by
 * the task is logged under the tag "Executor" and swallowed, so it never reaches the delegate's
 * thread.
 */
package unnamed;

import java.util.concurrent.Executor;

class SafeExecutor implements Executor {
    private final Executor delegate;

    SafeExecutor(Executor executor) {
        this.delegate = executor;
    }

    @Override
    public void execute(Runnable runnable) {
        this.delegate.execute(new SafeRunnable(runnable));
    }

    static class SafeRunnable implements Runnable {
        private final Runnable task;

        SafeRunnable(Runnable runnable) {
            this.task = runnable;
        }

        @Override
        public void run() {
            try {
                this.task.run();
            } catch (Exception e) {
                // Only Exception is caught; an Error still propagates.
                TRuntimeLog.error("Executor", "Background execution failure.", e);
            }
        }
    }
}
