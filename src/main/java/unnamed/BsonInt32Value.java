/*
 * Immutable BSON value holding one int, reporting INT32 as its type and ordering, comparing and
 * hashing by that int.
 */
package unnamed;

import org.bson.BsonType;

public final class BsonInt32Value extends org.bson.n implements Comparable {
    private final int value;

    public BsonInt32Value(int i) {
        this.value = i;
    }

    @Override // org.bson.n
    public BsonType C() {
        return BsonType.INT32;
    }

    /**
     * Uses comparisons instead of subtraction, so the extremes stay correct; MIN_VALUE against 1
     * gives -1 rather than an overflowed positive.
     */
    public int compareValues(BsonInt32Value bsonInt32Value) {
        int i = this.value;
        int i2 = bsonInt32Value.value;
        if (i < i2) {
            return -1;
        }
        return i == i2 ? 0 : 1;
    }

    public int getValue() {
        return this.value;
    }

    @Override
    public int compareTo(Object other) {
        // A non-BsonInt32Value argument throws ClassCastException.
        return compareValues((BsonInt32Value) other);
    }

    public boolean equals(Object obj) {
        BsonInt32Value bsonInt32Value;
        // Requires exactly this class, so subclass instances never compare equal.
        return this == obj || ((obj != null && BsonInt32Value.class == obj.getClass()) && this.value == (bsonInt32Value = (BsonInt32Value) obj).value);
    }

    public int hashCode() {
        return this.value;
    }

    public String toString() {
        return "BsonInt32{value=" + this.value + "}";
    }
}
