/*
 * Gson factory that builds adapters for any Map type by resolving the key and value types,
 * fetching adapters for both and a constructor for the concrete map. MapAdapter writes a JSON
 * object whose names are the keys, or, when complexMapKeys is set and some key serializes to an
 * array or object, an array of [key, value] pairs. Reading accepts either shape by peeking at the
 * first token. In both shapes a key already mapped to a non-null value fails with
 * JsonSyntaxException.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MapTypeAdapterFactory implements TypeAdapterFactory {
  private final ConstructorConstructor constructorConstructor;
  /**
   * When false, keys are written with String.valueOf and never go through the key adapter.
   */
  final boolean complexMapKeys;

  public MapTypeAdapterFactory(ConstructorConstructor constructorConstructor, boolean complexMapKeys) {
    this.constructorConstructor = constructorConstructor;
    this.complexMapKeys = complexMapKeys;
  }

  private TypeAdapter getKeyAdapter(GsonContext context, Type keyType) {
    // Boolean keys use a string-form adapter, since object names and promoted names arrive as
    // strings such as "true".
    return (keyType == boolean.class || keyType == Boolean.class) ? TypeAdapters.BOOLEAN_AS_STRING : context.getAdapter(TypeToken.fromType(keyType));
  }

  @Override
  public TypeAdapter create(GsonContext gsonContext, TypeToken typeToken) {
    Type type = typeToken.getType();
    // Returning null lets Gson try its other factories for non-Map types.
    if (!Map.class.isAssignableFrom(typeToken.getRawType())) {
      return null;
    } else {
      // Index 0 is the key type and index 1 the value type.
      Type[] types = $Gson$Types.getMapKeyAndValueTypes(type, $Gson$Types.getRawType(type));
      TypeAdapter keyAdapter = getKeyAdapter(gsonContext, types[0]);
      TypeAdapter valueAdapter = gsonContext.getAdapter(TypeToken.fromType(types[1]));
      ObjectConstructor constructor = constructorConstructor.get(typeToken);
      return new MapTypeAdapterFactory.MapAdapter(gsonContext, types[0], keyAdapter, types[1], valueAdapter, constructor);
    }
  }

  private final class MapAdapter extends TypeAdapter {
    private final TypeAdapter keyAdapter;
    private final TypeAdapter valueAdapter;
    private final ObjectConstructor constructor;

    public MapAdapter(GsonContext gsonContext, Type keyType, TypeAdapter keyAdapter, Type valueType, TypeAdapter valueAdapter, ObjectConstructor constructor) {
      // The wrappers let a value's runtime subclass choose its adapter instead of the declared key
      // or value type.
      this.keyAdapter = new TypeAdapterRuntimeTypeWrapper(gsonContext, keyAdapter, keyType);
      this.valueAdapter = new TypeAdapterRuntimeTypeWrapper(gsonContext, valueAdapter, valueType);
      this.constructor = constructor;
    }

    /**
     * Turns a primitive key tree into an object name: number 3 gives "3", true gives "true", and a
     * JSON null gives "null". Only primitive or null trees reach here, since complex keys switch
     * to the array form.
     */
    private String getKeyString(JsonElement keyElement) {
      if (keyElement.isJsonPrimitive()) {
        JsonPrimitive primitive = keyElement.getAsJsonPrimitive();
        if (primitive.isNumber()) {
          return String.valueOf(primitive.getAsNumber());
        } else if (primitive.isBoolean()) {
          return Boolean.toString(primitive.getAsBoolean());
        } else if (primitive.isString()) {
          return primitive.getAsString();
        } else {
          throw new AssertionError();
        }
      } else if (keyElement.isJsonNull()) {
        return "null";
      } else {
        throw new AssertionError();
      }
    }

    @Override
    public void write(JsonWriter out, Object value) {
      write(out, (Map) value);
    }

    public void write(JsonWriter out, Map map) {
      if (map == null) {
        out.nullValue();
      } else if (!MapTypeAdapterFactory.this.complexMapKeys) {
        out.beginObject();

        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
          out.name(String.valueOf(entry.getKey()));
          this.valueAdapter.write(out, entry.getValue());
        }

        out.endObject();
      } else {
        // Every key is turned into a tree before anything is written, because whether to write an
        // object or an array depends on whether any key is complex.
        List keys = new ArrayList(map.size());
        List values = new ArrayList(map.size());
        boolean hasComplexKeys = false;

        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
          JsonElement keyElement = this.keyAdapter.toJsonTree(entry.getKey());
          keys.add(keyElement);
          values.add(entry.getValue());
          hasComplexKeys |= keyElement.isJsonArray() || keyElement.isJsonObject();
        }

        if (hasComplexKeys) {
          // Example: a key serializing to [1,2] with value "a" makes the output [[[1,2],"a"]].
          out.beginArray();

          for (int i = 0, size = keys.size(); i < size; ++i) {
            out.beginArray();
            JsonElementWriters.write((JsonElement) keys.get(i), out);
            this.valueAdapter.write(out, values.get(i));
            out.endArray();
          }

          out.endArray();
        } else {
          // All keys were primitive or null, so the output is a normal object even though
          // complexMapKeys is set.
          out.beginObject();

          for (int i = 0; i < keys.size(); ++i) {
            out.name(this.getKeyString((JsonElement) keys.get(i)));
            this.valueAdapter.write(out, values.get(i));
          }

          out.endObject();
        }
      }

    }

    @Override
    public Map read(JsonReader in) throws IOException {
      JsonToken peek = in.peek();
      // A JSON null yields a null map rather than an empty one.
      if (peek == JsonToken.NULL) {
        in.nextNull();
        return null;
      } else {
        Map map = (Map) this.constructor.construct();

        Object key;
        Object value;
        Object replaced;
        // Array form written by the complex-key path: each element is a two-item array holding a
        // key and its value.
        if (peek == JsonToken.BEGIN_ARRAY) {
          in.beginArray();

          while (in.hasNext()) {
            in.beginArray();
            key = this.keyAdapter.read(in);
            value = this.valueAdapter.read(in);
            replaced = map.put(key, value);
            // put returns the earlier value, so a repeated key whose earlier value was non-null is
            // rejected instead of silently overwritten.
            if (replaced != null) {
              throw new JsonSyntaxException("duplicate key: " + key);
            }

            in.endArray();
          }

          in.endArray();
        } else {
          in.beginObject();

          while (in.hasNext()) {
            // Turns the pending property name into a value token, so the key adapter reads "5" as
            // it would a value, for example into Integer 5.
            JsonReaderAccess.INSTANCE.promoteNameToValue(in);
            key = this.keyAdapter.read(in);
            value = this.valueAdapter.read(in);
            replaced = map.put(key, value);
            if (replaced != null) {
              throw new JsonSyntaxException("duplicate key: " + key);
            }
          }

          in.endObject();
        }

        return map;
      }
    }
  }
}
