/*
 * Static helpers for creating, cancelling and checking coroutine jobs, either reading the job from
 * a CoroutineContext under CoroutineJob.Key or taking it directly. The $default variants use the
 * mask to set omitted arguments to null and then delegate to ScopeUtils.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

abstract class CoroutineJobsKt
{
    /**
     * Wraps the given parent in a new JobImpl on every call.
     */
    public static final CompletableJob createJob(CoroutineJob coroutineJob)
    {
        return new JobImpl(coroutineJob);
    }

    // Default-argument bridge: bit 0 of the mask means the parent was omitted.
    public static CompletableJob createJob$default(CoroutineJob coroutineJob, int mask, Object obj)
    {
        if ((mask & 1) != 0)
        {
            coroutineJob = null;
        }
        return ScopeUtils.createScope(coroutineJob);
    }

    /**
     * Does nothing when the context carries no job; otherwise it cancels that job with the given
     * cause.
     */
    public static final void cancelJob(CoroutineContext coroutineContext, CancellationException cancellationException)
    {
        CoroutineJob job = (CoroutineJob) coroutineContext.get(CoroutineJob.Key);
        if (job != null)
        {
            job.cancel(cancellationException);
        }
    }

    // Default-argument bridge: bit 0 of the mask means the cause was omitted.
    public static void cancelJob$default(CoroutineContext coroutineContext, CancellationException cancellationException, int mask, Object obj)
    {
        if ((mask & 1) != 0)
        {
            cancellationException = null;
        }
        ScopeUtils.cancelContext(coroutineContext, cancellationException);
    }

    /**
     * Returns silently while the job is active; once it is inactive, it throws the job's own
     * cancellation exception.
     */
    public static final void ensureActive(CoroutineJob coroutineJob)
    {
        if (coroutineJob.isActive())
        {
            return;
        }
        throw coroutineJob.getCancellationException();
    }

    /**
     * Uses the same lookup as cancelJob, but cancels through ScopeUtils.cancelScope and passes no
     * cause.
     */
    public static final void cancelContextJob(CoroutineContext coroutineContext)
    {
        CoroutineJob job = (CoroutineJob) coroutineContext.get(CoroutineJob.Key);
        if (job != null)
        {
            ScopeUtils.cancelScope(job);
        }
    }
}
