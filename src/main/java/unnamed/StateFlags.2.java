package unnamed;

/**
 * Five separate flags; this interface sets no relation among them.
 */
public interface StateFlags {
    boolean isEmpty();

    boolean isLoading();

    boolean isSelected();

    boolean isSupported();

    boolean isVisible();
}
