/*
 * Caches codecs by class in a concurrent map, wrapping each codec in a CodecHolder.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.bson.codecs.configuration.CodecConfigurationException;

final class CodecCache {
    private final ConcurrentMap codecs = new ConcurrentHashMap<>();

    public boolean hasCodec(Class clazz) {
        return this.codecs.containsKey(clazz);
    }

    public Codec getCodec(Class type) {
        CodecHolder holder = (CodecHolder)this.codecs.get(type);
        // A key that is present but holds an empty CodecHolder is treated like an absent one and
        // throws, although hasCodec still returns true for it.
        if (holder != null && !holder.isEmpty()) {
            return (Codec)holder.get();
        } else {
            throw new CodecConfigurationException(String.format("Can't find a codec for %s.", type));
        }
    }

    public void putCodec(Class type, Codec codec) {
        // Replaces any earlier entry for the same type.
        this.codecs.put(type, CodecHolder.of(codec));
    }
}
