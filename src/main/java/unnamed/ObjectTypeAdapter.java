/*
 * Gson adapter for values declared as plain Object. Reading builds Java values by recursion:
 * arrays become ArrayLists, objects become insertion-ordered LinkedTreeMaps, and strings, numbers,
 * booleans and null become String, Double, Boolean and null. Writing looks up the adapter for the
 * value's runtime class and delegates to it.
 */
package unnamed;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ObjectTypeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public TypeAdapter create(Gson gson, TypeToken type) {
            // Matches only the exact raw type Object, not its subtypes.
            if (type.getRawType() == Object.class) {
                return new ObjectTypeAdapter(gson);
            }
            return null;
        }
    };

    private final Gson gson;

    ObjectTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        JsonToken token = in.peek();

        switch (token) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;

            case BEGIN_OBJECT:
                // put keeps the last value when a JSON object repeats a name.
                Map<String, Object> map = new LinkedTreeMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;

            case STRING:
                return in.nextString();

            case NUMBER:
                // Every number is read as a double, so 1 comes back as 1.0.
                return in.nextDouble();

            case BOOLEAN:
                return in.nextBoolean();

            case NULL:
                in.nextNull();
                return null;

            default:
                // Reached for tokens such as NAME or END_DOCUMENT, which cannot start a value.
                throw new IllegalStateException();
        }
    }

    @Override
    public void write(JsonWriter out, Object value) {
        if (value == null) {
            out.nullValue();
            return;
        }

        TypeAdapter typeAdapter = gson.getAdapter(value.getClass());
        // When the runtime class resolves back to this adapter, as for a bare new Object(), an
        // empty JSON object is written. Delegating in that case would call this method again on
        // the same value without end.
        if (typeAdapter instanceof ObjectTypeAdapter) {
            out.beginObject();
            out.endObject();
            return;
        }

        typeAdapter.write(out, value);
    }
}
