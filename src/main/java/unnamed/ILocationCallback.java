/*
 * Binder interface callback that delivers a result status together with a Location.
 */
package unnamed;

import android.location.Location;
import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface ILocationCallback extends IInterface {
    void onLocationResult(Status status, Location location);
}
