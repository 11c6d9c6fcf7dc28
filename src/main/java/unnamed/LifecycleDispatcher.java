/*
 * Fans start, stop and destroy events out to observers held weakly through a WeakHashMap-backed
 * set. Each event sets its flag, then notifies every entry of the list from ByteSizes.getSnapshot.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

class LifecycleDispatcher implements LifecycleProvider {
    private boolean destroyed;
    private boolean started;
    private final Set<ut> observers = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public void addObserver(ut lifecycleListener) {
        // Replays the current state to the newcomer. destroyed is checked before started because
        // destroy never clears started, so after destroy a new observer gets only n().
        this.observers.add(lifecycleListener);
        if (this.destroyed) {
            lifecycleListener.n();
        } else if (this.started) {
            lifecycleListener.onStart();
        } else {
            lifecycleListener.onStop();
        }
    }

    void destroy() {
        this.destroyed = true;
        for (ut observer : (List<ut>) ByteSizes.getSnapshot(this.observers)) {
            observer.n();
        }
    }

    void start() {
        this.started = true;
        for (ut observer : (List<ut>) ByteSizes.getSnapshot(this.observers)) {
            observer.onStart();
        }
    }

    void stop() {
        this.started = false;
        for (ut observer : (List<ut>) ByteSizes.getSnapshot(this.observers)) {
            observer.onStop();
        }
    }
}
