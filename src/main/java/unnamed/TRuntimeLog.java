/*
 * Wraps Android Log so that every tag gets a "TRuntime." prefix. Messages are formatted only when
 * the tag is loggable at the requested level.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

public final class TRuntimeLog {
    private TRuntimeLog() {
    }


    private static String concatTag(String prefix, String tag) {
        String string2 = prefix + tag;
        // A combined tag longer than 23 characters is cut to 23, the limit older Android releases
        // enforce; for example, the prefix plus a 20-character tag gives 29 characters, trimmed to
        // 23.
        return string2.length() > 23 ? string2.substring(0, 23) : string2;
    }

    public static void debug(String tag, String message, Object value) {
        tag = TRuntimeLog.buildTag(tag);
        // Levels 3, 4, 5 and 6 are Log.DEBUG, INFO, WARN and ERROR; checking first skips
        // String.format when a level is off.
        if (Log.isLoggable((String) tag, (int) 3)) {
            Log.d((String) tag, (String) String.format(message, value));
        }
    }

    public static void debugArgs(String tag, String format, Object ... args) {
        tag = TRuntimeLog.buildTag(tag);
        if (Log.isLoggable((String)tag, (int)3)) {
            Log.d((String)tag, (String)String.format(format, args));
        }
    }

    public static void error(String tag, String format, Throwable throwable) {
        tag = TRuntimeLog.buildTag(tag);
        if (Log.isLoggable((String)tag, (int)6)) {
            // Unlike the other methods, format is passed as the message without any formatting.
            Log.e((String)tag, (String)format, (Throwable)throwable);
        }
    }

    private static String buildTag(final String s) {

        if(Build.VERSION.SDK_INT < 26)
            return concatTag("TRuntime.", s);
        else
            return "TRuntime." + s;
    }

    public static void info(String tag, String message, Object value) {
        tag = TRuntimeLog.buildTag(tag);
        if (Log.isLoggable((String) tag, (int) 4)) {
            Log.i((String) tag, (String) String.format(message, value));
        }
    }

    public static void warn(String tag, String message, Object value) {
        tag = TRuntimeLog.buildTag(tag);
        if (Log.isLoggable((String) tag, (int) 5)) {
            Log.w((String) tag, (String) String.format(message, value));
        }
    }
}
