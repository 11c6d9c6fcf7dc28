/*
 * Maps Java Float values to BSON doubles. encode widens the float to double and writes it. decode
 * reads a double through NumberDecoding, rejects magnitudes that cannot fit in a float, and
 * otherwise narrows the value.
 */
package unnamed;

import org.bson.BsonInvalidOperationException;

public class FloatCodec implements Codec {

    @Override
    public Class getEncoderClass() {
        return Float.class;
    }

    @Override
    public void encode(BsonValueWriter writer, Object value, EncoderContext encoderContext) {
        this.writeFloat(writer, (Float) value, encoderContext);
    }

    @Override
    public Float decode(BsonReader2 reader, DecoderContext decoderContext) {
        double value = NumberDecoding.decodeDouble(reader);
        // The bound is Float.MAX_VALUE as a double. For example, 1e39 or Infinity throw, and 1e-50
        // passes and narrows to 0.0f. NaN passes because both comparisons are false.
        if (value < -3.4028234663852886E38 || value > 3.4028234663852886E38) {
            throw new BsonInvalidOperationException(String.format("%s can not be converted into a Float.", value));
        }
        return (float) value;
    }

    public void writeFloat(BsonValueWriter writer, Float value, EncoderContext encoderContext) {
        writer.writeDouble(value.floatValue());
    }
}
