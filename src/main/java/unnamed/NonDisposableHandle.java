/*
 * Shared no-op handle: dispose does nothing, getParent returns null and childCancelled always
 * returns false.
 */
package unnamed;

/**
 * A handle that does nothing. Use [INSTANCE].
 */
public final class NonDisposableHandle implements ResourceDisposable, ChildHandle {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }

    @Override
    public CoroutineJob getParent() {
        return null;
    }

    @Override
    public void dispose() {
    }

    @Override
    public String toString() {
        return "NonDisposableHandle";
    }

    /**
     * The private constructor leaves INSTANCE as the only object of this class.
     */
    private NonDisposableHandle() {
    }
}
