/*
 * Adapts an OsCollectionChangeSet to OrderedCollectionChangeSet, keeping it as the delegate and
 * fixing the state once at construction.
 */
package unnamed;

import io.realm.OrderedCollectionChangeSet;
import io.realm.internal.OsCollectionChangeSet;

public class CollectionChangeSetWrapper implements OrderedCollectionChangeSet {
    private final OrderedCollectionChangeSet delegate;
    private final Throwable error;
    private final State state;

    public CollectionChangeSetWrapper(OsCollectionChangeSet osCollectionChangeSet) {
        this.delegate = osCollectionChangeSet;
        boolean initialState = osCollectionChangeSet.f();
        this.error = osCollectionChangeSet.c();
        // A non-null Throwable from c() means ERROR whatever f() returned; otherwise f() picks
        // INITIAL when true and UPDATE when false.
        if (error != null) {
            this.state = State.ERROR;
        } else {
            this.state = initialState ? State.INITIAL : State.UPDATE;
        }
    }

}
