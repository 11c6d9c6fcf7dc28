/*
 * Handler that records the main looper whichever looper it runs on; the no-argument constructor
 * binds to the calling thread's looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainHandler2 extends Handler {
  private final Looper mainLooper;

  public MainHandler2() {
    mainLooper = Looper.getMainLooper();
  }

  public MainHandler2(Looper looper) {
    super(looper);
    this.mainLooper = Looper.getMainLooper();
  }

  public MainHandler2(Looper looper, Callback callback) {
    super(looper, callback);
    this.mainLooper = Looper.getMainLooper();
  }
}
