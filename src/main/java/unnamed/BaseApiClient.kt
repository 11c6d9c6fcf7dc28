package unnamed

import com.google.gson.Gson
import retrofit2.Retrofit

/**
 * Base of the API clients: the Retrofit builder every service shares. String responses that are
 * not JSON come through as the raw text.
 */
open class BaseApiClient {

    fun retrofitBuilder(): Retrofit.Builder =
        Retrofit.Builder().addConverterFactory(StringAwareGsonConverterFactory.create(Gson()))
}
