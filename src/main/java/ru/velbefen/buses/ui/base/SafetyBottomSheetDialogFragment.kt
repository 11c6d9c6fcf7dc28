package ru.velbefen.buses.ui.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.net.HttpURLConnection
import java.util.Date

import javax.inject.Inject

import okhttp3.HttpUrl
import okhttp3.Request

import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.BuildConfig
import ru.velbefen.buses.R
import ru.velbefen.buses.api.n
import ru.velbefen.buses.extension.copyToClipboard
import ru.velbefen.buses.extension.logScreenView
import ru.velbefen.buses.extension.runIfViewAttached
import ru.velbefen.buses.extension.showMessageWithListener
import ru.velbefen.buses.swagger.model.ErrorResponse
import ru.velbefen.buses.ui.base.messagedialogfragment.MessageDialogFragmentOnClickImpl
import ru.velbefen.buses.utils.MainActivityNavigationUtils

import unnamed.ActivityIntents
import unnamed.AuthSessionManager
import unnamed.DateUtils
import unnamed.DrawableUtils
import unnamed.ErrorHandler
import unnamed.LifecycleHandler
import unnamed.PriceFormatter

abstract class SafetyBottomSheetDialogFragment : BottomSheetDialogFragment(), ErrorHandler, BaseView {

    /** The dialog's class name: its fragment tag. */
    abstract val fragmentTag: String

    /** The plain dialog name, for logs. */
    abstract val screenName: String

    @Inject
    lateinit var drawableUtils: DrawableUtils

    @Inject
    lateinit var stringUtils: PriceFormatter

    @Inject
    lateinit var authorizationManager: AuthSessionManager

    @Inject
    lateinit var navigationUtils: MainActivityNavigationUtils

    private var locked = false
    private var snackbar: Snackbar? = null

    private var retryEnabled = true

    private val lifecycleHandler = lazy { LifecycleHandler() }

    protected val currentLifecycleHandler: LifecycleHandler
        get() = lifecycleHandler.value

    /**
     * The show listener is needed because the sheet container exists only once the dialog is
     * shown. Any failure while setting it up is recorded to Crashlytics and not rethrown, so the
     * dialog still appears.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val onShowListener = DialogInterface.OnShowListener { di ->
            try {
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet is FrameLayout) {
                    createBottomSheetBehavior(bottomSheet)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("Non fatal error. SafetyBottomSheetDialogFragment onShowListener error: $e"))
            }
        }
        dialog.setOnShowListener(onShowListener)
        return dialog
    }

    /**
     * Hook for subclasses to configure the sheet. onCreateDialog ignores the returned behavior, so
     * settings must be applied to it here.
     */
    protected open fun createBottomSheetBehavior(bottomSheet: View): BottomSheetBehavior<View> {
        val behavior = BottomSheetBehavior.from(bottomSheet)
        return behavior
    }

    override fun onDestroyView() {
        // Checking isInitialized avoids creating the lazy handler only to destroy it. The handler
        // is created by setSnackbar or by reading currentLifecycleHandler.
        if (lifecycleHandler.isInitialized()) {
            lifecycleHandler.value.onDestroy()
        }
        super.onDestroyView()
    }

    /**
     * The getter and setter synchronize on the fragment instance, so the flag can be read and
     * written from other threads.
     */
    @Synchronized
    protected fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    override fun onResume() {
        super.onResume()
        logScreenView(screenName)
        hideKeyboard()
    }

    override fun setRefreshing(enabled: Boolean) {
        retryEnabled = enabled
    }

    override fun isRefreshable(): Boolean = retryEnabled

    @Synchronized
    protected fun isLocked() = locked

    open fun onPageLoaded(url: String) {
    }

    open fun resetErrorState() {
    }

    open fun finishErrorHandling(url: String, code: Int) {
        resetErrorState()
        setRefreshing(true)
    }

    /**
     * Only 403, 423 and 426 get the body decoded with decodeBase64. 503 passes the raw text into
     * the retryAfter parameter. Codes not listed, 499 included, end in a generic error.
     */
    override fun onHttpError(url: String, code: Int, text: String, message: ErrorResponse?) {
        when (code) {
            HttpURLConnection.HTTP_BAD_REQUEST -> on400Error(url, message)
            HttpURLConnection.HTTP_UNAUTHORIZED -> on401Error(url, message)
            HttpURLConnection.HTTP_FORBIDDEN -> on403Error(url, stringUtils.decodeBase64(text), message)
            HttpURLConnection.HTTP_NOT_FOUND -> on404Error(url, message)
            HttpURLConnection.HTTP_BAD_METHOD -> on405Error(url, message)
            HttpURLConnection.HTTP_CONFLICT -> on409Error(url, message)
            423 -> on423Error(url, stringUtils.decodeBase64(text), message)
            426 -> on426Error(url, stringUtils.decodeBase64(text), message)
            HttpURLConnection.HTTP_INTERNAL_ERROR -> on500Error(url, message)
            HttpURLConnection.HTTP_UNAVAILABLE -> on503Error(url, text, message)
            HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> on504Error(url, message)
            499 -> on499Error(url, message)
            else -> onUnknownError(url)
        }
        // This runs after every branch, overridden handlers included. Refreshing is therefore
        // re-enabled even if a subclass handler never calls setRefreshing.
        finishErrorHandling(url, code)
    }

    open fun on400Error(url: String, message: ErrorResponse?) {
        onUnknownError(url)
    }

    open fun on401Error(url: String, message: ErrorResponse?) {
        FirebaseCrashlytics.getInstance()
            .recordException(Exception("Non fatal error. $screenName on401Error url: $url"))
        showMessageWithListener(
            title = "",
            message = stringUtils.getStringResource(R.string.error_text),
            okButtonTitle = stringUtils.getStringResource(R.string.ok),
            cancelButtonTitle = "",
            object : MessageDialogFragmentOnClickImpl() {
                override fun onNegativeClick() {
                    popBackStackToMain()
                }
            }
        )
    }

    open fun on403Error(url: String, messageFromBase64: String, message: ErrorResponse?) {
        FirebaseCrashlytics.getInstance()
            .recordException(Exception("Non fatal error. $screenName on403Error url: $url"))
        // The session is cleared before the dialog is shown, whichever button the user then taps.
        authorizationManager.logout()
        val isGmsAvailable =
            try {
                // requireContext throws when the fragment is detached. The catch treats that, and
                // any Play Services failure, as unavailable.
                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext()) == ConnectionResult.SUCCESS
            } catch (e: Exception) {
                false
            }
        val title = stringUtils.getStringResource(R.string.service_unavailable_title)
        val message =
            if (!isGmsAvailable) {
                stringUtils.getStringResource(R.string.auth_error_text_403)
            } else messageFromBase64.takeIf { it.isNotEmpty() } ?: stringUtils.getStringResource(R.string.auth_error_message_403)
        showMessageWithListener(
            title,
            message,
            stringUtils.getStringResource(R.string.ok),
            "",
            object : MessageDialogFragmentOnClickImpl() {
                override fun onNegativeClick() {
                    popBackStackToMain()
                }
            }
        )
    }

    open fun on404Error(url: String, message: ErrorResponse?) {
        onUnknownError(url)
    }

    open fun on405Error(url: String, message: ErrorResponse?) {
        onUnknownError(url)
    }

    open fun on409Error(url: String, message: ErrorResponse?) {
        onUnknownError(url)
    }

    open fun on423Error(url: String, messageFromBase64: String, message: ErrorResponse?) {
        showMessageWithListener(
            title = stringUtils.getStringResource(R.string.service_unavailable_title),
            message = messageFromBase64,
            okButtonTitle = stringUtils.getStringResource(R.string.ok),
            cancelButtonTitle = "",
            object : MessageDialogFragmentOnClickImpl() {
                override fun onNegativeClick() {
                    popBackStackToMain()
                }
            }
        )
    }

    open fun on426Error(url: String, messageFromBase64: String, message: ErrorResponse?) {
        onMessageError(messageFromBase64)
    }

    open fun on499Error(url: String, message: ErrorResponse?) {
        onUnknownError(url)
    }

    open fun on503Error(url: String, retryAfter: String, message: ErrorResponse?) {
        onBlocked()
    }

    open fun on504Error(url: String, message: ErrorResponse?) {
        FirebaseCrashlytics.getInstance().recordException(Exception("Non fatal error. $screenName on504Error url: $url"))
        onUnknownError(url)
    }

    open fun on500Error(url: String, message: ErrorResponse?) {
        FirebaseCrashlytics.getInstance().recordException(Exception("Non fatal error. $screenName on500Error url: $url"))
        // Outside release builds, the generic error dialog appears only when the snackbar's copy
        // action is tapped. Dismissing the snackbar by tapping its body skips the dialog.
        if (!BuildConfig.BUILD_TYPE.equals("release", ignoreCase = true)) {
            showRetrySnackbar(url, HttpURLConnection.HTTP_INTERNAL_ERROR) {
                onUnknownError(url)
            }
        } else {
            onUnknownError(url)
        }
    }

    // The debug snackbar with the failed request is shown only outside release builds
    protected fun showRetrySnackbar(url: String, code: Int, completionHandler: () -> Unit) {
        // This early return makes the helper a no-op in release builds for any caller, not only
        // on500Error.
        if (BuildConfig.BUILD_TYPE.equals("release", ignoreCase = true)) return
        val currentActivity = getActivity()
        if (currentActivity != null && !currentActivity.isDestroyed && isAdded()) {
            val snack = Snackbar.make(
                currentActivity.findViewById<View>(android.R.id.content)!!,
                "$code $url",
                Snackbar.LENGTH_INDEFINITE
            ).setAction(R.string.snackbar_button_title_copy) {
                // The action runs later than make(), so the activity and attachment are checked
                // again before copying.
                val activity = getActivity()
                if (activity != null && !activity.isDestroyed && isAdded()) {
                    val context = activity.applicationContext
                    val dateText = DateUtils.Companion.formatDateTime(Date())
                    // The clipboard text holds the current date, the code, the URL and, on a new
                    // line, the Firebase token from authorizationManager.
                    context.copyToClipboard("$dateText $code $url \nFB: ${authorizationManager.getFirebaseToken()}")
                    completionHandler()
                }
            }
            val activity = getActivity()
            if (activity != null && !activity.isDestroyed && isAdded()) {
                snack.setActionTextColor(ContextCompat.getColor(activity.applicationContext, R.color.primaryColor))
                snack.view.setOnClickListener {
                    snack.dismiss()
                }
            }
            snack.show()
            // Registered after show so the snackbar is tracked and dismissed along with the
            // fragment's other snackbars.
            setSnackbar(snack)
        }
    }

    override fun onUnknownError(url: String) {
        resetErrorState()
        setRefreshing(true)
        showMessageWithListener(
            title = stringUtils.getStringResource(R.string.error),
            message = stringUtils.getStringResource(R.string.generic_error),
            okButtonTitle = stringUtils.getStringResource(R.string.ok),
            cancelButtonTitle = "",
            object : MessageDialogFragmentOnClickImpl() {
                override fun onNegativeClick() {
                    navigateToHome()
                }
            }
        )
    }

    /**
     * An empty message falls back to the generic error text, so the dialog never shows a blank
     * body.
     */
    override fun onErrorMessage(source: String?, messageFromBase64: String) {
        resetErrorState()
        setRefreshing(true)
        showMessageWithListener(
            title = "",
            message = if (messageFromBase64.isNotEmpty())
                messageFromBase64
            else stringUtils.getStringResource(R.string.error_text),
            okButtonTitle = stringUtils.getStringResource(R.string.ok),
            cancelButtonTitle = "",
            object : MessageDialogFragmentOnClickImpl() {
                override fun onNegativeClick() {
                    navigateToHome()
                }
            }
        )
    }

    override fun onTimeoutError(url: String) {
        resetErrorState()
        setRefreshing(true)
        showMessageWithListener(
            title = stringUtils.getStringResource(R.string.connection_error_title),
            message = stringUtils.getStringResource(R.string.connection_error_message),
            okButtonTitle = stringUtils.getStringResource(R.string.ok),
            cancelButtonTitle = "",
            object : MessageDialogFragmentOnClickImpl() {
                override fun onNegativeClick() {
                    navigateToHome()
                }
            }
        )
    }

    override fun onBlocked() {
        resetErrorState()
        setRefreshing(true)
        showMessageWithListener(
            title = stringUtils.getStringResource(R.string.service_unavailable_title),
            message = stringUtils.getStringResource(R.string.service_unavailable_text),
            okButtonTitle = stringUtils.getStringResource(R.string.ok),
            cancelButtonTitle = "",
            object : MessageDialogFragmentOnClickImpl() {
                override fun onNegativeClick() {
                    popBackStackToMain()
                }
            }
        )
    }

    override fun onNoConnectionError(url: String) {
        resetErrorState()
        setRefreshing(true)
        val activity = getActivity()
        // Skipped when detached. The snackbar call below still runs and records its own failure.
        if (activity != null) {
            ActivityIntents.hideKeyboard(activity)
        }
        showSnackbarTextOnly(
            R.string.snackbar_text_connection_error,
            Snackbar.LENGTH_LONG
        )
    }

    override fun onNetworkError(url: String) {
        resetErrorState()
        setRefreshing(true)
        showMessageWithListener(
            title = stringUtils.getStringResource(R.string.connection_error_title),
            message = stringUtils.getStringResource(R.string.connection_error_text),
            okButtonTitle = stringUtils.getStringResource(R.string.ok),
            cancelButtonTitle = "",
            object : MessageDialogFragmentOnClickImpl() {
                override fun onNegativeClick() {
                    navigateToHome()
                }
            }
        )
    }

    /**
     * The Play Store is opened from onNegativeClick, the same callback the other dialogs attach to
     * their single OK button. onPositiveClick only pops back.
     */
    override fun onMessageError(messageFromBase64: String) {
        resetErrorState()
        setRefreshing(true)
        showMessageWithListener(
            title = stringUtils.getStringResource(R.string.message_dialog_title),
            message = messageFromBase64,
            okButtonTitle = stringUtils.getStringResource(R.string.update_now),
            cancelButtonTitle = stringUtils.getStringResource(R.string.later),
            object : MessageDialogFragmentOnClickImpl() {
                override fun onPositiveClick() {
                    popBackStackToMain()
                }

                override fun onNegativeClick() {
                    val activity = requireActivity()
                    ActivityIntents.openPlayStore(activity)
                    // This pop runs after the Play Store intent is started, so the screen is left
                    // even if the store does not open.
                    popBackStackToMain()
                }
            }
        )
    }

    override fun onRequestPrepared(builder: Request) {
        n.d(
            requireContext(),
            builder
        )
    }

    override fun firebaseToken(): String? = authorizationManager.getFirebaseToken()

    open fun onSessionReset() {
    }

    open fun onLogout() {
    }

    override fun onSslHandshakeError(url: String) {
        // Runs only while the view is attached, and only when the application is an
        // VelbefenApplication.
        runIfViewAttached { activity ->
            (activity.application as? VelbefenApplication)?.handleSslHandshakeError()
        }
    }

    override fun onGooglePlayCheckFailed(error: Exception?,
                                         httpUrl: HttpUrl?) {
        // This only reports to Crashlytics. A detached fragment is logged as Play Services
        // unavailable.
        val isGmsAvailable =
            try {
                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext()) == ConnectionResult.SUCCESS
            } catch (e: Exception) {
                false
            }
        FirebaseCrashlytics.getInstance()
            .recordException(
                Exception(
                    "Non fatal error. $screenName " +
                        "checkForGooglePlayServicesAvailable error: $error, url: $httpUrl, " +
                        "Google Play Services are available: $isGmsAvailable"
                )
            )
    }

    @JvmSuppressWildcards
    override fun subscribeToFirebase(onSuccess: (Any?) -> Unit, onFailure: (Exception) -> Unit) {
        authorizationManager.subscribeToFirebase(onSuccess, onFailure)
    }

    fun clearNavigation() {
        val activity = getActivity()
        // Unlike clearBackStack and navigateToHome, this also skips a destroyed activity.
        if (activity != null && !activity.isDestroyed) {
            navigationUtils.resetNavigation()
        }
    }

    fun clearBackStack() {
        val activity = getActivity()
        if (activity != null) {
            navigationUtils.clearBackStack(
                activity.supportFragmentManager
            )
        }
    }

    fun navigateToHome() {
        val activity = getActivity()
        if (activity != null) {
            navigationUtils.navigateBackOrDefault(
                activity.supportFragmentManager
            )
        }
    }

    open fun setSnackbar(snackbar: Snackbar) {
        // Only one snackbar is tracked, so the previous one is dismissed before it is replaced.
        dismissSnackbar()
        this.snackbar = snackbar
        // Each call adds another observer and forces the lazy handler to be created. The observer
        // dismisses whatever snackbar is current when it runs.
        lifecycleHandler.value.addObserver {
            dismissSnackbar()
        }
    }

    open fun dismissSnackbar() {
        snackbar?.dismiss()
        snackbar = null
    }

    fun showSnackbarTextOnly(messageId: Int, duration: Int) {
        try {
            dismissSnackbar()
            // requireActivity throws when detached. The catch records this instead of crashing.
            val snackbar =  Snackbar.make(
                requireActivity().findViewById<View>(android.R.id.content)!!,
                messageId,
                Snackbar.LENGTH_LONG
            )
            // The duration passed in overrides the LENGTH_LONG given to make().
            snackbar.setDuration(duration)
            snackbar.show()
            setSnackbar(snackbar)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(Exception("Non fatal error. $screenName showSnackBarTextOnly Couldn't show snack bar e: $e"))
        }
    }

    fun popBackStackTo(backStackFragmentTag: String, inclusive: Boolean) {
        // requireActivity throws if the fragment is detached. Unlike navigateToHome, this has no
        // null check.
        navigationUtils.popToFragment(requireActivity().supportFragmentManager,
            backStackFragmentTag,
            inclusive)
    }

    fun popBackStackToMain() {
        // Inclusive, so the fragment tagged with the current tab is popped as well.
        popBackStackTo(
            navigationUtils.currentTabTag,
            true
        )
    }

    override fun showProgress() {}

    override fun hideProgress() {}

    override fun isKeyboardVisible(): Boolean = BaseView.BaseViewHelper.isAlwaysVisible(this)

    override fun hideKeyboard() {
        BaseView.BaseViewHelper.startRefreshing(this)
    }

    override fun onBackPressed() {
        BaseView.BaseViewHelper.onShown(this)
    }
}
