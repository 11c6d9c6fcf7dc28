/*
 * Static lookup between the nine primitive classes, void included, and their wrapper classes. It
 * is filled once in a static block and read-only afterwards.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps primitive types from/to their wrappers.
 */
public final class PrimitiveWrappers {
  private static final Map<Class<?>, Class<?>> PRIMITIVE_TO_WRAPPER;
  private static final Map<Class<?>, Class<?>> WRAPPER_TO_PRIMITIVE;

  static {
    // Sized 16 so the nine entries fit without rehashing, since the threshold is 16 × 0.75 = 12.
    Map<Class<?>, Class<?>> primitiveToWrapper = new HashMap<Class<?>, Class<?>>(16);
    Map<Class<?>, Class<?>> wrapperToPrimitive = new HashMap<Class<?>, Class<?>>(16);

    register(primitiveToWrapper, wrapperToPrimitive, boolean.class, Boolean.class);
    register(primitiveToWrapper, wrapperToPrimitive, byte.class, Byte.class);
    register(primitiveToWrapper, wrapperToPrimitive, char.class, Character.class);
    register(primitiveToWrapper, wrapperToPrimitive, double.class, Double.class);
    register(primitiveToWrapper, wrapperToPrimitive, float.class, Float.class);
    register(primitiveToWrapper, wrapperToPrimitive, int.class, Integer.class);
    register(primitiveToWrapper, wrapperToPrimitive, long.class, Long.class);
    register(primitiveToWrapper, wrapperToPrimitive, short.class, Short.class);
    // void.class is paired with Void.class, so isPrimitive(void.class) is true and
    // wrap(void.class) returns Void.class.
    register(primitiveToWrapper, wrapperToPrimitive, void.class, Void.class);

    // Made read-only after filling, so no caller can change the mappings.
    PRIMITIVE_TO_WRAPPER = Collections.unmodifiableMap(primitiveToWrapper);
    WRAPPER_TO_PRIMITIVE = Collections.unmodifiableMap(wrapperToPrimitive);
  }

  private PrimitiveWrappers() {
    // Throwing here blocks instantiation, even through reflection.
    throw new UnsupportedOperationException();
  }
  
  private static void register(Map<Class<?>, Class<?>> primitiveToWrapper,
      Map<Class<?>, Class<?>> wrapperToPrimitive, Class<?> primitive, Class<?> wrapper) {
    // Both maps are written together, so each stays the inverse of the other.
    primitiveToWrapper.put(primitive, wrapper);
    wrapperToPrimitive.put(wrapper, primitive);
  }

  public static boolean isPrimitive(Type type) {
    // Accepts any Type, but only primitive Class keys are present, so Integer.class or a generic
    // type such as List<String> returns false.
    return PRIMITIVE_TO_WRAPPER.containsKey(type);
  }

  /**
   * Returns the corresponding wrapper type of {@code type} if it is a primitive
   * type; otherwise returns {@code type} itself. Idempotent.
   * <pre>
   *     wrap(int.class) == Integer.class
   *     wrap(Integer.class) == Integer.class
   *     wrap(String.class) == String.class
   * </pre>
   */
  public static Class wrap(Class type) {
    // A null type fails the Preconditions check before the lookup.
    Class wrapped = PRIMITIVE_TO_WRAPPER.get(Preconditions.checkNotNull(type));
    return (wrapped == null) ? type : wrapped;
  }
}
