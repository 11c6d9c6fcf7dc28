/*
 * Static factory that returns a new, empty builder for ad selection configurations.
 */
package unnamed;

import android.adservices.adselection.AdSelectionConfig;

public abstract class AdSelectionConfigs {
    public static AdSelectionConfig.Builder createBuilder() {
        return new AdSelectionConfig.Builder();
    }
}
