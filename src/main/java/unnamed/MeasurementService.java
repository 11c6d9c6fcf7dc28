/*
 * Contract for an analytics backend: logging events, reading, setting and clearing conditional
 * user properties, reading user properties, and exposing identifiers, current screen details, a
 * property limit, session duration and default event parameters.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementService {
    void logEvent(String origin, String name, Bundle params);

    void clearConditionalUserProperty(String name);

    List getConditionalUserProperties(String prefix, String origin);

    Map getUserProperties(String origin, String name, boolean global);

    void setConditionalUserProperty(String origin, String appId, Bundle params);

    long generateEventId();

    String getAppInstanceId();

    String getGmpAppId();

    String getCurrentScreenName();

    String getCurrentScreenClass();

    int getMaxUserProperties(String key);

    void setMinimumSessionDuration(String duration);

    void setDefaultEventParameters(Bundle bundle);
}
