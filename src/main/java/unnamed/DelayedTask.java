/*
 * Wraps a Runnable as a ScheduledTask with a delay and a scheduler, runs it, and notifies the
 * scheduler afterwards.
 */
package unnamed;

public final class DelayedTask extends ScheduledTask {
    public final Runnable runnable;

    public DelayedTask(final Runnable runnable, final long delay, final ValueHolder scheduler) {
        super(delay, scheduler);
        this.runnable = runnable;
    }
    
    @Override
    public void run() {
        try {
            this.runnable.run();
        }
        finally {
            // Placed in finally so afterTask runs even when the runnable throws; the exception
            // still propagates to the caller.
            this.scheduler.afterTask();
        }
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // For a delay of 250 the text reads Task[class@hash, 250, scheduler].
        sb.append("Task[");
        sb.append(ObjectPrinter.getClassName(this.runnable));
        sb.append("@");
        sb.append(ObjectPrinter.identityHash(this.runnable));
        sb.append(", ");
        sb.append(this.delay);
        sb.append(", ");
        sb.append(this.scheduler);
        sb.append("]");
        return sb.toString();
    }
}
