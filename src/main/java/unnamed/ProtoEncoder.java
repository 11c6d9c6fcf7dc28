/*
 * Keeps one static Firebase proto encoder configured with ProtoEncoderConfig.CONFIG, and encode
 * passes any object to it.
 */
package unnamed;

public abstract class ProtoEncoder {
    private static final com.google.firebase.encoders.proto.e encoder = com.google.firebase.encoders.proto.e.a().d(ProtoEncoderConfig.CONFIG).c();

    private ProtoEncoder() {
    }

    public static byte[] encode(Object obj) {
        return encoder.c(obj);
    }

    public abstract EncodableMessage getMessage();
}
