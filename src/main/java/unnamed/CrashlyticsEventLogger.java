/*
 * Ignores every event's name and bundle, only writing a fixed debug message to the shared logger.
 */
package unnamed;

import android.os.Bundle;

public class CrashlyticsEventLogger implements AnalyticsEventListener {
	@Override
	public void onEvent(String name, Bundle bundle) {
		Logger.getInstance().debug("Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
	}
}
