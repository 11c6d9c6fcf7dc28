/*
 * Runnable base that carries a delay and a task context; by default these are zero and
 * TasksKt.NonBlockingContext.
 */
package unnamed;

public abstract class ScheduledTask implements Runnable {
  public long delay;
  public TaskContext scheduler;
  public ScheduledTask(long delay, TaskContext scheduler) {
    this.delay = delay;
    this.scheduler = scheduler;
  }
  public ScheduledTask() {
    this(0L, TasksKt.NonBlockingContext);
  }
}
