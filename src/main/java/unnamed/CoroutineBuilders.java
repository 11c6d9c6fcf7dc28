/*
 * Creates and starts coroutines for a scope holder, and runs a block in a merged context. The
 * launch and async builders combine the holder with the given context, choose a lazy task type
 * when the start mode is lazy and an eager one otherwise, then start that object with the block
 * and return it. The WithDefaults variants fill in omitted arguments from a bit mask and then hand
 * off to CoroutineLauncher. runInContext merges the continuation's context with a new one and
 * picks one of three ways to run the block.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.ThreadContextKt;

abstract class CoroutineBuilders {
    public static final CoroutineHandle launchCoroutine(CoroutineScopeHolder coroutineScopeHolder, CoroutineContext coroutineContext, CoroutineStart coroutineStart, SuspendBinaryFunction suspendBinaryFunction) {
        ContextBoundTask coroutine;
        CoroutineContext newContext = CoroutineContextKt.d(coroutineScopeHolder, coroutineContext);
        // A lazy start mode selects the lazy task, which is given the block at construction; the
        // eager task is built without the block and receives it only through start.
        if (coroutineStart.isLazy()) {
            coroutine = new LazyContextBoundTask(newContext, suspendBinaryFunction);
        } else {
            coroutine = new ContextBoundTask(newContext, true);
        }
        coroutine.start(coroutineStart, coroutine, suspendBinaryFunction);
        return coroutine;
    }

    /**
     * Bit 1 of mask swaps the context for EmptyCoroutineContext and bit 2 swaps the start mode for
     * DEFAULT; for example, mask 3 replaces both and mask 0 keeps the caller's values.
     */
    public static CoroutineHandle launchCoroutineWithDefaults(CoroutineScopeHolder coroutineScopeHolder, CoroutineContext coroutineContext, CoroutineStart coroutineStart, SuspendBinaryFunction block, int mask, Object obj) {
        if ((mask & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            coroutineStart = CoroutineStart.DEFAULT;
        }
        return CoroutineLauncher.launch(coroutineScopeHolder, coroutineContext, coroutineStart, block);
    }

    /**
     * Follows the same pattern as launchCoroutine: a lazy start builds a CoroutineJob2 holding the
     * block, any other start builds a CoroutineTask, and the started object is returned as a
     * CoroutineJob.
     */
    public static final CoroutineJob asyncCoroutine(CoroutineScopeHolder coroutineScopeHolder, CoroutineContext coroutineContext, CoroutineStart coroutineStart, SuspendBinaryFunction suspendBinaryFunction) {
        StartableCoroutine coroutine;
        CoroutineContext newContext = CoroutineContextKt.d(coroutineScopeHolder, coroutineContext);
        if (coroutineStart.isLazy()) {
            coroutine = new CoroutineJob2(newContext, suspendBinaryFunction);
        } else {
            coroutine = new CoroutineTask(newContext, true);
        }
        coroutine.start(coroutineStart, coroutine, suspendBinaryFunction);
        return coroutine;
    }

    /**
     * Uses the same mask rules as launchCoroutineWithDefaults, but hands off to
     * CoroutineLauncher.async.
     */
    public static CoroutineJob asyncCoroutineWithDefaults(CoroutineScopeHolder coroutineScopeHolder, CoroutineContext coroutineContext, CoroutineStart coroutineStart, SuspendBinaryFunction suspendBinaryFunction, int mask, Object obj) {
        if ((mask & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            coroutineStart = CoroutineStart.DEFAULT;
        }
        return CoroutineLauncher.async(coroutineScopeHolder, coroutineContext, coroutineStart, suspendBinaryFunction);
    }

    /**
     * Returns either the block's result or a suspension marker, depending on which branch runs.
     */
    public static final Object runInContext(CoroutineContext coroutineContext, SuspendBinaryFunction suspendBinaryFunction, ib continuation) {
        Object result;
        CoroutineContext context = continuation.getContext();
        CoroutineContext newContext = CoroutineContextKt.e(context, coroutineContext);
        ScopeUtils.cancelChildren(newContext);
        // The test is reference identity. When merging left the caller's context object unchanged,
        // the block starts undispatched in a DirectCoroutine tied to the caller's continuation.
        if (newContext == context) {
            DirectCoroutine directCoroutine = new DirectCoroutine(newContext, continuation);
            result = UndispatchedStarter.startUndispatchedOrReturn(directCoroutine, directCoroutine, suspendBinaryFunction);
        } else {
            // Same interceptor: run undispatched with the new context's thread state
            kotlin.coroutines.c.b key = kotlin.coroutines.c.d;
            // The two contexts differ, but if their entries under key kotlin.coroutines.c.d match,
            // the block still starts undispatched.
            if (Bq.a(newContext.get(key), context.get(key))) {
                kotlinx.coroutines.f coroutine = new kotlinx.coroutines.f(newContext, continuation);
                CoroutineContext context2 = coroutine.getContext();
                // The value from ThreadContextKt.c is passed back to ThreadContextKt.a in the
                // finally block, so that call runs even when the block throws.
                Object oldState = ThreadContextKt.c(context2, null);
                try {
                    result = UndispatchedStarter.startUndispatchedOrReturn(coroutine, coroutine, suspendBinaryFunction);
                } finally {
                    ThreadContextKt.a(context2, oldState);
                }
            } else {
                // When the keyed entries differ, the block is started through CancellableStarter
                // on a BlockingCoroutine, and the result is read from that coroutine afterwards.
                BlockingCoroutine blockingCoroutine = new BlockingCoroutine(newContext, continuation);
                CancellableStarter.startCancellable(suspendBinaryFunction, blockingCoroutine, blockingCoroutine, null, 4, null);
                result = blockingCoroutine.getResult();
            }
        }
        // If the result is the value returned by kotlin.coroutines.intrinsics.a.c(), the caller's
        // continuation is reported to SuspensionProbes; the result is returned unchanged either
        // way.
        if (result == kotlin.coroutines.intrinsics.a.c()) {
            SuspensionProbes.probeSuspended(continuation);
        }
        return result;
    }
}
