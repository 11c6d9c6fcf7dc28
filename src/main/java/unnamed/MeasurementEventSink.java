/*
 * Receives a named measurement event with an origin, a parameter list, and two flags named
 * dispatch and persist.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzs;

import java.util.List;

public interface MeasurementEventSink {
    void logEvent(zzs origin, String name, List params, boolean dispatch, boolean persist);
}
