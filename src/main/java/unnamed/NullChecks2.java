/*
 * Non-instantiable static helpers that reject null, each throwing a different exception or
 * message.
 */
package unnamed;

public final class NullChecks2 {
    /**
     * The message names the class by its canonical name, for example "java.lang.String must be
     * set".
     */
    public static void requireSet(Object obj, Class clazz) {
        if (obj == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }

    public static Object requireNonNullValue(Object obj) {
        // getClass() throws NullPointerException when obj is null
        obj.getClass();
        return obj;
    }

    /**
     * Throws NullPointerException carrying the caller's message instead of the default one.
     */
    public static Object requireNonNullWithMessage(Object obj, String str) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException(str);
    }

    private NullChecks2() {
    }
}
