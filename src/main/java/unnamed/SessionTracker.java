/*
 * Holds a session listener and registers a SessionObserver on the event source as soon as it is
 * built. getListener exposes the private listener to code outside the instance.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class SessionTracker {
  private SessionEvents.SessionListener listener;
  private EventSource source;
  Set subscriptions;

  private SessionObserver observer;

  public SessionTracker(EventSource source, SessionEvents.SessionListener listener) {
    this.listener = listener;
    this.source = source;

    this.observer = new SessionObserver(this);
    // subscriptions is assigned only after this registration, so anything the observer does during
    // addObserver sees it as null.
    this.source.addObserver(observer);

    this.subscriptions = new HashSet<>();
  }

  static SessionEvents.SessionListener getListener(SessionTracker tracker) {
    return tracker.listener;
  }
}
