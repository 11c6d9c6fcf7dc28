package unnamed;

import android.os.Bundle;

import kotlin.text.StringsKt;

/**
 * Reads an id from a push bundle: FCM data values arrive as strings, ids put by the app as
 * numbers. An absent or unparsable value reads as null.
 */
public final class BundleUtils {
    private BundleUtils() {
    }

    public static Long getLongOrNull(Bundle bundle, String key) {
        Object value = bundle.get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        return value instanceof String ? StringsKt.toLongOrNull((String) value) : null;
    }

    public static Integer getIntegerOrNull(Bundle bundle, String key) {
        Object value = bundle.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        return value instanceof String ? StringsKt.toIntOrNull((String) value) : null;
    }
}
