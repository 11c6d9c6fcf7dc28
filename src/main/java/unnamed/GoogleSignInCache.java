/*
 * Reads a cached sign-in account from a SharedPreferences file. getInstance lazily creates one
 * shared instance under a static lock. getSavedAccount reads the default account key, then reads
 * the account record stored under a key derived from it, and parses that record.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public class GoogleSignInCache {
    private static GoogleSignInCache instance;
    private static final Lock instanceLock = new ReentrantLock();
    private final Lock prefsLock = new ReentrantLock();
    private final SharedPreferences preferences;

    GoogleSignInCache(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    /**
     * Uses the application context, so the shared instance does not keep the caller's context; a
     * null context fails the check first.
     */
    public static GoogleSignInCache getInstance(Context context) {
        Checks.checkNotNull(context);
        Lock lock = instanceLock;
        lock.lock();
        try {
            if (instance == null) {
                instance = new GoogleSignInCache(context.getApplicationContext());
            }
            GoogleSignInCache googleSignInCache = instance;
            lock.unlock();
            return googleSignInCache;
        } catch (Throwable th) {
            instanceLock.unlock();
            throw th;
        }
    }

    private static final String buildKey(String baseKey, String secondaryKey) {
        return baseKey + ":" + secondaryKey;
    }

    /**
     * Two reads: if the default key holds "abc", the record is read from key
     * "googleSignInAccount:abc". An empty or missing first value, a missing record or malformed
     * JSON each give null.
     */
    public GoogleSignInAccount getSavedAccount() {
        String encodedAccount = getStoredString("defaultGoogleSignInAccount");
        if (TextUtils.isEmpty(encodedAccount)) {
            return null;
        }
        String key = buildKey("googleSignInAccount", encodedAccount);
        String accountAsString = getStoredString(key);
        if (accountAsString != null) {
            try {
                return GoogleSignInAccount.n0(accountAsString);
            } catch (JSONException e) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * prefsLock serializes reads on this instance; a missing key returns null.
     */
    protected final String getStoredString(String key) {
        this.prefsLock.lock();
        try {
            return this.preferences.getString(key, null);
        } finally {
            this.prefsLock.unlock();
        }
    }
}
