/*
 * Wraps a coroutine job in a NonRetryingPolicy; the $default variant applies a Kotlin-style
 * default-argument mask first.
 */
package unnamed;

public abstract class Wrappers {
    public static final RetryPolicy wrap(CoroutineJob coroutineJob) {
        return new NonRetryingPolicy(coroutineJob);
    }

    public static RetryPolicy wrapWithDefaults$default(CoroutineJob coroutineJob, int i, Object obj) {
        // Bit 0 set in the mask replaces the job with null: a mask of 1 gives wrap(null), and a
        // mask of 0 keeps the job that was passed. obj is ignored.
        if ((i & 1) != 0) {
            coroutineJob = null;
        }
        return wrap(coroutineJob);
    }
}
