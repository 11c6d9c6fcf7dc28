/*
 * Static helpers over raw Iterator objects; the first three advance the iterators they are given,
 * and the last builds a one-element iterator.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class Iterators {

    private Iterators() {
    }

    /**
     * The iterator is always drained. The |= keeps the result true once any add succeeds, so
     * adding 1, 1 to an empty set returns true even though the second add returned false.
     */
    public static boolean addAll(Collection addTo, Iterator iterator) {
        NullChecks.checkNotNull(addTo);
        NullChecks.checkNotNull(iterator);
        boolean wasModified = false;
        while (iterator.hasNext()) {
            wasModified |= addTo.add(iterator.next());
        }
        return wasModified;
    }

    /**
     * Stops at the first unequal pair. After iterator1 ends, the result is true only if iterator2
     * has ended too, so the sequences 1,2 and 1,2,3 compare unequal.
     */
    public static boolean elementsEqual(Iterator iterator1, Iterator iterator2) {
        while (iterator1.hasNext()) {
            if (!iterator2.hasNext()) {
                return false;
            }
            Object object1 = iterator1.next();
            Object object2 = iterator2.next();
            if (!Equality.equal(object1, object2)) {
                return false;
            }
        }
        return !iterator2.hasNext();
    }

    /**
     * Advances the iterator by one element, and only when an element is available.
     */
    public static Object getNextOrDefault(Iterator iterator, Object defaultValue) {
        return iterator.hasNext() ? iterator.next() : defaultValue;
    }

    /**
     * Yields value exactly once, even when it is null; a second next throws
     * NoSuchElementException.
     */
    public static ValueIterator singletonIterator(final Object value) {
        return new ValueIterator() {

            boolean done;

            public boolean hasNext() {
                return !this.done;
            }

            public Object next() {
                if (this.done) {
                    throw new NoSuchElementException();
                }
                this.done = true;
                return value;
            }
        };
    }
}
