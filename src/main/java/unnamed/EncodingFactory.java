/*
 * Creates encoders only for encodings in a fixed set. Each request is checked against the set and
 * then wrapped in a WrappedCall, together with the provider and pool given at construction.
 */
package unnamed;

import java.util.Set;

final class EncodingFactory implements ListenerFactory {
    private final Set supportedEncodings;
    private final Policy encoderProvider;
    private final ResultCallback bufferPool;

    EncodingFactory(Set supportedEncodings, Policy encoderProvider, ResultCallback bufferPool) {
        this.supportedEncodings = supportedEncodings;
        this.encoderProvider = encoderProvider;
        this.bufferPool = bufferPool;
    }

    @Override
    public ItemEventListener createEncoder(String name, Class inputType, Encoding encoding, ByteFunction extractor) {
        // Membership uses the set's contains, so an unlisted encoding fails at once with
        // IllegalArgumentException.
        if (!this.supportedEncodings.contains(encoding)) {
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, this.supportedEncodings));
        } else {
            return new WrappedCall(this.encoderProvider, name, encoding, extractor, this.bufferPool);
        }
    }
}
