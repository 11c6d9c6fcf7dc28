/*
 * Wraps a coroutine task tied to the given context and exposes its completed result as a
 * ResultProvider.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

class ContextBoundTask extends CoroutineTask implements ResultProvider {
    public ContextBoundTask(CoroutineContext context, boolean active) {
        super(context, true, active);
    }

    @Override
    public Object getResult() {
        return getCompletedResult();
    }
}
