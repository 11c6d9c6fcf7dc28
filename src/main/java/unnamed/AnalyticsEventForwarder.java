/*
 * Packs each event it forwards into a new Bundle under the keys name, timestampInMillis and params
 * before handing it to the bridge's listener.
 */
package unnamed;

import android.os.Bundle;

// Forwards accepted events that carry an origin to the bridge's listener as message 3.
final class AnalyticsEventForwarder implements k2.a {
    private final AnalyticsEventBridge owner;

    public AnalyticsEventForwarder(AnalyticsEventBridge analyticsEventBridge) {
        this.owner = analyticsEventBridge;
    }

    @Override
    public final void a(String origin, String name, Bundle params, long timestampMillis) {
        // Events with a null origin, or whose name SV.i rejects, are dropped without building a
        // Bundle.
        if (origin != null && SV.i(name)) {
            Bundle event = new Bundle();
            event.putString("name", name);
            event.putLong("timestampInMillis", timestampMillis);
            event.putBundle("params", params);
            AnalyticsEventBridge.getListener(this.owner).a(3, event);
        }
    }
}
