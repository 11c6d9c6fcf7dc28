/*
 * Has no members; the private constructor keeps this EmptyPlaceholder subclass from being
 * instantiated outside itself.
 */
package unnamed;

public final class Constants2 extends EmptyPlaceholder {
    private Constants2() {
    }
}
