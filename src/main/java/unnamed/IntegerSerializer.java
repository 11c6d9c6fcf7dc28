/*
 * Implements w8 for Integer: b reports Integer.class, c casts its Object value to Integer and
 * passes it to writer.d through writeValue, and a reads through qx.b.
 */
package unnamed;

public class IntegerSerializer implements w8 {
    @Override
    public Class b() {
        return Integer.class;
    }

    @Override
    public void c(p6 writer, Object value, jh context) {
        writeValue(writer, (Integer) value, context);
    }

    @Override
    public Integer a(f6 reader, De context) {
        return qx.b(reader);
    }

    public void writeValue(p6 writer, Integer num, jh context) {
        writer.d(num);
    }
}
