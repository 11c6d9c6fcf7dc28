/*
 * Holds one Value, fixed at construction, in a public final field.
 */
package unnamed;

final class ValueHolder2 {

    public final Value value;

    public ValueHolder2( Value value ) {
        this.value = value;
    }
}
