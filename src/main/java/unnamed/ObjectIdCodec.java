/*
 * Codec for the o type: getEncoderClass reports o.class, encode writes value.G() through
 * writeObjectId, and decode wraps reader.readObjectId() in a new o.
 */
package unnamed;

import org.bson.o;

public class ObjectIdCodec implements Codec {
    @Override
    public Class getEncoderClass() {
        return o.class;
    }

    @Override
    public void encode(BsonValueWriter writer, Object value, EncoderContext encoderContext) {
        writeValue(writer, (o) value, encoderContext);
    }

    @Override
    public o decode(BsonReader2 reader, DecoderContext decoderContext) {
        return new o(reader.readObjectId());
    }

    public void writeValue(BsonValueWriter writer, o value, EncoderContext encoderContext) {
        writer.writeObjectId(value.G());
    }
}
