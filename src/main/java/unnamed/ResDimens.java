/*
 * Holds one generated dimension resource id as a constant, and cannot be instantiated.
 */
package unnamed;

public final class ResDimens {
    public static final int dimenValue = 2131165440;

    private ResDimens() {
    }
}
