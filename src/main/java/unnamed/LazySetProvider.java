/*
 * Collects Supplier objects and defers calling them until the first get(), which builds the result
 * set once. Suppliers added after that are called immediately.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class LazySetProvider implements Supplier<Set<Object>> {
    private volatile Set<Object> resolvedSet = null;
    /**
     * Set to null after draining, so it is valid only while resolvedSet is still null; addPending
     * checks that under the same lock.
     */
    private volatile Set<Supplier<Object>> pendingSources = Collections.newSetFromMap(new ConcurrentHashMap<>());

    LazySetProvider(Collection source) {
        this.pendingSources.addAll(source);
    }

    static LazySetProvider wrap(Collection source) {
        // The argument must be a Set at run time, or the cast throws ClassCastException.
        return new LazySetProvider((Set) source);
    }

    private synchronized void drainPending() {
        for (Supplier<Object> current : pendingSources) {
            // Each pending supplier runs exactly once here. Equal results collapse into one
            // element, and a null result is rejected by the ConcurrentHashMap-backed set.
            this.resolvedSet.add(current.get());
        }
        pendingSources = null;
    }

    synchronized void addPending(Supplier<Object> objectSupplier) {
        if (resolvedSet == null) {
            this.pendingSources.add(objectSupplier);
        } else {
            this.resolvedSet.add(objectSupplier.get());
        }
    }

    @Override
    public Set<Object> get() {
        if (resolvedSet == null) {
            synchronized (this) {
                // A second check inside the lock, so two racing first calls build and drain only
                // once.
                if (resolvedSet == null) {
                    this.resolvedSet = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    drainPending();
                }
            }
        }
        // A read-only view of the live set, so results added later by addPending show through it.
        return Collections.unmodifiableSet(resolvedSet);
    }
}
