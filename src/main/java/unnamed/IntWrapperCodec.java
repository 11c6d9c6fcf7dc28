/*
 * Codec that writes a BsonInt32Value as a 32-bit int and reads one back by wrapping the int that
 * was read.
 */
package unnamed;

public class IntWrapperCodec
        implements Codec<BsonInt32Value> {
    @Override
    public Class<BsonInt32Value> getValueClass() {
        return BsonInt32Value.class;
    }

    public void write(BsonValueWriter writer, BsonInt32Value value, EncoderContext encoderContext) {
        writer.writeInt32(value.getValue());
    }

    @Override
    public BsonInt32Value read(BsonReader2 reader, DecoderContext decoderContext) {
        return new BsonInt32Value(reader.readInt32());
    }
}
