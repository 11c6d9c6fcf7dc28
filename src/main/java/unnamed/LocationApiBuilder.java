/*
 * Client builder that ignores the options object and passes the context, looper, client settings
 * and both listeners to the client constructor it returns.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class LocationApiBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, BundleListener bundleListener, LifecycleListener lifecycleListener) {
        return new com.google.android.gms.internal.location.i(context, looper, clientSettings, bundleListener, lifecycleListener);
    }
}
