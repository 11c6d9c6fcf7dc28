package unnamed;

/**
 * Two independent boolean states; nothing here ties active to enabled.
 * Five separate flags; this interface sets no relation among them.
 */
public interface StateFlags {
    boolean isActive();

    boolean isEnabled();

    boolean isEmpty();

    boolean isLoading();

    boolean isSelected();

    boolean isSupported();

    boolean isVisible();
}
