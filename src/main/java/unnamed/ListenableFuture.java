/*
 * A Future that also accepts a listener paired with the executor to run it on.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<T> extends Future<T> {

  void addListener(Runnable listener, Executor executor);

}
