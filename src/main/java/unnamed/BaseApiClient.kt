package unnamed

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import retrofit2.Retrofit

/**
 * Base of the API clients: the Retrofit builder every service shares. String responses that are
 * not JSON come through as the raw text. Answers are delivered on the main looper, as Retrofit
 * does on Android, since the screens draw them at once.
 */
open class BaseApiClient {

    fun retrofitBuilder(): Retrofit.Builder =
        Retrofit.Builder().addConverterFactory(StringAwareGsonConverterFactory.create(Gson())).callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
}
