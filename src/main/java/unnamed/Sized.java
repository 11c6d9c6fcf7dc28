package unnamed;

/**
 * Provides the size.
 */
public interface Sized {

  /**
   * @return The size of this instance.
   */
  int size();
}
