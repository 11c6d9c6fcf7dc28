/*
 * Reports three flags about an input: whether it is empty, focused and valid.
 */
package unnamed;

public interface ValidationState {
   boolean isEmpty();

   boolean isFocused();

   boolean isValid();
}
