/*
 * Size-bounded cache that evicts least-recently-used entries once the summed sizeOf of its values
 * goes over sizeLimit.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache2 {
    private int currentSize = 0;
    /**
     * Access-ordered map: get and put move an entry to the tail, so the head is always the eldest
     * entry and the next to be evicted.
     */
    private final LinkedHashMap map = new LinkedHashMap(100, 0.75F, true);
    private final int maxSize;
    private int sizeLimit;

    public LruCache2(int maxSize) {
        this.maxSize = maxSize;
        this.sizeLimit = maxSize;
    }

    private void trimToSizeLimit() {
        trimToSize(this.sizeLimit);
    }

    public void evictAll() {
        trimToSize(0);
    }

    public Object get(Object key) {
        return this.map.get(key);
    }

    public int size() {
        return this.currentSize;
    }

    /**
     * Defaults to 1, so size counts entries. An override must return the same size for a value for
     * as long as it is cached, or currentSize drifts.
     */
    protected int sizeOf(Object value) {
        return 1;
    }

    protected void entryRemoved(Object key, Object value) {
    }

    public Object put(Object key, Object value) {
        Object previous;
        // A value as large as the whole limit is refused outright: it goes to entryRemoved, null
        // is returned, and any entry already held for the key stays. For example, with limit 10, a
        // value of size 10 is refused.
        if (sizeOf(value) >= this.sizeLimit) {
            entryRemoved(key, value);
            return null;
        }
        previous = this.map.put(key, value);
        if (value != null) {
            this.currentSize += sizeOf(value);
        }
        // The replaced value's size is subtracted, but entryRemoved is not called for it.
        if (previous != null) {
            this.currentSize -= sizeOf(previous);
        }
        // Trimming runs after the insert, and the new entry sits at the tail, so it is evicted
        // last.
        trimToSizeLimit();
        return previous;
    }

    public Object remove(Object key) {
        // Explicit removal adjusts the size without calling entryRemoved.
        Object removed = this.map.remove(key);
        if (removed != null) {
            this.currentSize -= sizeOf(removed);
        }
        return removed;
    }

    protected void trimToSize(int size) {
        // Removes entries from the head until the total fits, calling entryRemoved for each;
        // evictAll passes 0 to empty the cache.
        while (this.currentSize > size) {
            Map.Entry entry = (Map.Entry) this.map.entrySet().iterator().next();
            Object value = entry.getValue();
            this.currentSize -= sizeOf(value);
            Object key = entry.getKey();
            this.map.remove(key);
            entryRemoved(key, value);
        }
    }
}
