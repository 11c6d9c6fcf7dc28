/*
 * Runs annotated hook methods on a bean, finding them by reflection and filling their parameters
 * with a JsonElement and a Gson by type. invokeBefore selects methods marked with RuntimeMarker
 * and supplies the given element and Gson. invokeAfter selects AfterHook methods and supplies
 * nulls. A MethodScanner returns one MethodInjector per matching method, and each injector asks
 * HookArguments for the value of every parameter type.
 */
package unnamed;

import io.gsonfire.gson.HookInvocationException;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class HookDispatcher {
    /**
     * The parameter types injectors may fill. This set is handed to every MethodInjector the
     * scanner creates.
     */
    private static final Set hookTypes = new HashSet(Arrays.asList(new Class[]{JsonElement.class, Gson.class}));
    private MethodScanner hookCache = new MethodScanner() {
        @Override
        protected Object createInjector(AccessibleObject accessibleObject) {
            return toInjector((Method) accessibleObject);
        }

        protected MethodInjector toInjector(Method method) {
            return new MethodInjector(method, HookDispatcher.hookTypes);
        }
    };

    /**
     * Maps a requested parameter type to the matching held value, and returns null for any other
     * type.
     */
    private static class HookArguments implements MethodInjector.ParamResolver {
        private final JsonElement element;
        private final Gson writer;

        private HookArguments(JsonElement jsonElement, Gson gson) {
            this.element = jsonElement;
            this.writer = gson;
        }

        @Override // unnamed.MethodInjector.ParamResolver
        public Object resolve(Class cls) {
            if (cls == JsonElement.class) {
                return this.element;
            }
            if (cls == Gson.class) {
                return this.writer;
            }
            return null;
        }
    }

    private void invokeHooks(Object bean, Class annotationType, JsonElement jsonElement, Gson gson) {
        // A null bean is skipped with no hooks run.
        if (bean != null) {
            for (MethodInjector injector : (Collection<MethodInjector>) this.hookCache.scan(bean.getClass(), annotationType)) {
                // Reflection failures become a HookInvocationException that names the annotation.
                // For InvocationTargetException, the hook's own exception becomes the cause
                // instead of the wrapper.
                try {
                    injector.invoke(bean, new HookArguments(jsonElement, gson));
                } catch (IllegalAccessException e) {
                    throw new HookInvocationException("Exception during hook invocation: " + annotationType.getSimpleName(), e);
                } catch (InvocationTargetException e2) {
                    throw new HookInvocationException("Exception during hook invocation: " + annotationType.getSimpleName(), e2.getTargetException());
                }
            }
        }
    }

    public void invokeAfter(Object bean) {
        // After hooks get no element or Gson, so both parameter types resolve to null.
        invokeHooks(bean, AfterHook.class, null, null);
    }

    public void invokeBefore(Object bean, JsonElement jsonElement, Gson gson) {
        invokeHooks(bean, RuntimeMarker.class, jsonElement, gson);
    }
}
