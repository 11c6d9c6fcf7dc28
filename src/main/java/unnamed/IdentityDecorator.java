/*
 * TaskDecorator that adds nothing: both methods hand back the exact task they were given.
 */
package unnamed;

import java.util.concurrent.Callable;

final class IdentityDecorator implements TaskDecorator {
    @Override
    public final Runnable decorateRunnable(Runnable runnable) {
       return runnable;
    }

    @Override
    public final Callable decorateCallable(Callable callable) {
        return callable;
    }
}
