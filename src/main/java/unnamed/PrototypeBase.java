/*
 * clone() delegates to the final createCopy(), which throws UnsupportedOperationException. A
 * subclass that does not override clone() therefore throws whenever clone() is called.
 */
package unnamed;

public abstract class PrototypeBase implements Duplicable {

    @Override
    public Object clone() {
        return createCopy();
    }

    public final Duplicable createCopy() {
        throw new UnsupportedOperationException("clone() should be implemented by subclasses.");
    }
}
