/*
 * Encoder that writes its value unchanged to the writer; values that are not Strings fail the
 * cast.
 */
package unnamed;

class StringSink implements Encoder2 {
  @Override
  public void encode(Object s, DocumentWriter writer) {
    writeString((String) s, writer);
  }

  public void writeString(String s, DocumentWriter writer) {
    writer.write(s);
  }
}
