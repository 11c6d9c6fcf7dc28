/*
 * Abstract hook attached to a thread, offering a clock, event and lifecycle callbacks, and
 * Runnable wrapping.
 */
package unnamed;

public abstract class ThreadHook {
    public abstract void attach(Thread thread);

    public abstract void detach();

    public abstract long now();

    public abstract void onEvent(Object obj, long j);

    public abstract void onPause();

    public abstract void onStart();

    public abstract void onStop();

    public abstract Runnable wrap(Runnable runnable);
}
