/*
 * Creates an ad services WebTriggerRegistrationRequest builder from the web destination list and
 * the app destination URI, passed through unchanged.
 */
package unnamed;

import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;

import java.util.List;

public abstract class WebTriggerRequests {
    public static WebTriggerRegistrationRequest.Builder newWebTriggerBuilder(List webDestination, Uri appDestination) {
        return new WebTriggerRegistrationRequest.Builder(webDestination, appDestination);
    }
}
