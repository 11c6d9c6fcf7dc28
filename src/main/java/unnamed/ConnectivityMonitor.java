/*
 * Tracks whether the device has a connected active network and reports only transitions to the
 * listener. onStart registers a broadcast receiver for connectivity changes and onStop unregisters
 * it; the registered flag makes repeated starts or stops harmless. Each broadcast recomputes the
 * state and compares it with the previous value held in connected, so the listener hears each
 * change once.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

class ConnectivityMonitor implements BooleanListenerHost {
    private boolean connected;
    private final Context context;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            boolean wasConnected = ConnectivityMonitor.this.connected;
            ConnectivityMonitor.this.connected = ConnectivityMonitor.this.isNetworkConnected(context);
            if (wasConnected != ConnectivityMonitor.this.connected) {
                ConnectivityMonitor.this.listener.onChanged(ConnectivityMonitor.this.connected);
            }
        }
    };
    private boolean registered;
    private final BooleanListenerHost.BooleanListener listener;

    public ConnectivityMonitor(Context context, BooleanListenerHost.BooleanListener listener) {
        // Holding the application context keeps the receiver registration independent of the
        // lifetime of whatever context was passed in.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    private boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network yields null, which counts as disconnected.
        return (networkInfo != null) && networkInfo.isConnected();
    }

    private void register() {
        if (this.registered) {
            return;
        }
        // Snapshot the state before registering so the first broadcast is compared with the
        // current value and fires the listener only if it really differs.
        this.connected = isNetworkConnected(this.context);
        this.context.registerReceiver(this.receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        this.registered = true;
    }

    private void unregister() {
        if (!this.registered) {
            return;
        }
        this.context.unregisterReceiver(this.receiver);
        this.registered = false;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onStart() {
        register();
    }

    @Override
    public void onStop() {
        unregister();
    }
}
