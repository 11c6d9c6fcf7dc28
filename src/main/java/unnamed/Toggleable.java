/*
 * Contract for an item exposing active and ready states and a settable label.
 */
package unnamed;

public interface Toggleable {
    boolean isActive();

    boolean isReady();

    void setLabel(String label);
}
