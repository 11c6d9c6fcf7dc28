package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Reads a response declared as String: JSON text is parsed by Gson, any other text is returned
 * as it is.
 */
final class StringResponseConverter implements Converter<ResponseBody, Object> {
    private final Gson gson;
    private final Type type;

    StringResponseConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public Object convert(ResponseBody value) throws IOException {
        String text = value.string();
        try {
            return gson.fromJson(text, type);
        } catch (JsonParseException e) {
            return text;
        }
    }
}
