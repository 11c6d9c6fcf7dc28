/*
 * Serialises token refreshes across every instance through one shared companion lock and
 * in-progress flag. refresh and checkAndRefresh wait for that flag to clear, set it, post a
 * timeout, and then either finish at once or start a presenter call whose RefreshListener
 * callbacks come back here. Each outcome runs in MainScope: it informs the view, the failure
 * callback or the completion, then clears the flag, wakes waiting callers, cancels the timeout and
 * detaches. If no outcome arrives within refreshTimeoutMillis, the timeout clears the flag itself
 * and records a non-fatal exception to Crashlytics.
 */
package ru.velbefen.buses.auth.refreshtoken

import android.os.Handler
import android.os.Looper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.swagger.model.TokenResponse
import unnamed.AuthSessionManager
import unnamed.CapabilityChecker
import unnamed.ErrorHandler
import unnamed.PreferenceStore

/**
 * forceRefresh makes checkAndRefresh treat a signed-out session as needing a refresh, and the
 * completion runs only on success paths.
 */
class RefreshTokenManager(
    private val forceRefresh: Boolean,
    private var view: ErrorHandler?,
    private val onRefreshTokenSuccessCompletion: () -> Unit
) : RefreshTokenPresenter.RefreshListener {

    /**
     * Filled by injectRefreshTokenManager in init, so reading any of these before construction
     * finishes throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var internetUtils: CapabilityChecker

    @Inject
    lateinit var preferences: PreferenceStore

    @Inject
    lateinit var authorizationManager: AuthSessionManager

    /**
     * When set, it replaces the view's onErrorMessage, but only on the failure path.
     */
    private var failureCallback: (() -> Unit)? = null

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Keeps the last posted timeout so scheduleTimeout and resetState can cancel it.
     */
    private var timeoutRunnable: Runnable? = null

    companion object {
        /**
         * Lives in the companion, so a second manager waits in acquireLock until the first one's
         * outcome resets it.
         */
        private var refreshInProgress = false

        private val lock = java.lang.Object()

        private var refreshTimeoutMillis: Long = 30000 // 30 seconds of timeout by default
    }

    /**
     * Built before init runs injection, and it gets the view exactly as it was passed to the
     * constructor.
     */
    private val presenter: RefreshTokenPresenter = RefreshTokenPresenter(this, view)

    init {
        VelbefenApplication.appComponent.injectRefreshTokenManager(this)
    }

    private fun showProgressOnMainThread() {
        MainScope().launch { view?.showProgress() }
    }

    // Waits until no other refresh is running, then marks a refresh as running and arms the timeout
    private fun acquireLock() {
        // Both callers hold lock, so wait releases the monitor while blocked and takes it back on
        // notifyAll. The loop checks again because another waiter may have claimed the flag first.
        // A swallowed exception leaves the flag unset and no timeout armed, yet the caller still
        // goes on.
        try {
            while (refreshInProgress) {
                lock.wait()
            }
            refreshInProgress = true
            scheduleTimeout()
        } catch (ignore: Exception) {
        }
    }

    // If we didn't receive any callback during {refreshTimeoutMillis} ms from the *start of the refresh*
    // then we reset flag and sync object for the lock
    private val onTimeout: Unit
        get() {
            // Reached when the posted Runnable reads this getter on the main looper after the
            // delay.
            synchronized(lock) {
                resetState()
            }
            FirebaseCrashlytics.getInstance().recordException(Exception("Non fatal error. Force reset firebase token refresh timer"))
        }

    /**
     * Returns this so it can be chained straight after the constructor.
     */
    fun setFailureCallback(callback: (() -> Unit)?): RefreshTokenManager {
        failureCallback = callback
        return this
    }

    override fun onServiceUnavailable() {
        onRefreshTokenServerIsUpdatingOnMainThread()
    }

    override fun onTokenRefreshed(tokenResponse: TokenResponse) {
        // The new token is applied before the completion is scheduled, so the completion sees it.
        authorizationManager.applyTokenResponse(tokenResponse)
        onRefreshTokenSuccessOnMainThread()
    }

    override fun onUpgradeRequired(messageFromBase64: String) {
        onRefreshTokenAppUpdateRequiredOnMainThread(messageFromBase64)
    }

    override fun onNetworkFailure() {
        onRefreshTokenInternetErrorOnMainThread()
    }

    override fun onRefreshError(path: String?, messageFromBase64: String) {
        onRefreshTokenFailureOnMainThread(path, messageFromBase64)
    }

    fun refresh(token: String?) {
        // The lock is held through the start of the presenter call, and the outcome handlers take
        // it again later inside MainScope.
        synchronized(lock) {
            acquireLock()

            if (internetUtils.isEnabled) {
                showProgressOnMainThread()
                presenter.executeRefreshTokenCall(token, authorizationManager.firebaseToken)
            } else {
                onRefreshTokenInternetErrorOnMainThread()
            }
        }
    }

    fun checkAndRefresh() {
        synchronized(lock) {
            acquireLock()

            // Signed out without forceRefresh succeeds at once. Otherwise a future expiry
            // succeeds, an authorized session with a past or missing expiry refreshes over the
            // network, and a signed-out session with forceRefresh fails with a null url and an
            // empty message.
            if (!authorizationManager.isAuthorized && !forceRefresh) {
                // No authorization required. Just proceed with the task if any
                onRefreshTokenSuccessOnMainThread()
            } else {
                // Authorization is required. Check the expiration date
                val expirationDate = expirationDate
                // A null date counts as expired.
                if (expirationDate != null && Date().before(expirationDate)) {
                    // Expiration date hasn't come yet. OK to start the task
                    onRefreshTokenSuccessOnMainThread()
                } else if (authorizationManager.isAuthorized) {
                    // Expiration date has come. Token refresh is required
                    if (internetUtils.isEnabled) {
                        showProgressOnMainThread()
                        // Passes null as the token, unlike refresh, which forwards its caller's.
                        presenter.executeRefreshTokenCall(null, authorizationManager.firebaseToken)
                    } else {
                        onRefreshTokenInternetErrorOnMainThread()
                    }
                } else {
                    // Broken chain. Check whether forceRefresh is set, which means
                    // that the refresh must *always* be called
                    if (forceRefresh) {
                        onRefreshTokenFailureOnMainThread(null, "")
                    } else {
                        onRefreshTokenSuccessOnMainThread()
                    }
                }
            }
        }
    }

    // Go to the success branch
    private fun onRefreshTokenSuccessOnMainThread() {
        // The completion runs before the reset, so a waiting refresh starts only after the
        // completion returns.
        MainScope().launch {
            onRefreshTokenSuccessCompletion()
            synchronized(lock) {
                resetState()
            }
            detachView()
        }
    }

    // Show server is updating error
    private fun onRefreshTokenServerIsUpdatingOnMainThread() {
        MainScope().launch {
            if (view != null) view!!.onBlocked()
            synchronized(lock) {
                resetState()
            }
            detachView()
        }
    }

    // Show no internet connection error
    private fun onRefreshTokenInternetErrorOnMainThread() {
        MainScope().launch {
            if (view != null) view!!.onNoConnectionError("/auth/refresh/")
            synchronized(lock) {
                resetState()
            }
            detachView()
        }
    }

    // Show auth failure error
    private fun onRefreshTokenFailureOnMainThread(url: String?, messageFromBase64: String) {
        MainScope().launch {
            // The failure callback takes precedence, so the view gets no error message when a
            // callback is set.
            if (failureCallback != null) {
                failureCallback!!.invoke()
            } else {
                if (view != null) view!!.onErrorMessage(url, messageFromBase64)
            }
            synchronized(lock) {
                resetState()
            }
            detachView()
        }
    }

    // Show need app update error
    private fun onRefreshTokenAppUpdateRequiredOnMainThread(messageFromBase64: String) {
        MainScope().launch {
            if (view != null) view!!.onMessageError(messageFromBase64)
            synchronized(lock) {
                resetState()
            }
            detachView()
        }
    }

    /**
     * notifyAll needs the monitor, and every caller here wraps this call in synchronized(lock).
     */
    private fun resetState() {
        try {
            refreshInProgress = false
            lock.notifyAll()
            timeoutRunnable?.let { mainHandler.removeCallbacks(it) }
        } catch (ignored: Exception) {
        }
    }

    /**
     * After this, the view-based branches are skipped by their null checks.
     */
    fun detachView() {
        view = null
        presenter.clear()
    }

    private fun scheduleTimeout() {
        try {
            // Cancelling the earlier runnable first keeps at most one pending timeout per
            // instance.
            timeoutRunnable?.let { mainHandler.removeCallbacks(it) }
            timeoutRunnable = Runnable { onTimeout }
            mainHandler.postDelayed(timeoutRunnable!!, refreshTimeoutMillis)
        } catch (ignore: Exception) {
        }
    }

    private val expirationDate: Date?
        get() {
            val inMemory = authorizationManager.expiresAt
            // The in-memory expiry wins, and the stored one is read only when the in-memory value
            // is null.
            return inMemory ?: preferences.getTokenExpirationDate(" | ")
        }
}
