/*
 * Encodes a String as a one-field object keyed "$symbol"; serialize casts to String, so other
 * types throw ClassCastException.
 */
package unnamed;

class SymbolJsonAdapter implements ValueEncoder {
    SymbolJsonAdapter() {
    }

    @Override
    public void serialize(Object value, DocumentWriter writer) {
        writeSymbol((String) value, writer);
    }

    public void writeSymbol(String str, DocumentWriter documentWriter) {
        documentWriter.writeStartObject();
        documentWriter.writeString("$symbol", str);
        documentWriter.writeEndObject();
    }
}
