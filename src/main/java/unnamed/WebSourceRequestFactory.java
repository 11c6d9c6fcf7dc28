/*
 * Wraps the constructor of Android's WebSourceRegistrationRequest.Builder, passing the web source
 * parameters and top origin URI unchanged.
 */
package unnamed;

import android.adservices.measurement.WebSourceRegistrationRequest;
import android.net.Uri;

import java.util.List;

public abstract class WebSourceRequestFactory {

    public static WebSourceRegistrationRequest.Builder newBuilder(
            List webSourceParams, Uri topOriginUri) {
        return new WebSourceRegistrationRequest.Builder(webSourceParams, topOriginUri);
    }
}
