/*
 * Continuation that can be cancelled, resumed with a cancellation handler, or resumed without
 * dispatch. The nested defaults class supplies the default-argument form of cancel.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public interface CancellableContinuation extends Continuation {
  void completeResume(Object token);

  boolean cancel(Throwable cause);

  void invokeOnCancellation(ObjectTransformer handler);

  void resume(Object value, ObjectTransformer onCancellation);

  Object tryResume(Object value, Object idempotent, ObjectTransformer onCancellation);

  void resumeUndispatched(CoroutineDispatcher dispatcher, Object value);

  public abstract static class CancellableContinuationDefaults {
    public static boolean cancel(CancellableContinuation continuation, Throwable cause, int mask, Object handler) {
      boolean result;
      // Bit 1 of mask marks cause as omitted, so null is used instead; for example, mask 1 cancels
      // with a null cause.
      if ((mask & 1) != 0) {
        cause = null;
      }

      // Any non-null handler is refused with UnsupportedOperationException before cancel is
      // reached.
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cancel");
      } else {
        result = continuation.cancel(cause);
        return result;
      }
    }
  }
}
