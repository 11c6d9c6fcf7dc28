/*
 * Reads and writes typed values in a Bundle for conditional user properties.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;

public abstract class UserPropertyHelper {
    /**
     * Returns defaultValue when the key is absent or maps to null. Otherwise the stored value must
     * be an instance of type; for example key x holding a Long, read with type String, throws with
     * "'x' expected [java.lang.String] but was [java.lang.Long]".
     */
    public static Object getUserPropertyValue(Bundle bundle, String key, Class type, Object defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        } else if (type.isAssignableFrom(value.getClass())) {
            return value;
        } else {
            String name = type.getCanonicalName();
            String str = key;
            Object[] objArr = new Object[3];

            objArr[0] = str;
            objArr[1] = name;
            objArr[2] = value.getClass().getCanonicalName();
            throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", Arrays.copyOf(objArr, 3)));
        }
    }

    /**
     * Everything is stored under the key "value". Only Double and Long keep their type; anything
     * else, such as Integer 5, is stored as the string "5", and a null value throws
     * NullPointerException at toString.
     */
    public static void putUserPropertyValue(Bundle bundle, Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", (Double)value);
        } else if (value instanceof Long) {
            bundle.putLong("value", (Long)value);
        } else {
            bundle.putString("value", value.toString());
        }
    }
}
