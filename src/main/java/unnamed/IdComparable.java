/*
 * Ordering, equality and hashing depend only on getKey. Equal keys mean equal objects and equal
 * hashes, while a null key equals only another null key and sorts before every non-null key.
 */
package unnamed;

public abstract class IdComparable implements Comparable {

    IdComparable() {
    }

    /**
     * Example: keys null and 5 give -1, keys 5 and null give 1, and keys 3 and 5 give
     * Long.compareTo's negative result.
     */
    public final int compareKeys(IdComparable o) {
        Long key1 = getKey();
        Long key2 = o.getKey();
        if (key1 == null) {
            if (key2 == null) {
                return 0;
            }
            return -1;
        }
        if (key2 == null) {
            return 1;
        }
        return key1.compareTo(key2);
    }

    public abstract Long getKey();

    @Override
    public int compareTo(final Object o) {
        // An argument that is not an IdComparable fails this cast with ClassCastException.
        return compareKeys((IdComparable) o);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IdComparable)) {
            return false;
        }

        Long key = getKey();
        Long otherKey = ((IdComparable) o).getKey();

        if (key == null) {
            return otherKey == null;
        }

        return key.equals(otherKey);
    }

    @Override
    public final int hashCode() {
        Long key = getKey();
        return key == null ? 0 : key.hashCode();
    }
}
