package unnamed;

/**
 * A lifecycle listener that is notified when {@link #onStart()}, {@link #onStop()}, and
 * {@link #onDestroy()} are called.
 */
public interface LifecycleListener {

  /**
   * These callbacks take no arguments, so any state they need must be held by the listener.
   */
  void onStart();

  void onStop();

  void onDestroy();
}
