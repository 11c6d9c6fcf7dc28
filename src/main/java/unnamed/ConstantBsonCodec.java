/*
 * Codec for org.bson.m whose decode calls C0 on the reader and returns the shared instance
 * org.bson.m.m whatever the input.
 */
package unnamed;

public class ConstantBsonCodec implements w8 {
    @Override
    public Class b() {
        return org.bson.m.class;
    }

    @Override
    public void c(final BsonValueWriter writer, final Object document, final jh encoderContext) {
        writeDocument(writer, (org.bson.m) document, encoderContext);
    }


    @Override
    public org.bson.m a(final f6 reader, final De decoderContext) {
        reader.C0();
        return org.bson.m.m;
    }

    /**
     * Ignores document and encoderContext and only calls writeStartArray.
     */
    public void writeDocument(BsonValueWriter writer, org.bson.m document, jh encoderContext) {
        writer.writeStartArray();
    }
}
