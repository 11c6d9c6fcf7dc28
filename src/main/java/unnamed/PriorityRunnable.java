/*
 * Runs a delegate Runnable at a chosen Android thread priority; the setting applies to the calling
 * thread and stays in place after the delegate returns.
 */
package unnamed;

final class PriorityRunnable
    implements Runnable
{

    private final Runnable delegate;
    private final int priority;

    public PriorityRunnable(Runnable delegate, int priority)
    {
        this.delegate = delegate;
        this.priority = priority;
    }

    @Override
    public final void run()
    {
        // The requested thread priority is set before delegating.
        android.os.Process.setThreadPriority(priority);
        delegate.run();
    }
}
