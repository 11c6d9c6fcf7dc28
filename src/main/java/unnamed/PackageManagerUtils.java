/*
 * Wraps three PackageManager lookups so callers pass plain int flags. On API 33 and above the
 * flags are wrapped with PackageInfoFlags.of or ResolveInfoFlags.of for the newer overloads; on
 * older releases the int overloads are called directly. The receiver and the second argument must
 * be non-null.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class PackageManagerUtils {
    /**
     * Throws NameNotFoundException when no installed package has the given name.
     */
    public static final PackageInfo getPackageInfoCompat(PackageManager packageManager, String str, int i)
            throws PackageManager.NameNotFoundException {
        Intrinsics.checkNotNullParameter(packageManager, "<this>");
        Intrinsics.checkNotNullParameter(str, "packageName");
        if (Build.VERSION.SDK_INT >= 33) {
            PackageInfo packageInfo = packageManager.getPackageInfo(str, PackageManager.PackageInfoFlags.of(i));
            Intrinsics.checkNotNull(packageInfo);
            return packageInfo;
        }
        PackageInfo packageInfo2 = packageManager.getPackageInfo(str, i);
        Intrinsics.checkNotNull(packageInfo2);
        return packageInfo2;
    }

    /**
     * The result is checked as non-null and returned as is, so an empty list means no activity
     * matched.
     */
    public static final List<ResolveInfo> queryIntentActivitiesCompat(PackageManager packageManager, Intent intent, int i) {
        Intrinsics.checkNotNullParameter(packageManager, "<this>");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (Build.VERSION.SDK_INT >= 33) {
            List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(i));
            Intrinsics.checkNotNull(queryIntentActivities);
            return queryIntentActivities;
        }
        List<ResolveInfo> queryIntentActivities2 = packageManager.queryIntentActivities(intent, i);
        Intrinsics.checkNotNull(queryIntentActivities2);
        return queryIntentActivities2;
    }

    /**
     * Unlike the other two, this result is not checked, so null comes back when no activity
     * matches.
     */
    public static final ResolveInfo resolveActivityCompat(PackageManager packageManager, Intent intent, int i) {
        Intrinsics.checkNotNullParameter(packageManager, "<this>");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (Build.VERSION.SDK_INT >= 33) {
            return packageManager.resolveActivity(intent, PackageManager.ResolveInfoFlags.of(i));
        }
        return packageManager.resolveActivity(intent, i);
    }
}
