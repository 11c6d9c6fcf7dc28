package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * Interface to create instances of some type.
 */
public interface InstanceCreator {
  /**
   * Callers must handle each of these reflective construction failures.
   */
  Object create() throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;
}
