/*
 * Base of a JSON tree whose kind is decided by its runtime subclass: ItemList is an array,
 * JsonObject an object, JsonPrimitive a primitive and DefaultItem null. Each getAs accessor checks
 * the kind and casts, or throws IllegalStateException whose message includes the element's JSON.
 * toString serializes the element through a lenient JsonWriter.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonElement {
    public ItemList getAsJsonArray() {
        if (isJsonArray()) {
            return (ItemList) this;
        }
        throw new IllegalStateException("Not a JSON Array: " + this);
    }

    public JsonObject getAsJsonObject() {
        if (isJsonObject()) {
            return (JsonObject) this;
        }
        throw new IllegalStateException("Not a JSON Object: " + this);
    }

    public JsonPrimitive getAsJsonPrimitive() {
        if (isJsonPrimitive()) {
            return (JsonPrimitive) this;
        }
        throw new IllegalStateException("Not a JSON Primitive: " + this);
    }

    public boolean isJsonArray() {
        return this instanceof ItemList;
    }

    public boolean isJsonNull() {
        return this instanceof DefaultItem;
    }

    public boolean isJsonObject() {
        return this instanceof JsonObject;
    }

    public boolean isJsonPrimitive() {
        return this instanceof JsonPrimitive;
    }

    public String toString() {
        try {
            if (false) {
                throw (IOException) null;
            }
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            // Lenient mode lets the writer accept values strict mode rejects, such as NaN, so
            // toString does not fail on them.
            jsonWriter.setLenient(true);
            JsonElementWriters.write(this, jsonWriter);
            return stringWriter.toString();
        } catch (IOException e2) {
            // Writing to a StringWriter does not raise IOException, so this branch is treated as a
            // broken invariant.
            throw new AssertionError(e2);
        }
    }
}
