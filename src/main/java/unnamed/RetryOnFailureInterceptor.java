package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RetryOnFailureInterceptor implements ChainInterceptor {
    private final boolean retryOnFailure;

    public RetryOnFailureInterceptor() {
        // Mask 1 sets bit 0, so the no-argument form yields retryOnFailure true rather than the
        // false passed here.
        this(false, 1, null);
    }

    public RetryOnFailureInterceptor(boolean z) {
        this.retryOnFailure = z;
    }

    // Bit 0 of the mask means the flag was not given and defaults to true.
    public RetryOnFailureInterceptor(boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? true : z);
    }
}
