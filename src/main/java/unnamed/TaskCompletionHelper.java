/*
 * Wraps a CompletionTaskImpl so producers complete it while consumers see it as a CompletionTask;
 * the set methods forward to complete and fail, and the try variants return the boolean from
 * tryComplete and tryFail.
 */
package unnamed;

public class TaskCompletionHelper {
   private final CompletionTaskImpl taskSource = new CompletionTaskImpl();

   public CompletionTask getTask() {
      return this.taskSource;
   }

   public void setException(Exception exception) {
      this.taskSource.fail(exception);
   }

   public void setResult(Object result) {
      this.taskSource.complete(result);
   }

   public boolean trySetException(Exception exception) {
      return this.taskSource.tryFail(exception);
   }

   public boolean trySetResult(Object result) {
      return this.taskSource.tryComplete(result);
   }
}
