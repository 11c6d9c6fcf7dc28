/*
 * Implements Ff with no storage: a returns null for every key, and b and c do nothing.
 */
package unnamed;

import java.io.File;

public class NullFileStorage implements Ff {
    @Override
    public File a(Qs key) {
        return null;
    }

    @Override
    public void b(Qs key, Ff.b writer) {
    }

    @Override
    public void c(Qs key) {
    }
}
