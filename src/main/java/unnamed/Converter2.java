/*
 * Base for one-way object transforms; toString prints the simple class name, an '@' and a hex
 * address.
 */
package unnamed;

public abstract class Converter2 {
    public abstract Object transform(Object obj);

    @Override
    public String toString() {
        return DebugStrings.getClassSimpleName(this) + "@" + DebugStrings.getHexAddress(this);
    }
}
