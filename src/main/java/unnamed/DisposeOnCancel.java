/*
 * Cancel handler that disposes the held resource when cancellation happens, whatever the cause.
 */
package unnamed;

final class DisposeOnCancel extends CancelHandler {
    private final ResourceDisposable handle;

    public DisposeOnCancel(ResourceDisposable resourceDisposable) {
        this.handle = resourceDisposable;
    }

    @Override
    public void cancel(Throwable th) {
        this.handle.dispose();
    }

    /**
     * Function-style entry point: casts the argument to Throwable, so a non-Throwable throws
     * ClassCastException, and returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object obj) {
        cancel((Throwable) obj);
        return Unit.INSTANCE;
    }

    public String toString() {
        return "DisposeOnCancel[" + this.handle + ']';
    }
}
