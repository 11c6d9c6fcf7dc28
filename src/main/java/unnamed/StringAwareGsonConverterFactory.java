/*
 * Retrofit converter factory that passes request bodies to Gson unchanged and chooses the response
 * converter by target type. A String target gets a StringResponseConverter built with the same
 * Gson instance. Every other type goes to GsonConverterFactory. Instances come only from create,
 * which rejects a null Gson.
 */
package unnamed;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

class StringAwareGsonConverterFactory extends Converter.Factory {
    private final Gson gson;
    private final GsonConverterFactory gsonFactory;

    private StringAwareGsonConverterFactory(Gson gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
        this.gsonFactory = GsonConverterFactory.create(gson);
    }

    public static StringAwareGsonConverterFactory create(Gson gson) {
        return new StringAwareGsonConverterFactory(gson);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Matches only the exact String class. A generic type such as List<String> fails this
        // equals check and is handled by Gson.
        if (type.equals(String.class)) {
            return new StringResponseConverter(gson, type);
        } else {
            return gsonFactory.responseBodyConverter(type, annotations, retrofit);
        }
    }
}
