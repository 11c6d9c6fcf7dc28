package unnamed;

/**
 * A tab screen of the main activity: told when its tab comes into view or leaves it, and when it
 * is opened as the target of an action (shortcut, deep link, tab tap).
 */
public interface ScreenCallbacks {
    default void onStartAction() {
    }

    void onTabSelected();

    void onTabDeselected();
}
