package unnamed;

/**
 * Two independent boolean states; nothing here ties active to enabled.
 */
public interface StateFlags {
    boolean isActive();

    boolean isEnabled();
}
