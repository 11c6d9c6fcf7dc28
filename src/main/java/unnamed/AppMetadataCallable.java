/*
 * Defers building a NamedFunction named "internal.appMetadata" until call() runs, wrapping a new
 * o2 made from the stored m2 and app id.
 */
package unnamed;

import com.google.android.gms.measurement.internal.m2;

import java.util.concurrent.Callable;

public final class AppMetadataCallable implements Callable {
    private m2 service;
    private String appId;

    public AppMetadataCallable(m2 service, String appId) {
        this.service = service;
        this.appId = appId;
    }

    @Override
    public final Object call() {
        m2 service = this.service;
        String appId = this.appId;

        // Each call builds a fresh NamedFunction and o2; nothing is cached between calls.
        return new NamedFunction("internal.appMetadata", new com.google.android.gms.measurement.internal.o2(service, appId));
    }
}
