package unnamed;

import android.adservices.common.AdData;

/** Factory methods for {@link AdData} objects. */
public abstract class AdDataFactory {

    /** Returns a new {@link AdData.Builder}. */
    public static AdData.Builder newAdDataBuilder() {
        // Each call returns a new builder, so callers never share one.
        return new AdData.Builder();
    }
}
