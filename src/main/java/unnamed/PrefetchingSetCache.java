/*
 * Caches, per whole zoom level, the tag sets an Engine returns, keeping up to five levels in an
 * LRU, and on each lookup starts background loads of the levels just above and below. A read-write
 * lock guards the cache: lookups check under the read lock, then load under the write lock with a
 * second check. Accepting an item or starting the engine empties the cache, so the next lookups
 * reload from the engine.
 */
package unnamed;

import androidx.collection.LruCache;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class PrefetchingSetCache extends LockingBase {
    private final Engine engine;
    /**
     * Holds at most five zoom levels, and the least recently used level is evicted first.
     */
    private final LruCache<Integer, Set> cache = new LruCache<>(5);
    private final ReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    /**
     * A cached pool, so prefetches run in parallel and idle threads are reused.
     */
    private final Executor executor = Executors.newCachedThreadPool();

    public PrefetchingSetCache(final Engine engine) {
        this.engine = engine;
    }

    private void clearCache() {
        readWriteLock.writeLock().lock();
        try {
            cache.evictAll();
        } finally {
            readWriteLock.writeLock().unlock();
        }
    }

    private Set loadSetIfAbsent(final int zoom) {
        Set rv = null;
        readWriteLock.readLock().lock();
        rv = cache.get(zoom);
        readWriteLock.readLock().unlock();
        // Checked again under the write lock, because another thread may have loaded this zoom
        // between releasing the read lock and taking the write lock.
        if (rv == null) {
            readWriteLock.writeLock().lock();
            try {
                rv = cache.get(zoom);
                if (rv == null) {
                    // The engine is called while the write lock is held, so every lookup waits for
                    // it. androidx LruCache rejects a null value, so the engine must return a set.
                    rv = engine.getTagsForZoom(zoom);
                    cache.put(zoom, rv);
                }
            } finally {
                readWriteLock.writeLock().unlock();
            }
        }
        return rv;
    }

    @Override
    public Set getTagsForZoom(final float zoom) {
        // The cast truncates toward zero. For example, 3.9 gives level 3 and prefetches levels 4
        // and 2, while -0.5 gives level 0.
        final int wholeZoom = (int) zoom;
        final Set tagsForZoom = loadSetIfAbsent(wholeZoom);
        // These checks read the cache without the lock; a stale miss only queues a prefetch, which
        // then finds the level already loaded.
        if (cache.get(wholeZoom + 1) == null) {
            executor.execute(new PrefetchTask(wholeZoom + 1));
        }
        if (cache.get(wholeZoom - 1) == null) {
            executor.execute(new PrefetchTask(wholeZoom - 1));
        }
        return tagsForZoom;
    }

    @Override
    public boolean accepts(MapMarkerItem item) {
        boolean accept = engine.accepts(item);
        if (accept) {
            // A newly accepted item invalidates every cached level.
            clearCache();
        }
        return accept;
    }

    @Override
    public void start() {
        engine.start();
        clearCache();
    }

    @Override
    public int getStatus() {
        return engine.getStatus();
    }

    private class PrefetchTask implements Runnable {
        private final int zoom;

        public PrefetchTask(int zoom) {
            this.zoom = zoom;
        }

        @Override
        public void run() {
            try {
                // случайная задержка 500-1000 мс перед предзагрузкой
                Thread.sleep((long) (500 + Math.random() * 500));
            } catch (InterruptedException e) {

            }
            // Runs even if the sleep was interrupted; if the level was loaded meanwhile, the
            // double check leaves the engine uncalled.
            loadSetIfAbsent(zoom);
        }
    }
}
