/*
 * Returns a new, unconfigured GetTopicsRequest.Builder on each call.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;

public abstract class GetTopicsRequests {
    public static GetTopicsRequest.Builder newBuilder() {
        return new GetTopicsRequest.Builder();
    }
}
