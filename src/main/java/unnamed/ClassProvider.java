package unnamed;

/**
 * Provides a data class.
 */
public interface ClassProvider extends ClassSource {

  /**
   * Returns the data class.
   */
  Class<?> getDataClass();
}
