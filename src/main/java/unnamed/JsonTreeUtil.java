/*
 * Serializes a value through the given adapter into an in-memory JSON element tree. The tree
 * writer gets the lenient, HTML-safe and serialize-nulls settings of the passed writer, so the
 * tree is built under the same settings.
 */
package unnamed;

public class JsonTreeUtil {

    private JsonTreeUtil() {

    }

    public static JsonElement toJsonTree(TypeAdapter adapter, JsonWriter reader, Object value) {
        JsonTreeWriter jsonTreeWriter = new JsonTreeWriter();
        jsonTreeWriter.setLenient(reader.isLenient());
        jsonTreeWriter.setHtmlSafe(reader.isHtmlSafe());
        jsonTreeWriter.setSerializeNulls(reader.getSerializeNulls());
        adapter.write(jsonTreeWriter, value);
        return jsonTreeWriter.get();
    }
}
