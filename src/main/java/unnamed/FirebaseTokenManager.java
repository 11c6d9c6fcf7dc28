package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps the Firebase messaging token, sent with requests as the Firebase-Token header. It is
 * empty until fetched, which tells the Executor to fetch it first.
 */
public final class FirebaseTokenManager {
    private volatile String token = "";

    public final String getToken() {
        return this.token;
    }

    public final void updateToken(String newValue) {
        this.token = newValue;
    }

    /**
     * Fetches the current token and keeps it. onChange gets the token, onExpired the failure;
     * either may be null.
     */
    public final void subscribe(Function1<Object, Unit> onChange, Function1<Exception, Unit> onExpired) {
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(newToken -> {
                    updateToken(newToken);
                    if (onChange != null) {
                        onChange.invoke(newToken);
                    }
                })
                .addOnFailureListener(e -> {
                    if (onExpired != null) {
                        onExpired.invoke(e);
                    }
                });
    }
}
