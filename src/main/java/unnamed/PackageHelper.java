/*
 * Wraps a Context to answer package and permission questions, mostly through thin pass-throughs to
 * Context and PackageManager, plus two checks about callers. isCallerInstantApp identifies the
 * caller through Binder's calling uid. isPackageOfUid confirms that a package belongs to a uid,
 * using AppOpsManager on KitKat and later and a scan of the uid's package list on older versions.
 * Lookups by package name throw NameNotFoundException for unknown packages.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

public class PackageHelper
{
    protected final Context context;

    public PackageHelper(Context context)
    {
        this.context = context;
    }

    public int checkCallingPermission(String permission)
    {
        return context.checkCallingOrSelfPermission(permission);
    }

    public int checkPackagePermission(String permName, String pkgName)
    {
        return context.getPackageManager().checkPermission(permName, pkgName);
    }

    public ApplicationInfo getApplicationInfo2(String pkgName, int flags)
            throws PackageManager.NameNotFoundException
    {
        return context.getPackageManager().getApplicationInfo(pkgName, flags);
    }

    /**
     * Makes two PackageManager calls: it fetches the ApplicationInfo with flags 0, then asks for
     * its label, so an unknown package throws before any label lookup.
     */
    public CharSequence getApplicationLabel2(String packageName) throws PackageManager.NameNotFoundException
    {
        Context ctx = context;
        return ctx.getPackageManager().getApplicationLabel(
                context.getPackageManager().getApplicationInfo(packageName, 0)
        );
    }

    public PackageInfo getPackageInfo2(String pkgName, int flags) throws PackageManager.NameNotFoundException
    {
        return context.getPackageManager().getPackageInfo(pkgName, flags);
    }

    /**
     * Decides by uid. A call from this process's own uid is answered by AppIdentity for this app;
     * below Android O the answer is false; otherwise the uid's package name is checked, and a uid
     * with no name gives false.
     */
    public boolean isCallerInstantApp()
    {
        if (Binder.getCallingUid() == android.os.Process.myUid())
        {
            return AppIdentity.isInstantApp(context);
        }
        if (!SdkVersion.isAtLeastO())
        {
            return false;
        }
        String pkgName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
        if (pkgName == null)
        {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        return packageManager.isInstantApp(pkgName);
    }

    /**
     * On KitKat and later, checkPackage signals a mismatch by throwing SecurityException, which
     * becomes false; the NullPointerException for a missing service is not caught and reaches the
     * caller.
     */
    public final boolean isPackageOfUid(int i, String str)
    {
        if (SdkVersion.isAtLeastKitKat())
        {
            try
            {
                Object appOps = context.getSystemService("appops");
                if (appOps == null)
                {
                    throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
                }
                ((AppOpsManager) appOps).checkPackage(i, str);
                return true;
            }
            catch (SecurityException ignored)
            {
            }
            return false;
        }
        else
        {
            // Older versions scan the uid's package names for an exact match and stop at the first
            // one; a null name or a null list yields false. For example, with packages {a, b} and
            // str b, the loop stops at index 1 and returns true.
            String[] packagesForUid = context.getPackageManager()
                    .getPackagesForUid(i);
            boolean z = false;
            if (str != null && packagesForUid != null)
            {
                int i2 = 0;
                while (true)
                {
                    if (i2 >= packagesForUid.length)
                    {
                        break;
                    }
                    else if (str.equals(packagesForUid[i2]))
                    {
                        z = true;
                        break;
                    }
                    i2++;
                }
            }
            return z;
        }
    }
}
