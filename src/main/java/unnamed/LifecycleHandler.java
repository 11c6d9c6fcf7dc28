/*
 * Queues callbacks and runs each one once in onDestroy, in the order added. An exception from one
 * is recorded to Crashlytics and the rest still run. Afterwards the list is emptied and
 * isDestroyed reads true.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LifecycleHandler {

    @NonNull
    private ArrayList observers = new ArrayList();
    private boolean isDestroyed;

    /**
     * There is no isDestroyed check, so an observer added after onDestroy runs only on a later
     * onDestroy call.
     */
    public final synchronized void addObserver(@NonNull Function0<Unit> observer) {
        this.observers.add(observer);
    }

    public final boolean isDestroyed() {
        return this.isDestroyed;
    }

    public final synchronized void onDestroy() {
        ArrayList observers = this.observers;
        // The size is read once, so an observer added by a callback during this pass is not run
        // and is then cleared.
        int size = observers.size();
        for (int i = 0; i < size; i++) {
            Function0 observer = (Function0) observers.get(i);

            try {
                observer.invoke();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(new Exception("Non fatal error. LifecycleHandler onDestroy error: " + e));
            }
        }

        this.observers.clear();
        this.isDestroyed = true;
    }

}
