/*
 * Maps Engine's release to acquiring a ReentrantReadWriteLock's write lock and stop to releasing
 * it.
 */
package unnamed;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class LockingBase implements Engine {
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    @Override
    public void stop() {
        // Must run on the thread holding the write lock, or unlock throws
        // IllegalMonitorStateException.
        lock.writeLock().unlock();
    }

    @Override
    public void release() {
        lock.writeLock().lock();
    }
}
