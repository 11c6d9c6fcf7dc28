/*
 * Read-only flags for the loading, failed, ready, visible and enabled states.
 */
package unnamed;

public interface StateFlags2 {

    boolean isLoading();

    boolean isFailed();

    boolean isReady();

    boolean isVisible();

    boolean isEnabled();
}
