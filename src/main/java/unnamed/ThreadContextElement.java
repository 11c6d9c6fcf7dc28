/*
 * Coroutine context element with a hook that returns an Object and a restore hook that takes one
 * back as oldState.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ThreadContextElement extends CoroutineContext.Element {
  Object updateThreadContext(CoroutineContext context);

  void restoreThreadContext(CoroutineContext context, Object oldState);
}
