/*
 * Writes an Integer as an object with one "$numberInt" field holding its decimal string, so 42
 * becomes {"$numberInt": "42"}.
 */
package unnamed;

class IntegerSerializer2 implements Encoder2 {
    @Override
    public void serialize(Object value, DocumentWriter writer) {
        // Casts without a check, so a non-Integer value throws ClassCastException.
        writeInteger((Integer) value, writer);
    }

    public void writeInteger(Integer value, DocumentWriter writer) {
        writer.writeStartObject();
        writer.writeName("$numberInt");
        writer.writeString(Integer.toString(value));
        writer.writeEndObject();
    }
}
