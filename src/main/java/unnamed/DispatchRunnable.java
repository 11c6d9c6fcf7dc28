/*
 * Runnable that resumes its stored task with its dispatcher and Unit when run, so the resumption
 * can be posted as a plain task.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

final class DispatchRunnable implements Runnable {
    private final CoroutineDispatcher dispatcher;
    private final ResumableTask resumer;

    public DispatchRunnable(CoroutineDispatcher coroutineDispatcher, ResumableTask resumableTask) {
        this.dispatcher = coroutineDispatcher;
        this.resumer = resumableTask;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.resumer.resume(this.dispatcher, Unit.INSTANCE);
    }
}
