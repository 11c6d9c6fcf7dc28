/*
 * Lazily maps a sequence through a transformer: each iterator pulls from its own iterator of the
 * wrapped sequence and applies the transformer as each element is taken. Nothing is transformed
 * until iteration. The access$ static methods give the inner iterator class access to the private
 * fields.
 */
package unnamed;

import java.util.Iterator;

public final class TransformingSequence implements Sequence {
    private final Sequence sequence;
    private final ObjectTransformer transformer;

    public TransformingSequence(Sequence sequence, ObjectTransformer transformer) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        this.sequence = sequence;
        this.transformer = transformer;
    }

    public Iterator iterator() {
        return new TransformingIterator();
    }

    public static final Sequence access$getSequence$p(TransformingSequence sequence) {
        return sequence.sequence;
    }

    public static final ObjectTransformer access$getTransformer$p(TransformingSequence sequence) {
        return sequence.transformer;
    }

    private final class TransformingIterator implements Iterator, IteratorMarker {
        private final Iterator delegate;

        public TransformingIterator() {
            // Each TransformingIterator gets a new underlying iterator, so separate passes over
            // the sequence don't interfere.
            this.delegate = access$getSequence$p(TransformingSequence.this).iterator();
        }

        public boolean hasNext() {
            return this.delegate.hasNext();
        }

        public Object next() {
            // The transformer runs on every next call; results are not cached.
            return access$getTransformer$p(TransformingSequence.this).invoke(this.delegate.next());
        }

        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
