/*
 * Abstract holder of a Set; its of factory returns a SetHolderImpl wrapping the given set.
 */
package unnamed;

import java.util.Set;

public abstract class SetHolder {
    public static SetHolder of(Set set) {
        return new SetHolderImpl(set);
    }

    public abstract Set getSet();
}
