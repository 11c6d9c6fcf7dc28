/*
 * Receives either one Abuse result, or onEmpty when there is none.
 */
package unnamed;

import ru.velbefen.buses.swagger.model.Abuse;

public interface AbuseReportCallback {
    void onAbuseReceived(Abuse abuse);

    void onEmpty();
}
