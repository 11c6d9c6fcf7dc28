/*
 * Adds to JobHandle a value-acceptance check and a per-throwable retry decision.
 */
package unnamed;

public interface RetryableCallback extends JobHandle {
    boolean acceptValue(Object value);
    boolean shouldRetry(Throwable throwable);
}
