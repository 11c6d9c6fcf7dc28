/*
 * Immutable pair of fetch limits that only Builder can create. The fetch timeout starts at 60
 * seconds and the minimum interval starts at the value of ConfigFetchHandler.j. Builder has a
 * setter only for the interval, so every built instance has a 60-second timeout.
 */
package unnamed;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public class FetchSettings {
    private final long fetchTimeoutInSeconds;

    public long getFetchTimeoutInSeconds() {
        return fetchTimeoutInSeconds;
    }

    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchIntervalInSeconds;
    }

    private final long minimumFetchIntervalInSeconds;

    private FetchSettings(Builder builder) {
        this.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static class Builder {
        private long fetchTimeoutInSeconds;
        private long minimumFetchIntervalInSeconds;

        public Builder() {
            this.fetchTimeoutInSeconds = 60L;
            this.minimumFetchIntervalInSeconds = ConfigFetchHandler.j;
        }

        public FetchSettings build() {
            return new FetchSettings(this);
        }

        public Builder setMinimumFetchIntervalInSeconds(long intervalSeconds) {
            // Zero is accepted. A negative value throws IllegalArgumentException and leaves the
            // previous interval unchanged; for example, -1 fails with a message that contains -1.
            if (intervalSeconds >= 0) {
                this.minimumFetchIntervalInSeconds = intervalSeconds;
                return this;
            }
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + intervalSeconds + " is an invalid argument");
        }
    }

}
