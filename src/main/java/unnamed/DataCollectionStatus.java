/*
 * Immutable value holding a performance state, a crashlytics state and a session sampling rate.
 * The no-argument constructor goes through the mask constructor, which fills in defaults before
 * the main constructor null-checks the two states. equals, hashCode and toString all cover the
 * same three fields.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.sessions.DataCollectionState;

public final class DataCollectionStatus {
    @NonNull
    private final DataCollectionState performanceState;
    @NonNull
    private final DataCollectionState crashlyticsState;
    private final double sessionSamplingRate;

    public DataCollectionStatus() {
        // Mask 7 sets bits 1, 2 and 4, so every parameter takes its default: both states
        // COLLECTION_SDK_NOT_INSTALLED and a sampling rate of 1.0; the null arguments are never
        // read.
        this((DataCollectionState)null, (DataCollectionState)null, 0.0D, 7, (DefaultConstructorMarker)null);
    }

    @NonNull
    public final DataCollectionState getCrashlyticsState() {
        return this.crashlyticsState;
    }

    @NonNull
    public final DataCollectionState getPerformanceState() {
        return this.performanceState;
    }

    public final double getSessionSamplingRate() {
        return this.sessionSamplingRate;
    }

    public DataCollectionStatus(@NonNull DataCollectionState performanceState, @NonNull DataCollectionState crashlyticsState, double sessionSamplingRate) {
        super();
        // Null states are rejected here, so the getters' @NonNull holds for every instance.
        Intrinsics.checkNotNullParameter(performanceState, "performance");
        Intrinsics.checkNotNullParameter(crashlyticsState, "crashlytics");
        this.performanceState = performanceState;
        this.crashlyticsState = crashlyticsState;
        this.sessionSamplingRate = sessionSamplingRate;
    }

    // Default-argument constructor: set bits of mask select the default value of each parameter.
    public DataCollectionStatus(DataCollectionState performanceState, DataCollectionState crashlyticsState, double sessionSamplingRate, int mask, DefaultConstructorMarker marker) {
        // Each bit replaces one argument on its own; for example, mask 4 keeps both given states
        // and only sets the rate to 1.0.
        this((mask & 1) != 0 ? DataCollectionState.COLLECTION_SDK_NOT_INSTALLED : performanceState,
                (mask & 2) != 0 ? DataCollectionState.COLLECTION_SDK_NOT_INSTALLED : crashlyticsState,
                (mask & 4) != 0 ? 1.0D : sessionSamplingRate);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DataCollectionStatus)) {
            return false;
        } else {
            DataCollectionStatus status = (DataCollectionStatus)other;
            if (this.performanceState != status.performanceState) {
                return false;
            } else if (this.crashlyticsState != status.crashlyticsState) {
                return false;
            } else {
                // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which matches
                // Double.hashCode, so equal objects hash alike.
                return Double.compare(this.sessionSamplingRate, status.sessionSamplingRate) == 0;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with the usual multiplier of 31, in the same order as
        // the equality checks.
        return (this.performanceState.hashCode() * 31 + this.crashlyticsState.hashCode()) * 31 + Double.hashCode(this.sessionSamplingRate);
    }

    @Override
    @NonNull
    public String toString() {
        return "DataCollectionStatus(performance=" + this.performanceState + ", crashlytics=" + this.crashlyticsState + ", sessionSamplingRate=" + this.sessionSamplingRate + ')';
    }
}
