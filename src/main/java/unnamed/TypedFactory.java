/*
 * Declares a keyed, prioritised factory whose create builds a CoroutineElement from an argument
 * list.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public interface TypedFactory {
    CoroutineElement create(List args) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;
    String getKey();
    int getPriority();
}
