/*
 * Builds JSON adapters for object types by reflection. create collects the instance fields of a
 * class and all its superclasses into a map from JSON name to BoundField, and Adapter uses that
 * map to read and write instances. Each BoundField holds a field's JSON name and whether it is
 * used for writing and for reading. The value itself is handled by a per-field TypeAdapter, taken
 * from a field annotation or else from the Gson context. Names come from FieldNameAnnotation,
 * whose alternate names are used for reading only, or else from the naming strategy.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReflectiveTypeAdapterFactory implements ViewModelCreator {
    /**
     * Supplies the ObjectConstructor that creates an empty instance before reading fills its
     * fields.
     */
    private final ConstructorConstructor constructorConstructor;
    private final FieldNamer fieldNamingStrategy;
    private final Excluder excluder;
    private final JsonAdapterAnnotationFactory jsonAdapterFactory;

    public ReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor, FieldNamer fieldNamingStrategy,
            Excluder excluder, JsonAdapterAnnotationFactory jsonAdapterFactory) {
        this.constructorConstructor = constructorConstructor;
        this.fieldNamingStrategy = fieldNamingStrategy;
        this.excluder = excluder;
        this.jsonAdapterFactory = jsonAdapterFactory;
    }

    /**
     * An adapter from the field annotation, when present, is used as is in both directions.
     * Otherwise the context's adapter for the declared type is used, and writing wraps it in
     * TypeAdapterRuntimeTypeWrapper with the declared type.
     */
    private BoundField createBoundField(final Gson context, final Field field, final String name,
            final TypeToken fieldType, boolean serialize, boolean deserialize) {
        final boolean isPrimitive = PrimitiveTypes.isPrimitive(fieldType.getRawType());

        JsonAdapterAnnotation annotation = field.getAnnotation(JsonAdapterAnnotation.class);
        TypeAdapter mapped = null;
        if (annotation != null) {
            mapped = jsonAdapterFactory.getTypeAdapter(constructorConstructor, context, fieldType, annotation);
        }
        final boolean jsonAdapterPresent = mapped != null;
        if (mapped == null) mapped = context.getAdapter(fieldType);

        final TypeAdapter typeAdapter = mapped;
        return new BoundField(name, serialize, deserialize) {
            @Override
            void writeTo(JsonWriter writer, Object source) throws IllegalAccessException {
                Object fieldValue = field.get(source);
                TypeAdapter t =
                        jsonAdapterPresent ? typeAdapter
                                : new TypeAdapterRuntimeTypeWrapper(context, typeAdapter, fieldType.getType());
                t.write(writer, fieldValue);
            }

            @Override
            void readInto(JsonReader reader, Object target) throws IOException, IllegalAccessException {
                Object fieldValue = typeAdapter.read(reader);
                // A JSON null read into a primitive field leaves the field's current value, e.g. 0
                // for a fresh int. Passing null to set would throw for a primitive field.
                if (fieldValue != null || !isPrimitive) {
                    field.set(target, fieldValue);
                }
            }

            @Override
            public boolean isModified(Object source) throws IllegalAccessException {
                return serialized && field.get(source) != source;
            }
        };
    }

    /**
     * Returns true when the field is kept: neither its type nor the field itself is excluded for
     * the given direction.
     */
    static boolean isFieldExcludedByExcluder(Field field, boolean serialize, Excluder excluder) {
        return !excluder.excludeClass(field.getType(), serialize) && !excluder.excludeField(field, serialize);
    }

    /**
     * Walks from raw up the superclass chain to Object. Each field's generic type is resolved
     * against the concrete type, so a field declared as T in a superclass gets the actual type
     * argument. An interface gives an empty map. The LinkedHashMap keeps subclass fields ahead of
     * superclass fields, and that is the order fields are written in.
     */
    private Map<String, BoundField> getBoundFields(Gson context, TypeToken type, Class<?> raw) {
        Map<String, BoundField> result = new LinkedHashMap<>();
        if (raw.isInterface()) {
            return result;
        }

        Type declaredType = type.getType();
        while (raw != Object.class) {
            for (Field field : raw.getDeclaredFields()) {
                // Each flag is true when the field is kept for that direction; a field kept for
                // neither is skipped and never made accessible.
                boolean serialize = isFieldExcluded(field, true);
                boolean deserialize = isFieldExcluded(field, false);
                if (!serialize && !deserialize) {
                    continue;
                }
                field.setAccessible(true);
                Type fieldType =
                        $Gson$Types.resolve(type.getType(), raw, field.getGenericType());
                List<String> fieldNames = getFieldNames(field);
                BoundField previous = null;
                for (int i = 0, size = fieldNames.size(); i < size; ++i) {
                    String name = fieldNames.get(i);
                    // Only the primary name writes; alternates after index 0 are used for reading
                    // only.
                    if (i != 0) serialize = false;

                    BoundField boundField =
                            createBoundField(context, field, name, TypeToken.get(fieldType), serialize, deserialize);

                    // put returns any entry already under the same name, and only the first such
                    // clash is kept. For example, a subclass field and a superclass field both
                    // named id clash when the superclass is processed, and the exception below is
                    // thrown.
                    BoundField replaced = result.put(name, boundField);
                    if (previous == null) previous = replaced;
                }
                if (previous != null) {
                    throw new IllegalArgumentException(declaredType
                            + " declares multiple JSON fields named " + previous.name);
                }
            }
            // Moves to the superclass, resolving its generic form against the current type so type
            // variables stay bound to their arguments.
            type = TypeToken.get($Gson$Types.resolve(type.getType(), raw, raw.getGenericSuperclass()));
            raw = type.getRawType();
        }
        return result;
    }

    /**
     * Without the annotation, the naming strategy gives a single name. With it, the primary value
     * comes first and then the alternates, e.g. value "name" with alternates {"n"} gives [name,
     * n].
     */
    private List<String> getFieldNames(Field field) {
        FieldNameAnnotation annotation = field.getAnnotation(FieldNameAnnotation.class);
        if (annotation == null) {
            String name = fieldNamingStrategy.fieldName(field);
            return Collections.singletonList(name);
        }

        String name = annotation.value();
        String[] alternates = annotation.alternate();
        if (alternates.length == 0) {
            return Collections.singletonList(name);
        }

        List<String> fieldNames = new ArrayList<>(alternates.length + 1);
        fieldNames.add(name);
        for (String alternate : alternates) {
            fieldNames.add(alternate);
        }
        return fieldNames;
    }

    @Override
    public TypeAdapter create(Gson gson, TypeToken type) {
        Class<?> raw = type.getRawType();

        // Raw types that are not subclasses of Object, the primitives, give null.
        if (!Object.class.isAssignableFrom(raw)) {
            return null; // it's a primitive!
        }

        ObjectConstructor constructor = constructorConstructor.get(type);
        return new Adapter(constructor, getBoundFields(gson, type, raw));
    }

    public boolean isFieldExcluded(Field field, boolean serialize) {
        return isFieldExcludedByExcluder(field, serialize, excluder);
    }

    public static final class Adapter extends TypeAdapter {
        private final ObjectConstructor constructor;
        private final Map<String, BoundField> boundFields;

        Adapter(ObjectConstructor constructor, Map<String, BoundField> boundFields) {
            this.constructor = constructor;
            this.boundFields = boundFields;
        }

        /**
         * Input fields are handled in JSON order. A name with no entry, or one not kept for
         * reading, goes to f1 instead of being read into the instance. If the input repeats a
         * name, the last value wins.
         */
        @Override
        public Object read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.O0();
                return null;
            }

            Object instance = constructor.construct();

            try {
                in.k();

                while (in.K()) {
                    String name = in.G0();
                    BoundField field = boundFields.get(name);
                    if (field == null || !field.deserialized) {
                        in.f1();
                    } else {
                        field.readInto(in, instance);
                    }
                }
            } catch (IllegalStateException e) {
                throw new JsonSyntaxException(e);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            in.F();
            return instance;
        }

        @Override
        public void write(JsonWriter out, Object value) {
            // A null value is written without any fields.
            if (value == null) {
                out.b0();
                return;
            }

            out.n();
            try {
                // Fields go out in map order, subclass fields first. Only those for which
                // isModified returns true are written, name before value.
                for (BoundField boundField : boundFields.values()) {
                    if (boundField.isModified(value)) {
                        out.T(boundField.name);
                        boundField.writeTo(out, value);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            out.F();
        }
    }

    /**
     * name is the JSON key the entry is registered under. One Java field may have several entries,
     * one per name, and all but the first have serialized set to false.
     */
    abstract static class BoundField {
        final String name;

        final boolean serialized;

        final boolean deserialized;

        protected BoundField(String name, boolean serialized, boolean deserialized) {
            this.name = name;
            this.serialized = serialized;
            this.deserialized = deserialized;
        }

        abstract boolean isModified(Object source) throws IllegalAccessException;

        abstract void writeTo(JsonWriter writer, Object source) throws IllegalAccessException;

        abstract void readInto(JsonReader reader, Object target) throws IOException,
                IllegalAccessException;
    }
}
