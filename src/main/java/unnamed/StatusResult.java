/*
 * Declares one getter that returns a Status from the gms common API.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface StatusResult {
    Status getStatus();
}
