/*
 * Sends a Retrofit call asynchronously and routes its outcome: successful bodies go to the
 * Listener as ExecutorData with a ResponseType, while transport failures and HTTP error codes
 * become calls on the optional ErrorHandler. On 401 and 419 it refreshes the access token through
 * RefreshTokenManager, and on an empty but non-null Firebase token it subscribes to Firebase
 * first; both then re-enqueue a clone with the same callback. Two flags on the Executor instance
 * limit each kind of retry to one, and nothing resets them, so several execute calls on one
 * Executor share them. Unexpected cases are recorded to Crashlytics as non-fatal exceptions.
 */
package ru.velbefen.buses.executor

import com.google.firebase.crashlytics.FirebaseCrashlytics

import com.google.gson.GsonBuilder
import okhttp3.Headers

import okhttp3.Headers.Companion.toHeaders
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.velbefen.buses.auth.refreshtoken.RefreshTokenManager
import ru.velbefen.buses.extension.getResponseType
import ru.velbefen.buses.swagger.model.ErrorResponse

import unnamed.ErrorHandler

/**
 * Only successes reach listener. Every use of view is null-safe, so a null view silences all error
 * reporting. cacheEnabled changes how transport failures and 504 are reported.
 */
class Executor(
    val listener: Listener,
    val view: ErrorHandler?,
    private val cacheEnabled: Boolean
) {
    /**
     * Set only by retryWithFirebaseToken. It blocks a second Firebase retry and, once set, also
     * skips the Crashlytics report in onFailure.
     */
    private var firebaseRetried = false
    /**
     * Set by both access-token retries, so 401 and 419 share a single retry between them.
     */
    private var accessRetried = false

    fun execute(anyCall: Call<*>, firebaseToken: String?) {
        // Calls of every response type come here; the listener receives the body as Any?.
        @Suppress("UNCHECKED_CAST")
        val call = anyCall as Call<Any>

        // A Retrofit Call can be enqueued only once, so an already executed call is replaced by a
        // clone carrying the same request.
        val callToUse: Call<Any> = when (call.isExecuted) {
            true -> call.clone()
            false -> call
        }

        // Retries enqueue clones with this same callback object, so retried responses pass through
        // the same branches and see the same flags.
        callToUse.enqueue(object : Callback<Any> {

            override fun onFailure(call: Call<Any>, t: Throwable) {

                val url = call.request()?.url?.toString() ?: ""

                // With the cache disabled, every transport failure is a plain network error,
                // checked before the timeout and connection cases.
                if (!cacheEnabled) {
                    view?.hideProgress()
                    view?.onNetworkError(url)
                    return
                }

                // Matching uses the throwable's toString, which holds the class name and message.
                // For example, a java.net.SocketTimeoutException matches here before any later
                // check.
                if (t.toString().contains("SocketTimeoutException")) {
                    view?.hideProgress()
                    view?.onTimeoutError(url)
                    return
                }

                if (t.toString().contains("Failed to connect")) {
                    view?.hideProgress()
                    view?.onNoConnectionError(url)
                    return
                }

                // An empty (but present) token means it has to be fetched first
                if (firebaseToken != null && firebaseToken.isEmpty() && !firebaseRetried) {
                    retryWithFirebaseToken()
                    return
                }

                // Both branches end with hideProgress and onUnknownError. Only a live call with no
                // Firebase retry yet is recorded, and an SSL handshake failure also gets
                // onSslHandshakeError first.
                if (!call.isCanceled && !firebaseRetried) {
                    FirebaseCrashlytics.getInstance().recordException(Exception("Non fatal error. Executor execute onFailure, error string: $t, error message: ${t.message}, error: $t, firebaseToken == null || firebaseToken.isEmpty(): ${firebaseToken.isNullOrEmpty()}"))

                    if (t.toString().contains("SSL handshake aborted")) {
                        view?.onSslHandshakeError(url)
                    }

                    view?.hideProgress()
                    view?.onUnknownError(url)
                } else {
                    view?.hideProgress()
                    view?.onUnknownError(url)
                }
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {

                if (response.isSuccessful) {

                    // The request succeeded without the Firebase retry though the token was empty,
                    // so it subscribes with no-op callbacks. Delivery below does not wait on it.
                    if (!firebaseRetried && firebaseToken != null && firebaseToken.isEmpty()) {
                        view?.subscribeToFirebase({}, {})
                    }

                    view?.hideProgress()

                    // OkHttp leaves networkResponse null when the response did not use the
                    // network, so this code can be null for purely cached answers. getResponseType
                    // combines it with the headers.
                    var responseCode = response.raw().networkResponse?.code

                    var headers = response.headers()

                    val body = response.body()

                    var url = response.raw().request.url.toString()

                    val curlUrl = call.request()?.url

                    url += "; ($curlUrl)"

                    val responseType = getResponseType(headers, responseCode)

                    if (url.contains("/booking/", true) &&
                        responseType == ResponseType.FROM_CACHE_304) {
                        FirebaseCrashlytics.getInstance().recordException(Exception("Non fatal error. Executor execute onResponse, booking response $url returned 304"))
                    }

                    // Cached responses: drop the service headers and keep one value per name
                    if (headers.get("Retry-After") != null && responseType != ResponseType.FROM_NETWORK) {

                        // A HashMap keeps no order and only the first value per name survives. For
                        // example, two Set-Cookie values collapse to the first one.
                        val headersNew: HashMap<String, String> = hashMapOf()
                        val origMap = headers.toMultimap()
                        val modifiedMap: MutableMap<String, List<String>> =
                            mutableMapOf()

                        origMap.entries.forEach {

                            if (!it.key.equals("Retry-After", true) &&
                                !it.key.equals("Sources", true) && it.value.size > 0) {
                                modifiedMap[it.key] = it.value
                            }
                        }


                        modifiedMap.entries.forEach{
                            headersNew[it.key] = it.value[0]
                        }

                        headers = headersNew.toHeaders()
                    }

                    // This is the final status, e.g. 200, unlike the network code above, which may
                    // be 304 or missing.
                    val extendedResponseCode = response.code()

                    listener.deliver(
                        ExecutorData(
                            extendedResponseCode,
                            body,
                            headers,
                            responseType
                        )
                    )

                    return
                }

                val url = response.raw().request.url.toString()

                var errorResponse: ErrorResponse? = null

                // These are the request's headers, not the response's. They are read only for the
                // Access-Token value in the 401 report.
                var headers = response.raw().request.headers

                val responseCode = response.code()

                // The error body is read once and parsed as ErrorResponse JSON. Any parse failure
                // leaves errorResponse null, and the handlers accept that.
                try {
                    val parser = GsonBuilder().create()

                    errorResponse =
                        parser.fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
                } catch (e: Exception) {
                }

                // Every error code except 503 hands the raw request to onRequestPrepared.
                // Exceptions thrown there are swallowed.
                if (responseCode != 503) {
                    try {
                        view?.onRequestPrepared(response.raw().request)
                    } catch (e: Exception) {
                    }
                }

                when (responseCode) {
                    // The first 401 triggers a token refresh and a retry. A second 401 is reported
                    // along with the Firebase token and the request's Access-Token.
                    401 -> {

                        if (!accessRetried) {
                            retryWithAccessToken()
                            return
                        }

                        FirebaseCrashlytics.getInstance().recordException(Exception("Non fatal error. Executor on401Error firebase token: $firebaseToken, access token: ${headers.toMultimap()["Access-Token"]?.firstOrNull() ?: ""}"))

                        view?.hideProgress()

                        view?.onHttpError(url, responseCode, "", errorResponse)

                        return
                    }

                    // These codes call onHttpError before hideProgress, as do 400, 404, 405 and
                    // 500, while the other branches hide progress first.
                    409, 499 -> {

                        view?.onHttpError(url, responseCode, "", errorResponse)
                        view?.hideProgress()
                        return
                    }

                    // The first 419 forces a refresh. A repeat is reported as an unknown error
                    // rather than an HTTP error.
                    419 -> {

                        if (!accessRetried) {
                            retryWithForcedAccessToken()
                            return
                        }

                        FirebaseCrashlytics.getInstance().recordException(Exception("Non fatal error. Executor on419Error trying to refresh token twice"))

                        view?.hideProgress()
                        view?.onUnknownError(url)
                        return
                    }

                    // The server's message header, if present, is passed as the error text.
                    423, 426 -> {

                        view?.hideProgress()
                        view?.onHttpError(
                            url,
                            responseCode,
                            response.headers().get("message") ?: "",
                            errorResponse
                        )

                        return
                    }

                    // The Retry-After value is passed as the text, e.g. "120" for a header
                    // Retry-After: 120.
                    503 -> {
                        view?.hideProgress()
                        view?.onHttpError(
                            url,
                            responseCode,
                            response.headers().get("Retry-After") ?: "",
                            errorResponse
                        )
                        return
                    }

                    500 -> {

                        view?.onHttpError(url, responseCode, "", errorResponse)

                        view?.hideProgress()

                        return
                    }

                    504 -> {
                        view?.hideProgress()

                        // With the cache disabled, a gateway timeout is reported like a transport
                        // failure.
                        if (!cacheEnabled) {
                            view?.onNetworkError(url)
                            return
                        }

                        view?.onHttpError(url, responseCode, "", errorResponse)

                        return
                    }

                    400 -> {
                        view?.onHttpError(url, responseCode, "", errorResponse)
                        view?.hideProgress()
                        return
                    }

                    // firebaseToken is the value captured at execute time and is never re-read. An
                    // empty token therefore retries once, and a 403 after that retry still sees ""
                    // and ends in onUnknownError.
                    403 -> {

                        if (!firebaseRetried) {
                            if (firebaseToken != null && firebaseToken.isEmpty()) {
                                retryWithFirebaseToken()
                                return
                            }
                        }

                        if (!firebaseToken.isNullOrEmpty()) {

                            view?.hideProgress()

                            view?.onHttpError(
                                url,
                                responseCode,
                                response.headers().get("message") ?: "",
                                errorResponse
                            )

                        } else {

                            view?.hideProgress()

                            view?.onUnknownError(url)
                        }

                        return
                    }

                    404, 405 -> {
                        view?.onHttpError(url, responseCode, "", errorResponse)

                        view?.hideProgress()

                        return
                    }

                    else -> {

                        // Any code not listed above, e.g. 402 or 502, lands here.
                        FirebaseCrashlytics.getInstance()
                            .recordException(Exception("Non fatal error. Executor onResponse unknown response code, responseCode: $responseCode, url: $url"))

                        view?.hideProgress()

                        view?.onUnknownError(url)

                        return
                    }
                }
            }

            // The lambda given to RefreshTokenManager enqueues a clone with this callback. Here
            // the manager's checkAndRefresh is used.
            private fun retryWithAccessToken() {

                accessRetried = true

                RefreshTokenManager(true, view) {
                    call.clone().enqueue(this)
                }.checkAndRefresh()
            }

            // Unlike the 401 path, this calls refresh directly and passes the request url. The url
            // stays null if reading it throws.
            private fun retryWithForcedAccessToken() {

                accessRetried = true

                val manager = RefreshTokenManager(true, view) {
                    call.clone().enqueue(this)
                }

                var requestUrl: String? = null
                try {
                    requestUrl = call.request()?.url?.toString()
                } catch (e: Exception) {
                }

                manager.refresh(requestUrl)
            }

            private fun retryWithFirebaseToken() {

                // The flag is set before subscribing, so a failure of the retried request cannot
                // start another subscription.
                firebaseRetried = true

                // The first lambda runs when the token refresh succeeds. On failure the request is
                // still retried if a non-empty token is available anyway; otherwise a 403 is
                // reported with an empty url. A call cancelled meanwhile is retried by neither.
                view?.subscribeToFirebase({
                        if (!call.isCanceled) call.clone().enqueue(this)
                    }, { e ->
                        view?.onGooglePlayCheckFailed(e, call.request().url)

                        if (!call.isCanceled) {
                            val token = view?.firebaseToken()

                            if (!token.isNullOrEmpty()) {
                                call.clone()
                                    .enqueue(this)
                            } else {
                                view?.onHttpError("", 403, "", null)
                            }
                        }
                    })
            }
        })
    }

    /**
     * Receives only successful responses. The body is untyped because execute accepts calls of any
     * response type.
     */
    interface Listener {
        fun deliver(data: ExecutorData<Any?>)
    }

    /**
     * Values come from getResponseType. Here only FROM_NETWORK and FROM_CACHE_304 are compared, to
     * strip headers and to report booking 304s.
     */
    enum class ResponseType {
        FROM_NETWORK,
        FROM_CACHE_304,
        FROM_CACHE_LOCAL_ON_NO_INTERNET,
        FROM_CACHE_LOCAL_ON_503
    }
}
