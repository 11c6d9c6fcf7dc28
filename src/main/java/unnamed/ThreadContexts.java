/*
 * Wraps the calling thread in a new object returned as a ThreadLoop.
 */
package unnamed;

public abstract class ThreadContexts {
    public static final ThreadLoop createThreadContext() {
        return new kotlinx.coroutines.a(Thread.currentThread());
    }
}
