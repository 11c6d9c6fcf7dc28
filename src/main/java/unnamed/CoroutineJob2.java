/*
 * A coroutine task that builds its continuation from the given suspend function at construction
 * and, when started, runs that continuation through CoroutineStarter in cancellable mode.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

final class CoroutineJob2 extends CoroutineTask
{
    private final CoroutineContinuation continuation;
    
    public CoroutineJob2(CoroutineContext coroutineContext, SuspendBinaryFunction suspendBinaryFunction) {
        super(coroutineContext, false);
        this.continuation = kotlin.coroutines.intrinsics.a.a(suspendBinaryFunction, this, this);
    }
    
    @Override
    protected void onStart() {
        CoroutineStarter.startCancellable(this.continuation, this);
    }
}
