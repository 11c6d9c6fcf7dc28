/*
 * Holds a ConcurrentHashMap created empty and the ConstructorFactory returned by gson.f(), which
 * is fetched once in the constructor.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class AdapterCache {
    private final ConcurrentMap cache = new ConcurrentHashMap();
    private final ConstructorFactory factory;

    public AdapterCache(Gson gson) {
        this.factory = resolveFactory(gson);
    }

    private ConstructorFactory resolveFactory(Gson gson) {
        return gson.f();
    }
}
