package unnamed

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import retrofit2.Retrofit

/**
 * Base of the API clients: the Retrofit builder every service shares. String responses that are
 * not JSON come through as the raw text.
 */
open class BaseApiClient {

    // Answers are handed over on the main thread, as Retrofit does on Android (a plain JVM would
    // leave them on OkHttp's threads, where the screens cannot touch their views).
    fun retrofitBuilder(): Retrofit.Builder =
        Retrofit.Builder().addConverterFactory(StringAwareGsonConverterFactory.create(Gson()))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
}
