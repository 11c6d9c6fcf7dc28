/*
 * Binder interface through which Event objects are delivered to a listener.
 */
package unnamed;

import android.os.IInterface;

public interface IEventListener extends IInterface {
  void onEvent(Event event);
}
