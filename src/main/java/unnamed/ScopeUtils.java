/*
 * Static entry points that forward each call unchanged to Xr, or to Wr for cancelFutureOnCancel,
 * and return whatever those return.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

import kotlin.coroutines.CoroutineContext;

public abstract class ScopeUtils {
    /**
     * The int and Object arguments go straight to Xr.b and are not read here.
     */
    public static w9 createScope$default(Lr job, int i, Object obj) {
        return Xr.b(job, i, obj);
    }

    public static final void cancelChildren(CoroutineContext coroutineContext) {
        Xr.f(coroutineContext);
    }

    public static final void cancelContext(CoroutineContext coroutineContext, CancellationException cancellationException) {
        Xr.c(coroutineContext, cancellationException);
    }

    /**
     * As above, i and obj go to Xr.d unread.
     */
    public static void cancelContext$default(CoroutineContext coroutineContext, CancellationException cancellationException, int i, Object obj) {
        Xr.d(coroutineContext, cancellationException, i, obj);
    }

    public static final void cancelFutureOnCancel(d7 cancellable, Future<?> future) {
        Wr.a(cancellable, future);
    }

    public static final void cancelScope(Lr job) {
        Xr.e(job);
    }

    public static final w9 createScope(Lr job) {
        return Xr.a(job);
    }
}
