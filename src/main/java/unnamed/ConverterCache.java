package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ConverterCache {
    private final Map cache = new HashMap();
    // Shared lookup key, reused under its own lock to avoid allocating on every lookup.
    private static final ClassPairKey sharedKey = new ClassPairKey();

    public ClassConverter getConverter(Class cls, Class cls2) {
        ClassConverter converter;
        ClassPairKey key = sharedKey;
        synchronized (key) {
            key.set(cls, cls2);
            converter = (ClassConverter) cache.get(key);
        }
        // An absent entry returns ConverterDefaults.nullConverter(), so callers need no null
        // check.
        return converter == null ? ConverterDefaults.nullConverter() : converter;
    }

    public void registerConverter(Class cls, Class cls2, ClassConverter converter) {
        // Stores a fresh key because the shared lookup key is mutated on every get.
        cache.put(new ClassPairKey(cls, cls2), converter);
    }
}
