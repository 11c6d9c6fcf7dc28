/*
 * Compares two values with null sorting first; identical references, including two nulls, compare
 * equal.
 */
package unnamed;

class NullSafeComparator {

    public NullSafeComparator() {}

    public static int compareNullable(Comparable left, Comparable right) {
        if (left == right) return 0;
        if (left == null) return -1;
        if (right == null) return 1;
        return left.compareTo(right);
    }
}
