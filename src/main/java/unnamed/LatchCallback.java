/*
 * Lets a thread block until a one-shot callback arrives: a, c and d each count down the
 * single-count latch, so whichever comes first releases every waiter and later calls change
 * nothing.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class LatchCallback implements aT {
    private final CountDownLatch latch;

    private LatchCallback() {
        this.latch = new CountDownLatch(1);
    }

    @Override // unnamed.aT
    public final void a(Object result) {
        this.latch.countDown();
    }

    public final void await() throws InterruptedException {
        this.latch.await();
    }

    @Override // unnamed.aT
    public final void c() {
        this.latch.countDown();
    }

    @Override // unnamed.aT
    public final void d(Exception exc) {
        this.latch.countDown();
    }

    /**
     * Returns false if the timeout passes before any callback.
     */
    public final boolean awaitTimeout(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.latch.await(timeout, timeUnit);
    }

    LatchCallback(TS ts) {
        this();
    }
}
