package unnamed;

/**
 * What a tap on a clickable text span does.
 */
public interface ActionCallback {
    void onAction();
}
