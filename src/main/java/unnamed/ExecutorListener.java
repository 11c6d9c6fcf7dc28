/*
 * Task completion listener that, when task.n() is true at completion, hands a
 * NotifyListenerRunnable built from this object to the executor. The runnable reads the listener
 * and the shared lock through the static accessors.
 */
package unnamed;

import java.util.concurrent.Executor;

final class ExecutorListener implements TaskCancelListener {
  private final Executor executor;
  private final Object lock;
  private TaskFailureListener listener;
  public ExecutorListener(Executor executor, TaskFailureListener listener) {
    this.lock = new Object();
    this.executor = executor;
    this.listener = listener;
  }

  // Accessors for the runnable that notifies the listener.
  static TaskFailureListener getListener(ExecutorListener executorListener) {
    return executorListener.listener;
  }

  static Object getLock(ExecutorListener executorListener) {
    return executorListener.lock;
  }

  @Override
  public final void onComplete(Task task) {
    if (task.n()) {
      // The listener is read under the lock, and nothing is posted when it is null; the executor
      // call itself happens outside the lock.
      synchronized (this.lock) {
        TaskFailureListener listener = this.listener;
        if (listener == null) {
          return;
        }
      }
      executor.execute(new NotifyListenerRunnable(this));
    }
  }
}
