/*
 * Content observer that calls BooleanFlag.update() on every change notification, whether or not
 * selfChange is set.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

final class SettingsObserver extends ContentObserver {
     SettingsObserver(SettingsHost host, Handler handler) {
      super(null);
    }

    @Override
    public void onChange(boolean selfChange) {
         BooleanFlag.update();
    }
}
