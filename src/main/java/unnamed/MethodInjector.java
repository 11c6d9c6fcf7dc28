package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * A pojo class to represent an injectable method.
 */
public class MethodInjector {

    private final Method method;
    private final List<Class<?>> injectionTypes;

    /**
     * Creates an injector for the given method.
     *
     * @param method the actual injectable method.
     * @param injectableTypes a set of injectable types.
     */
    public MethodInjector(Method method, Set<Class<?>> injectableTypes) {
        this.method = method;
        // The size of injectableTypes only sets the initial capacity. The list gets one entry per
        // parameter, repeats included.
        injectionTypes = new ArrayList<>(injectableTypes.size());
        for (Class<?> type : method.getParameterTypes()) {
            // Every parameter type must be in injectableTypes, or construction fails naming that
            // type. A method with no parameters always passes.
            if (!injectableTypes.contains(type)) {
                throw new IllegalArgumentException("Cannot auto inject type: " + type);
            }
            injectionTypes.add(type);
        }
    }

    /**
     * Invokes the method on the given target, resolving each argument by its type.
     *
     * @param environment the object the method is invoked on.
     * @param paramResolver resolves the argument for each parameter type.
     */
    public void invoke(Object environment, ParamResolver paramResolver)
            throws IllegalAccessException, InvocationTargetException {
        int len = method.getParameterTypes().length;
        Object[] objects = new Object[len];
        for (int i = 0; i < len; i++) {
            // Types are kept in parameter order, so position i resolves the argument for parameter
            // i.
            objects[i] = paramResolver.resolve(injectionTypes.get(i));
        }
        // Exceptions thrown by the method itself arrive wrapped in InvocationTargetException.
        method.invoke(environment, objects);
    }

    /**
     * A simple param resolver.
     */
    public interface ParamResolver {
        Object resolve(Class<?> type);
    }
}
