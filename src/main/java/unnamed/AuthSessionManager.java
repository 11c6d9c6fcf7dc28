/*
 * Keeps the current access token, refresh token and expiry in memory under one lock, and mirrors
 * them to PreferenceStore. applyTokenResponse (also reached through saveTokens) writes both
 * stores. refreshSession reloads memory from preferences, and logout clears both. The injected
 * collaborators must be set before use, which the constructor arranges through the app component.
 * Firebase token work is passed straight to FirebaseTokenManager.
 */
package unnamed;

import java.util.Date;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.VelbefenApplication;
import ru.velbefen.buses.auth.AuthorizationData;
import ru.velbefen.buses.extension.ExtensionsKt;
import ru.velbefen.buses.swagger.model.TokenResponse;
import ru.velbefen.buses.utils.NetWorkUtils;

public final class AuthSessionManager {
    @Inject public PreferenceStore preferences;
    @Inject public FirebaseTokenManager firebaseTokenManager;

    private String accessToken;
    private String refreshToken;
    private Date expiresAt;
    /**
     * Guards the three token fields as a unit, so readers never see a mix of old and new values.
     */
    private Object lock;

    public AuthSessionManager() {
        this.lock = new Object();
        // Injection fills preferences and firebaseTokenManager; until it runs, their getters
        // throw.
        VelbefenApplication.Companion.getAppComponent().injectAuthSessionManager(this);
    }

    /**
     * Returns null unless all three fields are set, and builds the snapshot inside the lock.
     */
    private final AuthorizationData currentAuthData() {
        synchronized (this.lock) {
            String access = this.accessToken;
            String refresh = this.refreshToken;
            Date expires = this.expiresAt;
            return (access == null || refresh == null || expires == null) ? null : new AuthorizationData(access, refresh, expires);
        }
    }

    // Expiry is moved three minutes earlier than the server's lifetime.
    private final Date toExpiryDate(long ttlSeconds) {
        // Example: ttl 3600 gives now + 3,600,000 − 180,000 ms, which is 57 minutes ahead; any ttl
        // under 180 yields a date already in the past.
        long millis = new Date().getTime() + ((ttlSeconds * 1000) - 180000);
        return new Date(millis);
    }

    /**
     * Default-argument bridge: mask bit 1 drops onChange, bit 2 drops onExpired, then it
     * delegates; the last argument is ignored.
     */
    public static void subscribeToFirebaseDefaults(AuthSessionManager authSessionManager, Function1<Object, Unit> onChange, Function1<Exception, Unit> onExpired, int mask, Object unused) {
        if ((mask & 1) != 0) {
            onChange = null;
        }
        if ((mask & 2) != 0) {
            onExpired = null;
        }
        authSessionManager.subscribeToFirebase(onChange, onExpired);
    }

    /**
     * Passing null clears all three fields at once, which logout relies on.
     */
    private final void storeAuthorizationData(AuthorizationData authData) {
        synchronized (this.lock) {
            this.accessToken = authData != null ? authData.getAccessToken() : null;
            this.refreshToken = authData != null ? authData.getRefreshToken() : null;
            this.expiresAt = authData != null ? authData.getExpirationDate() : null;
            Unit unit = Unit.INSTANCE;
        }
    }

    public final String getAccessToken() {
        String str;
        synchronized (this.lock) {
            str = this.accessToken;
        }
        return str;
    }

    public final Date getExpiresAt() {
        Date date;
        synchronized (this.lock) {
            date = this.expiresAt;
        }
        return date;
    }

    public final String getFirebaseToken() {
        return getFirebaseTokenManager().getToken();
    }

    /**
     * Kotlin's throwUninitializedPropertyAccessException always throws, so the return after it is
     * never reached.
     */
    public final FirebaseTokenManager getFirebaseTokenManager() {
        FirebaseTokenManager firebaseTokenManager = this.firebaseTokenManager;
        if (firebaseTokenManager != null) {
            return firebaseTokenManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("firebaseTokenManager");
        return null;
    }

    public final PreferenceStore getPreferences() {
        PreferenceStore preferenceStore = this.preferences;
        if (preferenceStore != null) {
            return preferenceStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("preferences");
        return null;
    }

    public final String getRefreshToken() {
        String str;
        synchronized (this.lock) {
            str = this.refreshToken;
        }
        return str;
    }

    /**
     * Uses the same all-three-present rule as currentAuthData.
     */
    public final boolean isAuthorized() {
        boolean z;
        synchronized (this.lock) {
            z = (this.accessToken == null || this.refreshToken == null || this.expiresAt == null) ? false : true;
        }
        return z;
    }

    public final void saveTokens(TokenResponse tokenResponse) {
        Intrinsics.checkNotNullParameter(tokenResponse, "tokenResponse");
        applyTokenResponse(tokenResponse);
    }

    public final void logout() {
        getPreferences().clearAuthorizationData();
        // Preferences are cleared before memory.
        storeAuthorizationData(null);
    }

    public final void subscribeToFirebase(Function1<Object, Unit> onChange, Function1<Exception, Unit> onExpired) {
        getFirebaseTokenManager().subscribe(onChange, onExpired);
    }

    public final void applyTokenResponse(TokenResponse tokenResponse) {
        Intrinsics.checkNotNullParameter(tokenResponse, "tokenResponse");
        String access = tokenResponse.getAccess();
        Intrinsics.checkNotNullExpressionValue(access, "getAccess(...)");
        String refresh = tokenResponse.getRefresh();
        Intrinsics.checkNotNullExpressionValue(refresh, "getRefresh(...)");
        // A null TTL from the response throws on unboxing before anything is saved.
        Date parsedExpiresAt = toExpiryDate(tokenResponse.getAccessTtl().intValue());
        Date parsedRefreshAt = toExpiryDate(tokenResponse.getRefreshTtl().intValue());
        // Mask 16 leaves the fifth parameter at its Kotlin default.
        PreferenceStore.saveTokens$default(getPreferences(), access, refresh, parsedExpiresAt, parsedRefreshAt, null, 16, null);
        // The in-memory expiry comes from checkDateBefore applied to both dates, not from the
        // access expiry alone.
        AuthorizationData authData = new AuthorizationData(access, refresh, ExtensionsKt.checkDateBefore(parsedExpiresAt, parsedRefreshAt));
        storeAuthorizationData(authData);
    }

    public final void refreshSession() {
        // Replaces memory with the stored data, then applies the stored custom subdomain as the
        // network host prefix.
        storeAuthorizationData(PreferenceStore.getAuthorizationData$default(getPreferences(), null, 1, null));
        NetWorkUtils.Companion.setHostPrefix(getPreferences().getCustomSubDomain());
    }

    public final void ensureSessionValid() {
        AuthorizationData current = currentAuthData();
        // Reloads only when a field is missing; a complete but expired set stays as it is.
        if (current == null) {
            refreshSession();
        }
    }

    public final void updateFirebaseToken(String newValue) {
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        getFirebaseTokenManager().updateToken(newValue);
    }
}
