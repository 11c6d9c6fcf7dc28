/*
 * Creates a Transition chosen by two boolean flags.
 */
package unnamed;

public interface TransitionFactory {
    Transition create(boolean firstFlag, boolean secondFlag);
}
