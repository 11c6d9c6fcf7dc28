/*
 * Contract for a task that can be paused, stopped, cleared and recycled, and whose state can be
 * queried.
 */
package unnamed;

public interface PausableTask {
    void clear();

    boolean isCancelled();

    boolean isFinished();

    boolean isPaused();

    boolean isRunning();

    void pause();

    void recycle();

    void stop();
}
