/*
 * Memberless Contract implementation, built only through the package-private constructor that
 * takes and ignores an AccessTag.
 */
package unnamed;

final class EmptyImplementation implements Contract {
    private EmptyImplementation() {
    }

    EmptyImplementation(AccessTag tag) {
    }
}
