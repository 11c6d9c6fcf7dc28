/*
 * Writes a Long as an object with one $numberLong field holding its decimal string; for example,
 * 42 becomes {"$numberLong": "42"}.
 */
package unnamed;

class LongTypeAdapter implements Encoder2 {
  @Override
  public void write(Object value, DocumentWriter writer) {
    writeLong((Long) value, writer);
  }

  public void writeLong(Long value, DocumentWriter writer) {
    writer.startObject();
    writer.writeName("$numberLong");
    writer.writeString(Long.toString(value));
    writer.endObject();
  }
}
