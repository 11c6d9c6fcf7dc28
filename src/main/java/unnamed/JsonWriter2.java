/*
 * Minimal JSON writer contract; each write returns a JsonWriter2 so calls can chain, and may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface JsonWriter2 {
    JsonWriter2 writeBoolean(boolean value) throws IOException;

    JsonWriter2 writeName(String name) throws IOException;
}
