/*
 * A TypeAdapterFactory that wraps the next adapter for any requested type. Reading passes straight
 * to the delegate. Writing a non-null value first asks the FieldCollector for fields of the
 * value's class annotated with InjectWith; with none found it defers to the delegate, otherwise it
 * looks up the injector class named on the first such field in the InjectorRegistry.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Iterator;

public final class InjectionAdapterFactory implements TypeAdapterFactory {

    private AdapterCache cachedAdapterFactory = null;
    private final FieldCollector fieldCollector;
    private final InjectorRegistry injector;

    public InjectionAdapterFactory(FieldCollector fieldCollector, InjectorRegistry injector) {
        this.fieldCollector = fieldCollector;
        this.injector = injector;
    }

    private class InjectedAdapter extends TypeAdapter {

        private final GsonContext gson;
        private final TypeAdapter delegate;

        public InjectedAdapter(GsonContext gson, TypeAdapter delegate) {
            this.gson = gson;
            this.delegate = delegate;
        }

        @Override
        public Object read(JsonReader in) throws IOException {
            return delegate.read(in);
        }

        @Override
        public void write(JsonWriter jsonWriter, Object source) {
            // A null value has no class to inspect, so it goes to the delegate directly.
            if (source == null) {
                delegate.write(jsonWriter, source);
                return;
            }

            Iterator iterator = fieldCollector.findAnnotated(source.getClass(), InjectWith.class).iterator();

            if (!iterator.hasNext()) {
                delegate.write(jsonWriter, source);
                return;
            }
            Field field = (Field) iterator.next();
            try {
                Class injectorClass = field.getAnnotation(InjectWith.class).value();
                Checks2.check(injector.get(injectorClass));
                field.get(source);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
            throw null;
        }
    }

    @Override
    public TypeAdapter create(GsonContext gson, TypeToken type) {
        if (cachedAdapterFactory == null) {
            cachedAdapterFactory = new AdapterCache(gson);
        }

        // The factory passes itself when asking for the delegate adapter, which the wrapper then
        // uses for reads, null writes and classes without annotated fields.
        TypeAdapter delegate = gson.getDelegateAdapter(this, type);
        return new InjectedAdapter(gson, delegate);
    }
}
