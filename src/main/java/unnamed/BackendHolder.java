/*
 * Holds one process-wide Backend, a DefaultBackend created when the class loads.
 */
package unnamed;

public abstract class BackendHolder {
    private static volatile Backend instance = new DefaultBackend();

    public static Backend getInstance() {
        return instance;
    }
}
