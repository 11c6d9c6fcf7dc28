/*
 * Base for sinks that pass every call on to another RequestSink, so a subclass overrides only the
 * operations it changes. The delegate is fixed at construction and must not be null.
 */
package unnamed;

public abstract class ForwardingSink implements RequestSink {
    private final RequestSink delegate;

    public ForwardingSink(RequestSink delegate) {
        // Rejecting null here stops it from surfacing later as a failure inside write, flush or
        // close.
        if (delegate == null) {
            throw new IllegalArgumentException("delegate == null");
        }
        this.delegate = delegate;
    }

    @Override
    public void close() {
        delegate.close();
    }

    @Override
    public void flush() {
        delegate.flush();
    }

    @Override
    public void write(okio.Buffer array, long j) {
        delegate.write(array, j);
    }

    @Override
    public okio.Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public String toString() {
        // Nested wrappers print as a chain, for example Outer(Inner(...)).
        return getClass().getSimpleName() + "(" + this.delegate.toString() + ")";
    }
}
