/*
 * Routes an exception raised in a coroutine to the ExceptionHandler found in its context. It falls
 * back to ExceptionReporter.reportUncaught when there is no handler or when the handler itself
 * throws.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineExceptions {
    public static final void dispatchException(CoroutineContext coroutineContext, Throwable th) {
        try {
            ExceptionHandler exceptionHandler = (ExceptionHandler) coroutineContext.get(ExceptionHandler.Key);
            if (exceptionHandler != null) {
                exceptionHandler.handleException(coroutineContext, th);
                return;
            }
        } catch (Throwable th2) {
            // If the handler fails, both throwables are combined and reported, so neither is lost.
            ExceptionReporter.reportUncaught(coroutineContext, combineExceptions(th, th2));
            return;
        }
        ExceptionReporter.reportUncaught(coroutineContext, th);
    }

    public static final Throwable combineExceptions(Throwable th, Throwable th2) {
        if (th == th2) {
            return th;
        }
        // The handler's failure becomes the cause and the original exception is attached as
        // suppressed; the same instance was returned unwrapped above.
        RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", th2);
        ThrowableUtils.addSuppressed(runtimeException, th);
        return runtimeException;
    }
}
