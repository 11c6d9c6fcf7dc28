/*
 * Always throws an IllegalArgumentException with no message, whatever argument is passed.
 */
package unnamed;

public abstract class Checks3 {
    public static void throwIllegalArgument(Object message) {
        throw new IllegalArgumentException();
    }
}
