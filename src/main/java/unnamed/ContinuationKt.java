/*
 * Builds a CoroutineContinuation for a job and routes a Result-wrapped value into a
 * RetryableCallback.
 */
package unnamed;

import kotlin.Result;

import org.jetbrains.annotations.NotNull;

public abstract class ContinuationKt {

	@NotNull
	public static final RetryableCallback createContinuation(CoroutineJob job) {
		return new CoroutineContinuation(job);
	}

	public static RetryableCallback createContinuationDefault(CoroutineJob job, int mask, Object o) {
		// Bit 0 of mask means the job was omitted, so the job is replaced with null; other bits
		// and o are ignored. For example, mask 1 gives createContinuation(null).
		if ((mask & 1) != 0) {
			job = null;
		}

		return createContinuation(job);
	}

	public static final boolean resumeWithResult(@NotNull RetryableCallback $this$resumeWithResult, @NotNull Object result
	) {
		// When Result.c returns null, the result goes to acceptValue; otherwise the Throwable goes
		// to shouldRetry. The chosen method's boolean is returned.
		Throwable exception = Result.c(result);
		if (exception == null) {
			return $this$resumeWithResult.acceptValue(result);
		} else {
			return $this$resumeWithResult.shouldRetry(exception);
		}
	}
}
