/*
 * Refreshes the stored session tokens with a Retrofit call and reports the outcome to a
 * RefreshListener. The constructor injects the helper fields, then executeRefreshTokenCall builds
 * the request from the stored access and refresh tokens and enqueues it. The callback sends a
 * successful body to onTokenRefreshed, turns HTTP error codes into listener calls through
 * handleError, and routes transport failures by the isEnabled check taken before sending. A 403
 * leads to one subscribeToFirebase call and a repeat flagged as a retry. clear drops the listener,
 * so later results go unreported.
 */
package ru.velbefen.buses.auth.refreshtoken

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.net.HttpURLConnection
import javax.inject.Inject
import okhttp3.Headers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.swagger.model.TokenResponse
import ru.velbefen.buses.utils.NetWorkUtils
import unnamed.AuthSessionManager
import unnamed.CapabilityChecker
import unnamed.ErrorHandler
import unnamed.PriceFormatter

class RefreshTokenPresenter(listener: RefreshListener, presenterScope: ErrorHandler?) {

    interface RefreshListener {
        fun onTokenRefreshed(tokenResponse: TokenResponse)
        fun onRefreshError(url: String?, message: String)
        fun onUpgradeRequired(message: String)
        fun onNetworkFailure()
        fun onServiceUnavailable()
    }

    @Inject lateinit var networkUtils: NetWorkUtils
    @Inject lateinit var internetUtils: CapabilityChecker
    @Inject lateinit var stringUtils: PriceFormatter
    @Inject lateinit var authorizationManager: AuthSessionManager

    /**
     * Init blocks and property initializers run in declaration order, so injection happens before
     * the listener and presenterScope fields are assigned; the lateinit fields are filled before
     * any public method can run.
     */
    init {
        VelbefenApplication.appComponent.injectRefreshTokenPresenter(this@RefreshTokenPresenter)
    }

    private var listener: RefreshListener? = listener
    private var presenterScope: ErrorHandler? = presenterScope

    /**
     * isRetry is true only when this method calls itself from the 403 path, which caps the renewal
     * at one attempt per refresh.
     */
    fun executeRefreshTokenCall(url: String?, firebaseToken: String, isRetry: Boolean = false) {
        // Read before the request is sent, so onFailure judges connectivity as it was at send
        // time, not when the failure arrives.
        val internetEnabled = internetUtils.isEnabled()
        val apiRequest =
            networkUtils.selectAuthApi(false)
                .refreshToken(
                    authorizationManager.accessToken ?: "",
                    authorizationManager.refreshToken ?: "",
                    firebaseToken,
                    NetWorkUtils.getPlatformName(),
                    NetWorkUtils.getVersionInfo()
                )

        // The listener field is read only when a callback fires, so calling clear before the
        // response arrives suppresses the notification.
        apiRequest.enqueue(object : Callback<TokenResponse> {
            override fun onFailure(call: Call<TokenResponse>, t: Throwable) {
                if (!internetEnabled) {
                    listener?.onNetworkFailure()
                } else {
                    FirebaseCrashlytics.getInstance().recordException(Exception("Non fatal error. " +
                            "RefreshTokenPresenter executeRefreshTokenCall onFailure, error string: t, " +
                            "error message: ${t.message}, error: $t"))
                    // Failures while isEnabled reported true are recorded in Crashlytics and
                    // reported with an empty message.
                    listener?.onRefreshError(url, "")
                }
            }

            override fun onResponse(call: Call<TokenResponse>, response: Response<TokenResponse>) {
                if (response.isSuccessful) {
                    val tokensResponse = response.body()
                    if (tokensResponse != null) {
                        listener?.onTokenRefreshed(tokensResponse)
                    } else {
                        // A 2xx response without a parsed body is treated as a failed refresh.
                        listener?.onRefreshError(url, "")
                    }
                } else {
                    val responseCode = response.code()
                    val headers = response.headers()
                    handleError(isRetry, responseCode, headers)
                }
            }

            private fun handleError(isRetry: Boolean,
                                    responseCode: Int, headers: Headers) {
                when (responseCode) {
                    HttpURLConnection.HTTP_FORBIDDEN -> {
                        // A first 403 reports nothing yet: the listener hears from the retried
                        // call or from the failure callback. A second 403 reports an error
                        // carrying the decoded header message.
                        if (!isRetry) {
                            // Renew the session once, then repeat the refresh as a retry
                            authorizationManager.subscribeToFirebase(
                                { executeRefreshTokenCall(url, firebaseToken, true) },
                                { listener?.onRefreshError(url, "") })
                        } else {
                            // A missing "message" header passes an empty string to decodeBase64.
                            listener?.onRefreshError(url,
                                stringUtils.decodeBase64(headers["message"] ?: ""))
                        }
                    }
                    426 -> {
                        listener?.onUpgradeRequired(stringUtils.decodeBase64(headers["message"] ?: ""))
                    }
                    HttpURLConnection.HTTP_UNAVAILABLE -> {
                        listener?.onServiceUnavailable()
                    }
                    // 423 reports the decoded header message, like 426, but through onRefreshError
                    // and without a Crashlytics record.
                    423 -> {
                        listener?.onRefreshError(url,
                            stringUtils.decodeBase64(headers["message"] ?: ""))
                    }
                    HttpURLConnection.HTTP_BAD_REQUEST -> {
                        FirebaseCrashlytics.getInstance().recordException(Exception("Non fatal error. " +
                                "RefreshTokenPresenter executeRefreshTokenCall " +
                                "handleError, responseCode: $responseCode"
                        ))
                        // Logout happens only when a firebaseToken was supplied; with an empty
                        // token the listener still gets the error, but the session is kept.
                        if (firebaseToken.isNotEmpty()) {
                            authorizationManager.logout()
                        }
                        listener?.onRefreshError(url, "")
                    }
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        FirebaseCrashlytics.getInstance().recordException(Exception("Non fatal error. " +
                                "RefreshTokenPresenter executeRefreshTokenCall " +
                                "handleError, responseCode: $responseCode"
                        ))
                        if (firebaseToken.isNotEmpty()) {
                            authorizationManager.logout()
                        }
                        listener?.onRefreshError(url, "")
                    }
                    else -> {
                        FirebaseCrashlytics.getInstance().recordException(Exception("Non fatal error. " +
                                "RefreshTokenPresenter executeRefreshTokenCall " +
                                "handleError, unknown response code, " +
                                "responseCode: $responseCode"
                        ))
                        listener?.onRefreshError(url,
                            stringUtils.decodeBase64(headers["message"] ?: ""))
                    }
                }
            }
        })
    }

    /**
     * An in-flight 403 can still call subscribeToFirebase and send a retry after this, though its
     * result reaches no listener.
     */
    fun clear() {
        listener = null
        presenterScope = null
    }

}
