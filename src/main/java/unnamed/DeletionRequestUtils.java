/*
 * Copies a start Instant onto a DeletionRequest builder and returns the same builder so calls can
 * chain.
 */
package unnamed;

import android.adservices.measurement.DeletionRequest;

import java.time.Instant;

public abstract class DeletionRequestUtils {
    public static DeletionRequest.Builder setStart(DeletionRequest.Builder builder, Instant instant) {
        return builder.setStart(instant);
    }
}
