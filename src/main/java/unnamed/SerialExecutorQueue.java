/*
 * Runs submitted callables one after another on an executor by chaining each new task onto
 * lastTask, the tail of the chain. Each submit replaces lastTask under the lock with a
 * continuation that ignores the new task and returns null, so later callables never see an earlier
 * result. The constructor marks the executor's thread through a thread-local, which
 * checkBackgroundThread reads.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class SerialExecutorQueue {
    private Task lastTask;
    private final Executor executor;
    private final Object lock = new Object();
    /**
     * Set to TRUE only on the thread that ran the constructor's marker runnable; other threads
     * read null.
     */
    private final ThreadLocal backgroundFlag = new ThreadLocal();

    public SerialExecutorQueue(Executor executor) {
        this.lastTask = Tasks.forResult(null);
        this.executor = executor;
        // Queued at construction; with a single-threaded executor, this marks the thread that runs
        // every later task.
        executor.execute(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                SerialExecutorQueue.this.backgroundFlag.set(Boolean.TRUE);
            }
        });
    }

    private Task swallowResult(Task task) {
        // The continuation ignores the finished task and returns null, so the tail passes on
        // neither the callable's result nor its exception.
        return task.continueWith(this.executor, new Continuation() {
            @Override // unnamed.Continuation
            public Void then(Task task2) {
                return null;
            }
        });
    }

    private boolean isOnBackgroundThread() {
        return Boolean.TRUE.equals(this.backgroundFlag.get());
    }

    private Continuation wrapCallable(final Callable callable) {
        // The continuation ignores the preceding task and just calls the callable; checked
        // exceptions are rethrown unwrapped through sneakyThrow.
        return new Continuation() {
            @Override // unnamed.Continuation
            public Object then(Task task) {
                try {
                    return callable.call();
                } catch (Throwable throwable) {
                    throw SerialExecutorQueue.<RuntimeException>sneakyThrow(throwable);
                }
            }
        };
    }

    // Rethrows a checked exception from the callable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public void checkBackgroundThread() {
        if (!isOnBackgroundThread()) {
            throw new IllegalStateException("Not running on background worker thread as intended.");
        }
    }

    public Executor getExecutor() {
        return this.executor;
    }

    Task submitRunnable(final Runnable runnable) {
        // Wraps the runnable in a callable that returns null, so it joins the same chain.
        return submitTask(new Callable<Void>() {
            @Override // java.util.concurrent.Callable
            public Void call() {
                runnable.run();
                return null;
            }
        });
    }

    public Task submitTask(Callable callable) {
        Task task;
        // The lock makes reading and replacing lastTask one step, so two concurrent submits cannot
        // chain onto the same predecessor.
        synchronized (this.lock) {
            task = this.lastTask.continueWith(this.executor, wrapCallable(callable));
            this.lastTask = swallowResult(task);
        }
        return task;
    }

    public Task submitTaskSequential(Callable callable) {
        Task task;
        synchronized (this.lock) {
            // Uses continueWithTask for callables that return a Task rather than a plain value;
            // the task it returns is what the next submission is chained onto.
            task = this.lastTask.continueWithTask(this.executor, wrapCallable(callable));
            this.lastTask = swallowResult(task);
        }
        return task;
    }
}
