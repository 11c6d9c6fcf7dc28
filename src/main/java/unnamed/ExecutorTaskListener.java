/*
 * Forwards a task's outcome to a completable task. Success, failure and cancellation are copied
 * straight onto taskSource on the calling thread. Completion wraps this listener and the finished
 * task in a ContinuationRunnable and runs it on the executor. The static accessor exposes the
 * stored resultCallback.
 */
package unnamed;

import java.util.concurrent.Executor;

final class ExecutorTaskListener implements TaskSuccessListener, TaskCompleteListener, TaskFailureListener, TaskCancelListener {
  private final Executor executor;
  private final TaskContinuation resultCallback;
  private final CompletableTask taskSource;

  public ExecutorTaskListener(Executor executor, TaskContinuation resultCallback, CompletableTask taskSource) {
    this.executor = executor;
    this.resultCallback = resultCallback;
    this.taskSource = taskSource;
  }

  @Override
  public final void onSuccess(Object result) {
    taskSource.setResult(result);
  }

  @Override
  public final void onFailure(Exception e) {
    taskSource.setException(e);
  }

  @Override
  public final void onCanceled() {
    taskSource.setCanceled();
  }

  @Override
  public final void onComplete(qJ task) {
    ContinuationRunnable runnable = new ContinuationRunnable(this, task);
    executor.execute(runnable);
  }

  static TaskContinuation getCallbackHolder(ExecutorTaskListener listener) {
    return listener.resultCallback;
  }
}
