package unnamed;

import java.lang.reflect.Method;

/**
 * A {@link MethodFinder} that returns the methods declared by a class, public or private, using
 * {@link Class#getDeclaredMethods()}.
 */
public abstract class MethodScanner extends MethodFinder {

    @Override
    protected Method[] findMethods(Class clazz) {
        // Includes only methods this class declares; inherited ones are not returned.
        return clazz.getDeclaredMethods();
    }
}
