/*
 * Set that forwards every Set call unchanged to a delegate. The only constructor installs a
 * HashSetDelegate, so elements are stored in a plain HashSet. Duplicates, nulls, iteration order
 * and the return values all follow HashSet behavior.
 */
package unnamed;

import io.realm.RealmCollection;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

@SuppressWarnings({"rawtypes", "unchecked"})
public class RealmSetWrapper implements Set, RealmCollection {

    // Fixed at construction; any subclass that changes storage must do so through this field.
    protected final RealmSetBase delegate;

    public RealmSetWrapper() {
        this.delegate = new HashSetDelegate();
    }

    @Override
    public boolean add(Object e) {
        return this.delegate.add(e);
    }

    @Override
    public boolean addAll(Collection _collection) {
        return this.delegate.addAll(_collection);
    }

    @Override
    public void clear() {
        this.delegate.clear();
    }

    @Override
    public boolean contains(Object o) {
        return this.delegate.contains(o);
    }

    @Override
    public boolean containsAll(Collection _collection) {
        return this.delegate.containsAll(_collection);
    }

    @Override
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return this.delegate.iterator();
    }

    @Override
    public boolean remove(Object o) {
        return this.delegate.remove(o);
    }

    @Override
    public boolean removeAll(Collection _collection) {
        return this.delegate.removeAll(_collection);
    }

    @Override
    public boolean retainAll(Collection _collection) {
        return this.delegate.retainAll(_collection);
    }

    @Override
    public int size() {
        return this.delegate.size();
    }

    @Override
    public Object[] toArray() {
        return this.delegate.toArray();
    }

    @Override
    public Object[] toArray(Object[] o) {
        return this.delegate.toArray(o);
    }

    // Declares no members of its own; it only joins Set and RealmCollection as the type of the
    // delegate.
    private abstract static class RealmSetBase implements Set, RealmCollection {

    }

    private static class HashSetDelegate extends RealmSetBase {

        /**
         * Created once in the constructor and used for every operation.
         */
        private final Set set;

        HashSetDelegate() {
            super();
            set = new HashSet();
        }

        /**
         * Returns false and leaves the set unchanged when an equal element is already present.
         */
        public boolean add(Object e) {
            return set.add(e);
        }

        public boolean addAll(Collection _collection) {
            return set.addAll(_collection);
        }

        public void clear() {
            set.clear();
        }

        public boolean contains(Object o) {
            return set.contains(o);
        }

        public boolean containsAll(Collection _collection) {
            return set.containsAll(_collection);
        }

        public boolean isEmpty() {
            return set.isEmpty();
        }

        /**
         * The iterator reads the HashSet directly, so removing through it changes the wrapper's
         * contents, and the order is not defined.
         */
        public Iterator iterator() {
            return set.iterator();
        }

        public boolean remove(Object o) {
            return set.remove(o);
        }

        public boolean removeAll(Collection _collection) {
            return set.removeAll(_collection);
        }

        public boolean retainAll(Collection _collection) {
            return set.retainAll(_collection);
        }

        public int size() {
            return set.size();
        }

        public Object[] toArray() {
            return set.toArray();
        }

        public Object[] toArray(Object[] o) {
            return set.toArray(o);
        }
    }
}
