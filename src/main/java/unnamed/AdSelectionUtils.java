/*
 * Builds an impression-report request for Android ad services from an ad selection id and its
 * config, passing both through unchanged.
 */
package unnamed;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;

public abstract class AdSelectionUtils {

    public static ReportImpressionRequest createReportImpressionRequest(
            long adSelectionId, AdSelectionConfig adSelectionConfig) {
        return new ReportImpressionRequest(adSelectionId, adSelectionConfig);
    }
}
