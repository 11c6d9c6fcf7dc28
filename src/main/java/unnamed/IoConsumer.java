package unnamed;

import java.io.IOException;

/**
 * Two-argument consumer whose accept may throw IOException to its caller.
 */
public interface IoConsumer {

  void accept(Object t, Object u) throws IOException;
}
