/*
 * Combines Copyable with Cloneable into one interface that adds no members.
 */
package unnamed;

public interface Duplicable extends Copyable, Cloneable {
}
