/*
 * Null-tolerant equality: equal(null, null) is true, and equal(null, "a") is false.
 */
package unnamed;

public abstract class NullSafeEquality extends BaseMarker {
    public static boolean equal(Object obj, Object obj2) {
        // Same reference, including both null, is equal; otherwise a null first argument gives
        // false and any other first argument decides through its equals.
        if (obj != obj2) {
            return obj != null && obj.equals(obj2);
        }
        return true;
    }
}
