package unnamed;

/**
 Base class that holds the message for methods the connectionless client does not support.
*/
public abstract class ConnectionlessUnsupportedException extends ApiClient {
  private final String message;

  /**
   * The message is the same for every instance; reason does not change it.
   */
  public ConnectionlessUnsupportedException(String reason) {
    this.message = "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.";
  }
}
