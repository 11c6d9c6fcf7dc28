/*
 * Runs a Callable and hands its outcome to a TaskCompletion: the returned value as the result, or
 * the thrown failure as the exception.
 */
package unnamed;

import java.util.concurrent.Callable;

final class CallableTask implements Runnable {
    final TaskCompletion taskSource;
    final Callable callable;

    CallableTask(TaskCompletion task, Callable callable) {
        this.taskSource = task;
        this.callable = callable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            Object result = callable.call();
            taskSource.setResult(result);
        } catch (Exception e) {
            taskSource.setException(e);
        } catch (Throwable th) {
            taskSource.setException(new RuntimeException(th));
        }
    }
}
