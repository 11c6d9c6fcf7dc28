/*
 * Each call to a snapshots the wrapped collection into a new ArrayList, in its iteration order,
 * and returns the result of Tasks.e for that snapshot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class CollectionSource implements Continuation {
    final Collection collection;

    CollectionSource(Collection collection) {
        this.collection = collection;
    }

    @Override
    public final Object a(Task task) {
        List arrayList = new ArrayList();
        arrayList.addAll(this.collection);
        return Tasks.e(arrayList);
    }
}
