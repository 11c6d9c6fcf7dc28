/*
 * Shared no-op DataEncoder: encode casts its input to GD, writes nothing to the stream and reports
 * false, and getId gives an empty id.
 */
package unnamed;

import java.io.OutputStream;

public class EmptyEncoder implements DataEncoder {
    private static final EmptyEncoder INSTANCE = new EmptyEncoder();

    public static EmptyEncoder getInstance() {
        return INSTANCE;
    }

    @Override // unnamed.DataEncoder
    public boolean encode(Object data, OutputStream os) {
        // A non-null input that is not a GD makes this cast throw ClassCastException.
        return encodeTo((GD) data, os);
    }

    public boolean encodeTo(GD toEncode, OutputStream os) {
        return false;
    }

    @Override // unnamed.DataEncoder
    public String getId() {
        return "";
    }
}
