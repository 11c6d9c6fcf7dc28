/*
 * Forwards each event name and bundle to analytics.d, with "clx" as the first argument.
 */
package unnamed;

import android.os.Bundle;

public class EventLogger implements z1 {
    private final t1 analytics;

    public EventLogger(t1 analytics) {
        this.analytics = analytics;
    }

    @Override // unnamed.z1
    public void a(String name, Bundle bundle) {
        this.analytics.d("clx", name, bundle);
    }
}
