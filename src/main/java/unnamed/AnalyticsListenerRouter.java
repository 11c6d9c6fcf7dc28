/*
 * Takes event Bundles as a t1.b, pulls out the name and params, and hands them to one of two A1
 * receivers chosen by the params' _o value; receivers are set separately, and an unset receiver
 * means its events are dropped.
 */
package unnamed;

import android.os.Bundle;

import java.util.Locale;

class AnalyticsListenerRouter implements t1.b {
    private A1 clxListener;
    private A1 defaultListener;

    AnalyticsListenerRouter() {
    }

    private static void dispatchEvent(A1 receiver, String name, Bundle params) {
        if (receiver != null) {
            receiver.onEvent(name, params);
        }
    }

    private void routeEvent(String name, Bundle params) {
        // Only an _o value of exactly "clx" selects clxListener; a missing or any other value goes
        // to defaultListener.
        dispatchEvent("clx".equals(params.getString("_o")) ? this.clxListener : this.defaultListener, name, params);
    }

    @Override
    public void a(int i, Bundle bundle) {
        Qt logger = Qt.f();
        logger.i(String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", new Object[]{Integer.valueOf(i), bundle}));
        if (bundle != null) {
            String string = bundle.getString("name");
            if (string != null) {
                Bundle params = bundle.getBundle("params");
                // A missing params bundle becomes an empty one so routeEvent can read _o without a
                // null check.
                if (params == null) {
                    params = new Bundle();
                }
                routeEvent(string, params);
            }
        }
    }

    public void setDefaultListener(A1 receiver) {
        this.defaultListener = receiver;
    }

    public void setClxListener(A1 receiver) {
        this.clxListener = receiver;
    }
}
