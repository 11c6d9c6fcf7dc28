package unnamed;

import android.os.IBinder;

public final class LocationListenerProxy extends RemoteProxy
      implements LocationListenerApi {
    /**
     * The descriptor string identifies the remote interface in every binder transaction.
     */
    LocationListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.ILocationListener");
    }
}
