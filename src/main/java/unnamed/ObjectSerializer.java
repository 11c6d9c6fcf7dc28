/*
 * Converts an object either by writing it to a Writer or by returning a String.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

public interface ObjectSerializer {

    void write(Object obj, Writer writer) throws IOException;

    String serialize(Object obj);
}
