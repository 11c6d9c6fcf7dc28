/*
 * Writes a Long as a one-field object, so 1500 becomes {"$date": "1500"}; encode casts its value
 * to Long first.
 */
package unnamed;

class DateSerializer implements Encoder2 {

    public void writeDate(Long value, DocumentWriter writer) {
        writer.startObject();
        writer.writeString("$date", Long.toString(value));
        writer.endObject();
    }

    @Override
    public void encode(Object value, DocumentWriter writer) {
        this.writeDate((Long) value, writer);
    }
}
