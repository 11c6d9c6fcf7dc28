/*
 * Immutable value type holding a non-null encoding name. Its equality, hash and string form are
 * all derived from that name alone.
 */
package unnamed;

public final class Encoding {
    private final String name;

    /**
     * Rejects null up front, so equals and hashCode can dereference name without checks.
     */
    private Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    public static Encoding of(String name) {
        return new Encoding(name);
    }

    public String getName() {
        return this.name;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) o).name);
    }

    public int hashCode() {
        return 1000003 ^ this.name.hashCode();
    }

    public String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
