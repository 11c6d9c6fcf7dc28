package unnamed;

final class PriorityRunnable
    implements Runnable
{

    private final Runnable delegate;

    public PriorityRunnable(Runnable delegate, int priority)
    {
        this.delegate = delegate;
    }

    @Override
    public final void run()
    {
        // Priority 0 is the default thread priority, set before delegating.
        android.os.Process.setThreadPriority(0);
        delegate.run();
    }
}
