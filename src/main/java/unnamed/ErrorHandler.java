package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.HttpUrl;
import okhttp3.Request;

import ru.velbefen.buses.swagger.model.ErrorResponse;

/**
 * The screen a request reports to: the Executor tells it about progress, failures and error
 * answers, and RefreshTokenManager about token refresh failures.
 */
public interface ErrorHandler {
    void showProgress();

    void hideProgress();

    /** The request failed while caching was off, or a 504 came back then. */
    void onNetworkError(String url);

    void onTimeoutError(String url);

    /** The server could not be reached, or there is no connection for a token refresh. */
    void onNoConnectionError(String url);

    void onSslHandshakeError(String url);

    /** The request failed for any other reason. */
    void onUnknownError(String url);

    /**
     * The server answered with an error code. text is the "message" or "Retry-After" header where
     * the code has one, else empty.
     */
    void onHttpError(String url, int code, String text, ErrorResponse errorResponse);

    /** The request that got an error answer, before the answer is reported. */
    void onRequestPrepared(Request request);

    /** Fetching the Firebase token failed for a request to url. */
    void onGooglePlayCheckFailed(Exception e, HttpUrl url);

    void subscribeToFirebase(Function1<Object, Unit> onResult, Function1<Exception, Unit> onFailure);

    String firebaseToken();

    /** The server is being updated (503 on token refresh). */
    void onBlocked();

    /** The token refresh was refused; source is the refreshed URL, if any. */
    void onErrorMessage(String source, String messageFromBase64);

    /** The app must be updated (426 on token refresh). */
    void onMessageError(String messageFromBase64);
}
