/*
 * Links an analytics object to a listener: the constructor stores the listener first, then builds
 * a forwarder around this bridge and passes it to analytics.f, and the forwarder reads the
 * listener back through getListener.
 */
package unnamed;

public final class AnalyticsEventBridge {
    private t1.b listener;

    public AnalyticsEventBridge(k2 analytics, t1.b listener) {
        this.listener = listener;
        this.analytics = analytics;
        this.eventForwarder = new AnalyticsEventForwarder(this);
        this.analytics.f(this.eventForwarder);
    }

    private k2 analytics;
    private AnalyticsEventForwarder eventForwarder;

    static t1.b getListener(AnalyticsEventBridge analyticsEventBridge) {
        return analyticsEventBridge.listener;
    }
}
