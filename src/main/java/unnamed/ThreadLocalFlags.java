/*
 * Exposes a constant flag that is false, so isEnabled always returns false.
 */
package unnamed;

abstract class ThreadLocalFlags {

    private static final boolean ENABLED = false;
    private static final ThreadLocal[] threadLocals = {new ThreadLocal<>(), new ThreadLocal<>(), new ThreadLocal<>(), new ThreadLocal<>()};

    public static final boolean isEnabled() {
        return ENABLED;
    }
}
