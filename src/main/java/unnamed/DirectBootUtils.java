/*
 * Answers whether the user's credential-protected storage is unlocked. A positive answer is cached
 * in a shared volatile flag, so UserManager is queried only until an unlock is first seen.
 * isDeviceProtected and isCredentialProtected are opposites built on the same check.
 */
package unnamed;

import android.content.Context;
import android.os.Process;
import android.os.UserManager;
import android.util.Log;

import androidx.annotation.RequiresApi;

public class DirectBootUtils {
    private static UserManager userManager;
    /**
     * isSupported always returns true, so this starts false; once set to true it never goes back.
     */
    private static volatile boolean directBootAvailable = !isSupported();

    private DirectBootUtils() {}

    public static boolean isSupported() {
        return true;
    }

    public static boolean isDeviceProtected(Context context) {
        return isSupported() && !isUserUnlocked(context);
    }

    public static boolean isCredentialProtected(Context context) {
        return !isSupported() || isUserUnlocked(context);
    }

    private static boolean isUserUnlocked(Context context) {
        if (directBootAvailable) return true;

        // Double-checked: the flag is read again under the class lock so only one thread queries
        // UserManager at a time, and a true result is then seen by all threads.
        synchronized(DirectBootUtils.class) {
            if (!directBootAvailable) {
                boolean newValue = checkUserUnlocked(context);
                if (newValue) {
                    directBootAvailable = true;
                }

                return newValue;
            }
        }

        return true;
    }

    // Tries twice; gives false if both attempts fail with a NullPointerException.
    @RequiresApi(24)
    private static boolean checkUserUnlocked(Context context) {
        boolean unlocked = false;

        for(int i = 1; i <= 2; ++i) {
            if (userManager == null) {
                userManager = (UserManager)context.getSystemService(UserManager.class);
            }

            // When no UserManager is available, the user is treated as unlocked.
            if (userManager == null) return true;

            try {
                // A user that is not running also counts as unlocked.
                unlocked = userManager.isUserUnlocked() || !userManager.isUserRunning(Process.myUserHandle());
                break;
            } catch (NullPointerException e) {
                Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
                // Drops the manager so that the second attempt fetches a fresh one.
                userManager = null;
            }
        }

        if (unlocked) {
            userManager = null;
        }

        return unlocked;
    }
}
