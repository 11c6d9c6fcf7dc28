package unnamed

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import retrofit2.Retrofit

/**
 * Base of the API clients: the Retrofit builder every service shares. String responses that are
 * not JSON come through as the raw text. Answers arrive on the main thread, as Retrofit's Android
 * platform delivers them (its platform check fails off a device, e.g. under Robolectric).
 */
open class BaseApiClient {

    fun retrofitBuilder(): Retrofit.Builder =
        Retrofit.Builder().addConverterFactory(StringAwareGsonConverterFactory.create(Gson()))
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
}
