/*
 * Converts between BSON JavaScript-with-scope values and CodeWithScope objects, and hands the
 * scope document to the wrapped codec. Decode reads the code string first and then the scope.
 * Encode writes them in the same order, so the two directions stay symmetric.
 */
package unnamed;

import org.bson.Document;
import org.bson.types.CodeWithScope;

/**
 * Encodes and decodes {@code CodeWithScope} instances.
 */
public class CodeWithScopeCodec implements Codec {

    private final Codec codec;

    /**
     * Creates a new instance.
     *
     * @param codec the Document codec to use to encode and decode the scope
     */
    public CodeWithScopeCodec(final Codec codec) {
        this.codec = codec;
    }

    @Override
    public Class getEncoderClass() {
        return CodeWithScope.class;
    }


    @Override
    public void encode(final BsonValueWriter writer, final Object value, final EncoderContext encoderContext) {
        // Casts to CodeWithScope, so a value of any other type throws ClassCastException.
        encode(writer, (CodeWithScope) value, encoderContext);
    }

    @Override
    public CodeWithScope decode(final BsonReader2 reader, final DecoderContext decoderContext) {
        String code = reader.readJavaScriptWithScope();
        // The wrapped codec must return a Document, or this cast fails.
        Document scope = (Document) codec.decode(reader, decoderContext);
        return new CodeWithScope(code, scope);
    }

    public void encode(final BsonValueWriter writer, final CodeWithScope value, final EncoderContext encoderContext) {
        writer.writeJavaScriptWithScope(value.getCode());
        codec.encode(writer, value.getScope(), encoderContext);
    }
}
