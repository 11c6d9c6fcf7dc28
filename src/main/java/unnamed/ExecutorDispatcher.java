/*
 * Listens for finished tasks. For a successful task, it hands the task to its executor wrapped in
 * a SuccessDispatchRunnable, but only while a success callback is still set. Failed tasks are
 * ignored.
 */
package unnamed;

import java.util.concurrent.Executor;

final class ExecutorDispatcher implements TaskCancelListener {
    private final Object lock = new Object();
    private final Executor executor;
    private TaskSuccessListener callback;

    public ExecutorDispatcher(Executor executor, TaskSuccessListener callback) {
        this.executor = executor;
        this.callback = callback;
    }

    static TaskSuccessListener getCallback(ExecutorDispatcher dispatcher) {
        return dispatcher.callback;
    }

    static Object getLock(ExecutorDispatcher dispatcher) {
        return dispatcher.lock;
    }

    @Override
    public final void onEvent(Task task) {
        if (task.isSuccessful()) {
            // Only the null check runs under the lock that getLock also exposes. execute is called
            // after the lock is released, so the callback can still change before the runnable
            // runs.
            synchronized (this.lock) {
                if (this.callback == null) {
                    return;
                }
            }
            this.executor.execute(new SuccessDispatchRunnable(this, task));
        }
    }
}
