/*
 * Marker interface that adds no members of its own beyond those it inherits from Observer.
 */
package unnamed;

public interface CombinedListener extends Observer {
}
