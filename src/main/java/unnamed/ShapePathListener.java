/*
 * Marker interface that adds nothing to ValueCollector beyond its own type.
 */
package unnamed;

public interface ShapePathListener extends ValueCollector {
}
