package unnamed;

import java.io.IOException;

/**
 Consumer of two arguments that may throw an IOException.
*/
public interface IoBiConsumer {
  /**
   Performs the operation on the two arguments.
    @throws IOException if an I/O error occurs
  */
  void accept(Object first, Object second) throws IOException;
}
