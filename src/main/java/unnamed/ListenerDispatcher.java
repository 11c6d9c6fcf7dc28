/*
 * Runnable that delivers a finished task to its holder's listener, checking and calling the
 * listener inside the holder's lock, so nothing is delivered while the listener is null.
 */
package unnamed;

final class ListenerDispatcher implements Runnable {
    final CompletionListenerHolder owner;
    final Task task;

    ListenerDispatcher(CompletionListenerHolder owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (CompletionListenerHolder.getLock(this.owner)) {
            if (CompletionListenerHolder.getListener(this.owner) != null) {
                CompletionListenerHolder.getListener(this.owner).onComplete(this.task);
            }
        }
    }
}
