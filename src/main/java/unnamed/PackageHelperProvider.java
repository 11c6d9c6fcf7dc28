/*
 * Lazily creates one PackageHelper under a lock and hands the same instance out on every later
 * call.
 */
package unnamed;

import android.content.Context;

/** @noinspection ALL*/
public class PackageHelperProvider {
    private static final PackageHelperProvider INSTANCE = new PackageHelperProvider();
    private PackageHelper instance = null;

    public static PackageHelper getInstance(Context context) {
        return INSTANCE.obtainInstance(context);
    }

    public final synchronized PackageHelper obtainInstance(Context context) {
        if (instance == null) {
            // Prefers the application context so the helper holds no Activity; the first caller's
            // context wins and later ones are ignored.
            Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;

            instance = new PackageHelper(applicationContext);
        }

        return instance;
    }
}
