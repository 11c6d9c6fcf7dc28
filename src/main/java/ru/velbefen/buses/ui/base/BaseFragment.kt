/*
 * A shared base for screen fragments. It turns network, HTTP and service failures into dialogs,
 * snackbars, Crashlytics non-fatal reports and back-stack moves, and it wraps navigation and
 * toolbar helpers. Error reports arrive through the ErrorHandler overrides. onHttpError picks an
 * open per-status hook by code, and most of those hooks fall back to onUnknownError;
 * onErrorHandled then runs after every code. Three pieces of state are shared: the loadingActive
 * flag, written by setRefreshing and read by isRefreshable; one tracked snackbar; and a lazily
 * created LifecycleHandler, which onDestroyView tears down. The injected fields must be set before
 * any handler or navigation helper runs.
 */
package ru.velbefen.buses.ui.base

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics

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
import ru.velbefen.buses.extension.openLinkInBrowser
import ru.velbefen.buses.extension.runIfViewAttached
import ru.velbefen.buses.extension.showMessageWithListener
import ru.velbefen.buses.swagger.model.Document
import ru.velbefen.buses.swagger.model.ErrorResponse
import ru.velbefen.buses.ui.base.messagedialogfragment.MessageDialogFragmentOnClickImpl
import ru.velbefen.buses.ui.main.pdfviewer.PdfViewerFragment
import ru.velbefen.buses.ui.main.textdocuments.TextDocumentsFragment
import ru.velbefen.buses.utils.MainActivityNavigationUtils
import ru.velbefen.buses.utils.NetWorkUtils

import unnamed.ActivityIntents
import unnamed.AuthSessionManager
import unnamed.DrawableUtils
import unnamed.ErrorHandler
import unnamed.DateUtils
import unnamed.LifecycleHandler
import unnamed.StringCallback
import unnamed.PriceFormatter
import unnamed.TabFragment
import unnamed.ContextExtensionsKt

/**
 * Subclasses supply fragmentTag and screenName. They can override any open error hook to replace
 * the default dialog for one status while keeping the dispatch in onHttpError.
 */
abstract class BaseFragment : Fragment, ErrorHandler, BaseView,
    MenuProvider, TabFragment {

    /** The screen's class name: its fragment and back stack tag. */
    abstract override val fragmentTag: String

    /** The plain screen name, for logs. */
    abstract val screenName: String

    /**
     * These are lateinit injected fields. Reading any of them before injection throws
     * UninitializedPropertyAccessException, so no error handler, dialog or navigation helper may
     * run before injection.
     */
    @Inject
    lateinit var drawableUtils: DrawableUtils

    /**
     * Here it supplies string resources for every dialog and decodes base64 HTTP error text for
     * the 403, 423 and 426 branches.
     */
    @Inject
    lateinit var stringUtils: PriceFormatter

    /**
     * It is used to log out on 403 and to supply the firebase token for retry diagnostics, PDF
     * request headers and firebaseToken().
     */
    @Inject
    lateinit var authorizationManager: AuthSessionManager

    /**
     * Every back-stack change, tab reset and screen push in this class goes through this object.
     */
    @Inject
    lateinit var navigationUtils: MainActivityNavigationUtils

    /**
     * It is held as a Lazy so that onDestroyView can test isInitialized and avoid creating a
     * handler only to destroy it.
     */
    private val lazyLifecycleHandler = lazy { LifecycleHandler() }

    protected val lifecycleHandler: LifecycleHandler
        get() = lazyLifecycleHandler.value

    /**
     * The synchronized accessors lock on the fragment, so each read or write sees the latest
     * value. The check and the set in onNavigationClick are still two separate calls.
     */
    @get:Synchronized
    @set:Synchronized
    protected var navigationPending = false

    /**
     * At most one snackbar is tracked. Showing a new one through setCurrentSnackbar dismisses the
     * previous one first.
     */
    private var currentSnackbar: Snackbar? = null
    /**
     * It starts true. setRefreshing writes it and isRefreshable returns it. The error paths set it
     * back to true, and onNavigationClick sets it false when the keyboard is visible.
     */
    private var loadingActive = true
    /**
     * When false, onResume returns before logging the screen view and hiding the keyboard.
     */
    private var resumeActionsEnabled = true

    /**
     * This is the no-layout constructor; the constructor that takes a layout id passes it on to
     * Fragment.
     */
    constructor()

    /**
     * With no current snackbar the call does nothing and the field stays null, so calling it twice
     * has no further effect.
     */
    open fun dismissSnackbar() {
        currentSnackbar?.dismiss()
        currentSnackbar = null
    }

    /**
     * This dismisses the old snackbar before storing the new one. It also adds a dismiss callback
     * to lifecycleHandler, creating the handler if needed, and adds one callback per snackbar set.
     */
    open fun setCurrentSnackbar(snackbar: Snackbar) {
        dismissSnackbar()
        currentSnackbar = snackbar
        lifecycleHandler.addObserver { dismissSnackbar() }
    }

    override fun onRequestPrepared(request: Request) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        n.d(requireContext(), request)
    }

    open fun onSessionReset() {
        BaseView.BaseViewHelper.stopRefreshing(this)
    }

    /**
     * This is an empty hook for subclasses to clear their own loading UI. Most error paths call it
     * before setRefreshing(true).
     */
    open fun resetLoadingState() {}

    /**
     * For 401 this records a non-fatal and shows a titleless dialog with no cancel label; the
     * negative click pops back to the current tab. It does not reset the loading state itself, but
     * when it is reached through onHttpError, onErrorHandled does that afterwards.
     */
    open fun onUnauthorizedError(url: String, errorResponse: ErrorResponse?) {
        FirebaseCrashlytics.getInstance()
            .recordException(Exception("Non fatal error. ${fragmentTag} on401Error url: $url"))
        showMessageWithListener(title = "",
            message = stringUtils.getStringResource(R.string.message_error_401),
            okButtonTitle = stringUtils.getStringResource(R.string.ok_message_dialog),
            cancelButtonTitle = "", listener = object : MessageDialogFragmentOnClickImpl() {
                override fun onNegativeClick() {
                    popToMainTab()
                }
            }
        )
    }

    /**
     * For network, timeout, unknown and message errors, the dialog's negative click calls
     * popToRoot, which asks navigationUtils to go back or to its default. Blocked, 401, 403 and
     * 423 instead pop to the tab root.
     */
    override fun onNetworkError(url: String) {
        resetLoadingState()
        setRefreshing(true)
        showMessageWithListener(
            title = stringUtils.getStringResource(R.string.place_info_title_error),
            message = stringUtils.getStringResource(R.string.network_error_message),
            okButtonTitle = stringUtils.getStringResource(R.string.ok_message_dialog),
            cancelButtonTitle = "", listener = object : MessageDialogFragmentOnClickImpl() {
                override fun onNegativeClick() {
                    popToRoot()
                }
            }
        )
    }

    override fun onTimeoutError(url: String) {
        resetLoadingState()
        setRefreshing(true)
        showMessageWithListener(
            title = stringUtils.getStringResource(R.string.place_info_title_error),
            message = stringUtils.getStringResource(R.string.timeout_error_message),
            okButtonTitle = stringUtils.getStringResource(R.string.ok_message_dialog),
            cancelButtonTitle = "", listener = object : MessageDialogFragmentOnClickImpl() {
                override fun onNegativeClick() {
                    popToRoot()
                }
            }
        )
    }

    /**
     * Unlike the other handlers, this one shows a long snackbar rather than a dialog. It hides the
     * keyboard first when the fragment has an activity.
     */
    override fun onNoConnectionError(url: String) {
        resetLoadingState()
        setRefreshing(true)
        activity?.let {
            ActivityIntents.hideKeyboard(it)
        }
        showSnackbarText(R.string.no_connection_message, Snackbar.LENGTH_LONG)
    }

    /**
     * This is the generic fallback. The 400, 404, 405, 409, 499, 500 and 504 hooks and any
     * unlisted status all end here.
     */
    override fun onUnknownError(url: String) {
        resetLoadingState()
        setRefreshing(true)
        showMessageWithListener(
            title = stringUtils.getStringResource(R.string.unknown_error),
            message = stringUtils.getStringResource(R.string.unknown_error_description),
            okButtonTitle = stringUtils.getStringResource(R.string.ok_message_dialog),
            cancelButtonTitle = "", listener = object : MessageDialogFragmentOnClickImpl() {
                override fun onNegativeClick() {
                    popToRoot()
                }
            }
        )
    }

    /**
     * This handler is also reached for HTTP 503 through onServiceUnavailableError.
     */
    override fun onBlocked() {
        resetLoadingState()
        setRefreshing(true)
        showMessageWithListener(
            title = stringUtils.getStringResource(R.string.application_blocked),
            message = stringUtils.getStringResource(R.string.application_blocked_message),
            okButtonTitle = stringUtils.getStringResource(R.string.ok_message_dialog),
            cancelButtonTitle = "", listener = object : MessageDialogFragmentOnClickImpl() {
                override fun onNegativeClick() {
                    popToMainTab()
                }
            }
        )
    }

    /**
     * An empty decoded message falls back to the 401 error text, so the dialog body is never
     * blank.
     */
    override fun onErrorMessage(source: String?, messageFromBase64: String) {
        resetLoadingState()
        setRefreshing(true)
        showMessageWithListener(title = "",
            message = if (messageFromBase64.isEmpty()) stringUtils.getStringResource(R.string.message_error_401) else messageFromBase64,
            okButtonTitle = stringUtils.getStringResource(R.string.ok_message_dialog),
            cancelButtonTitle = "", listener = object : MessageDialogFragmentOnClickImpl() {
                override fun onNegativeClick() {
                    popToRoot()
                }
            }
        )
    }

    /**
     * If the application object is not a VelbefenApplication, the as? cast gives null and nothing
     * happens.
     */
    override fun onSslHandshakeError(url: String) {
        runIfViewAttached {
            (it.application as? VelbefenApplication)?.handleSslHandshakeError()
        }
    }

    /**
     * This only records a non-fatal report. The Play Services check sits in a try, so any
     * exception it throws, including requireContext on a detached fragment, is reported as false
     * rather than escaping.
     */
    override fun onGooglePlayCheckFailed(e: Exception, call: HttpUrl) {
        FirebaseCrashlytics.getInstance()
            .recordException(Exception(
                "Non fatal error. ${fragmentTag} checkForGooglePlayServicesAvailable error: $e, url: $call, " +
                "Google Play Services are available: ${
                    try {
                        GoogleApiAvailability.getInstance()
                            .isGooglePlayServicesAvailable(requireContext()) == ConnectionResult.SUCCESS
                    } catch (exception: Exception) { false }
                }"
            ))
    }

    /**
     * This runs in non-release builds only. It shows an indefinite snackbar whose text is the code
     * and url, for example "500 <url>". Its retry action copies diagnostics and then runs
     * completionHandler, and tapping its body dismisses it.
     */
    protected fun showRetrySnackbar(url: String, code: Int, completionHandler: () -> Unit) {
        if (!BuildConfig.BUILD_TYPE.equals("release", ignoreCase = true)) {
            activity?.apply {
                // Inside this apply, isAdded resolves to the fragment's property, because the
                // activity has no member by that name.
                if (!isDestroyed && isAdded) {
                    // The !! throws NullPointerException if the activity has no content view.
                    val snackbar = Snackbar.make(
                        findViewById<View>(android.R.id.content)!!, "$code $url", Snackbar.LENGTH_INDEFINITE
                    ).setAction(R.string.snack_bar_retry) {
                        onSnackbarRetry(code, url, completionHandler, it)
                    }
                    activity?.apply {
                        if (!isDestroyed && isAdded) {
                            snackbar.setActionTextColor(
                                ContextCompat.getColor(this.applicationContext, R.color.accentColor)
                            )
                            snackbar.view.setOnClickListener {
                                onSnackbarDismissed(snackbar, it)
                            }
                        }
                    }
                    // The snackbar is shown before it is registered, so setCurrentSnackbar
                    // dismisses any earlier one only after this one is visible.
                    snackbar.show()
                    setCurrentSnackbar(snackbar)
                }
            }
        }
    }

    /**
     * For 403 this records the error and logs out. If Play Services does not report SUCCESS,
     * including when the check throws, the message asks for a Play Services update. Otherwise it
     * shows the decoded text, or the token-reset text when that is empty. For example, with
     * services available and an empty body, the token-reset text appears.
     */
    open fun onForbiddenError(
        url: String, messageFromBase64: String, errorResponse: ErrorResponse?
    ) {
        FirebaseCrashlytics.getInstance()
            .recordException(Exception("Non fatal error. ${fragmentTag} on403Error url: $url"))
        authorizationManager.logout()
        val isGooglePlayServicesAvailable = try {
            GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(requireContext()) == ConnectionResult.SUCCESS
        } catch (exception: Exception) {
            false
        }
        val title = stringUtils.getStringResource(R.string.application_blocked)
        val message = if (!isGooglePlayServicesAvailable) stringUtils.getStringResource(R.string.message_error_403_update_play_services)
            else if (messageFromBase64.isEmpty()) stringUtils.getStringResource(R.string.message_error_403_token_reset) else messageFromBase64
        showMessageWithListener(
            title = title,
            message = message,
            okButtonTitle = stringUtils.getStringResource(R.string.ok_message_dialog),
            cancelButtonTitle = "", listener = object : MessageDialogFragmentOnClickImpl() {
                override fun onNegativeClick() {
                    popToMainTab()
                }
            }
        )
    }

    /**
     * This builds "<date> <code> <url> \nFB: <token>", copies it to the clipboard, then runs
     * completionHandler. If the activity is gone or destroyed, it does neither.
     */
    private fun onSnackbarRetry(code: Int, url: String, completionHandler: () -> Unit, v: View) {
        activity?.apply {
            if (!isDestroyed && isAdded) {
                val text: String = DateUtils.Companion.formatDateTime(Date()) +
                    " " + code +
                    " " + url +
                    " \nFB: " + authorizationManager.firebaseToken
                applicationContext.copyToClipboard(text)
                completionHandler()
            }
        }
    }

    /**
     * Codes 403, 423 and 426 get their text base64-decoded, and 503 gets the raw text as
     * retryAfter. Any code not listed, such as 402 or 502, goes to onUnknownError.
     */
    override fun onHttpError(
        url: String, code: Int, text: String, errorResponse: ErrorResponse?
    ) {
        when (code) {
            400 -> onBadRequestError(url, errorResponse)
            401 -> onUnauthorizedError(url, errorResponse)
            403 -> onForbiddenError(
                url, stringUtils.decodeBase64(text), errorResponse
            )
            404 -> onNotFoundError(url, errorResponse)
            405 -> onMethodNotAllowedError(url, errorResponse)
            409 -> onConflictError(url, errorResponse)
            500 -> onServerError(url, errorResponse)
            499 -> onClientClosedError(url, errorResponse)
            503 -> onServiceUnavailableError(
                url, text, errorResponse
            )
            504 -> onGatewayTimeoutError(url, errorResponse)
            423 -> onLockedError(
                url, stringUtils.decodeBase64(text), errorResponse
            )
            426 -> onUpgradeRequiredError(
                url, stringUtils.decodeBase64(text), errorResponse
            )
            else -> onUnknownError(url)
        }
        // This runs after every branch. An override of onErrorHandled therefore sees each HTTP
        // error exactly once, after its handler has requested a dialog or snackbar.
        onErrorHandled(url, code)
    }

    open fun onErrorHandled(url: String, code: Int) {
        resetLoadingState()
        setRefreshing(true)
    }

    /**
     * The dialog's ok slot carries the "no" label and its cancel slot carries the update label. A
     * 426 reaches here through onUpgradeRequiredError.
     */
    override fun onMessageError(messageFromBase64: String) {
        resetLoadingState()
        setRefreshing(true)
        showMessageWithListener(
            title = stringUtils.getStringResource(R.string.message_error),
            message = messageFromBase64,
            okButtonTitle = stringUtils.getStringResource(R.string.no_message_dialog),
            cancelButtonTitle = stringUtils.getStringResource(R.string.yes_message_dialog_update),
            listener = object : MessageDialogFragmentOnClickImpl() {
                // The negative click only leaves the tab. The positive click opens the store
                // listing and then leaves the tab.
                override fun onNegativeClick() {
                    popToMainTab()
                }
                override fun onPositiveClick() {
                    ActivityIntents.openPlayStore(requireActivity())
                    popToMainTab()
                }
            }
        )
    }

    /**
     * By default, 400, 404, 405 and 409 all show the generic unknown-error dialog unless a
     * subclass overrides them.
     */
    open fun onBadRequestError(url: String, errorResponse: ErrorResponse?) {
        onUnknownError(url)
    }

    open fun onNotFoundError(url: String, errorResponse: ErrorResponse?) {
        onUnknownError(url)
    }

    open fun onMethodNotAllowedError(url: String, errorResponse: ErrorResponse?) {
        onUnknownError(url)
    }

    open fun onConflictError(url: String, errorResponse: ErrorResponse?) {
        onUnknownError(url)
    }

    /**
     * For 423 the decoded text is shown as is, with no fallback. The loading state is reset
     * afterwards by onErrorHandled.
     */
    open fun onLockedError(
        url: String, messageFromBase64: String, errorResponse: ErrorResponse?
    ) {
        showMessageWithListener(
            title = stringUtils.getStringResource(R.string.application_blocked),
            message = messageFromBase64,
            okButtonTitle = stringUtils.getStringResource(R.string.ok_message_dialog),
            cancelButtonTitle = "", listener = object : MessageDialogFragmentOnClickImpl() {
                override fun onNegativeClick() {
                    popToMainTab()
                }
            }
        )
    }

    open fun onUpgradeRequiredError(
        url: String, messageFromBase64: String, errorResponse: ErrorResponse?
    ) {
        onMessageError(messageFromBase64)
    }

    open fun onClientClosedError(url: String, errorResponse: ErrorResponse?) {
        onUnknownError(url)
    }

    /**
     * Non-release builds show the retry snackbar, whose retry action then opens the unknown-error
     * dialog. Release builds show that dialog at once. showRetrySnackbar checks the build type
     * again itself.
     */
    open fun onServerError(url: String, errorResponse: ErrorResponse?) {
        FirebaseCrashlytics.getInstance()
            .recordException(Exception("Non fatal error. ${fragmentTag} on500Error url: $url"))
        if (!BuildConfig.BUILD_TYPE.equals("release", ignoreCase = true)) {
            showRetrySnackbar(url, 500) {
                onUnknownError(url)
            }
        } else {
            onUnknownError(url)
        }
    }

    open fun onServiceUnavailableError(
        url: String, retryAfter: String, errorResponse: ErrorResponse?
    ) {
        onBlocked()
    }

    /**
     * This records a 504 non-fatal before the generic dialog.
     */
    open fun onGatewayTimeoutError(url: String, errorResponse: ErrorResponse?) {
        FirebaseCrashlytics.getInstance()
            .recordException(Exception("Non fatal error. ${fragmentTag} on504Error url: $url"))
        onUnknownError(url)
    }

    open fun onRedirect(url: String) {
    }

    open fun onIdle() {}

    open fun onRequestCompleted() {}

    /**
     * As a MenuProvider this adds no items. onMenuItemSelected returns false, so item selection is
     * not consumed here.
     */
    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is set once the view exists, so a screen reports screenName to the activity
        // each time its view is recreated.
        updateToolbarTitle()
    }

    override fun onResume() {
        super.onResume()
        if (!resumeActionsEnabled) return
        logScreenView(fragmentTag)
        hideKeyboard()
    }

    override fun onBackPressed() {
        BaseView.BaseViewHelper.onShown(this)
    }

    override fun subscribeToFirebase(
        onResult: (Any?) -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        authorizationManager.subscribeToFirebase(onResult, onFailure)
    }

    open fun updateToolbarTitle() {
        (activity as StringCallback?)?.onResult(screenName)
    }

    override fun isRefreshable(): Boolean {
        return loadingActive
    }

    override fun setRefreshing(refreshing: Boolean) {
        loadingActive = refreshing
    }

    fun setSupportToolbar(toolbar: Toolbar) {
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
    }

    /**
     * This and the pop, clear and navigate helpers below do nothing when the fragment has no
     * activity.
     */
    fun popBackStack() {
        activity?.run {
            navigationUtils.onBackPressed(supportFragmentManager)
        }
    }

    fun popBackStackToTag(backStackFragmentTag: String, inclusive: Boolean) {
        activity?.run {
            navigationUtils.popToFragment(supportFragmentManager, backStackFragmentTag, inclusive)
        }
    }

    fun popToMainTab() {
        // The pop is inclusive, so the fragment tagged with the current tab tag is removed along
        // with everything above it.
        popBackStackToTag(navigationUtils.getCurrentTabTag(), true)
    }

    fun popToRoot() {
        activity?.run {
            navigationUtils.navigateBackOrDefault(supportFragmentManager)
        }
    }

    fun showNavigation() {
        // Navigation visibility changes are skipped once the activity is destroyed.
        activity?.apply {
            if (!isDestroyed) {
                navigationUtils.resetNavigation()
            }
        }
    }

    fun hideNavigation() {
        activity?.apply {
            if (!isDestroyed) {
                navigationUtils.notifyTabsHidden()
            }
        }
    }

    fun navigateToFragment(fragment: Fragment) {
        activity?.run {
            if (!isDestroyed) {
                navigationUtils.navigateTo(supportFragmentManager, fragment)
            }
        }
    }

    /**
     * This uses the activity passed in rather than the fragment's own, so it works without
     * checking whether the fragment is attached.
     */
    fun openDocument(activity: FragmentActivity, document: Document) {
        navigationUtils.navigateTo(activity.supportFragmentManager, TextDocumentsFragment.newInstance(document))
    }

    /**
     * A null or empty link records a non-fatal, shows a short toast and resets refreshing to true.
     * Otherwise it opens the PDF viewer in VIEW mode with three request-header pairs, whose token
     * value may be null.
     */
    fun openPdfLink(activity: FragmentActivity, link: String?) {
        if (link.isNullOrEmpty()) {
            FirebaseCrashlytics.getInstance().recordException(
                Exception("Non fatal error. " + screenName + " openPdfLink, link: " + link)
            )
            Toast.makeText(activity, stringUtils.getStringResource(R.string.message_document_load_failed), Toast.LENGTH_SHORT)
                .show()
            setRefreshing(true)
        } else {
            navigationUtils.navigateTo(
                activity.supportFragmentManager,
                PdfViewerFragment.newInstance(
                    PdfViewerFragment.PdfViewerMode.VIEW, link, arrayListOf(
                        "Firebase-Token" to authorizationManager.firebaseToken,
                        "Mobile-App-Type" to NetWorkUtils.getPlatformName(),
                        "App-Version" to NetWorkUtils.getVersionInfo()
                    ),
                    null
                )
            )
        }
    }

    /**
     * This follows the same pattern as openPdfLink. An empty link shows the "no app to open web
     * link" text, and a valid one is handed to openLinkInBrowser with the same fallback text.
     */
    fun openLinkUrl(activity: FragmentActivity, link: String?) {
        if (link.isNullOrEmpty()) {
            FirebaseCrashlytics.getInstance().recordException(
                Exception("Non fatal error. " + screenName + " openLinkUrl, link: " + link)
            )
            Toast.makeText(activity, stringUtils.getStringResource(R.string.no_app_to_open_web_link_message), Toast.LENGTH_SHORT)
                .show()
            setRefreshing(true)
        } else {
            openLinkInBrowser(
                activity,
                link,
                R.string.no_app_to_open_web_link_message
            )
        }
    }

    /**
     * The action bar is cleared first and the handler destroyed only if it was ever created; super
     * runs last. requireActivity throws if the fragment is already detached here.
     */
    override fun onDestroyView() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(null)
        if (lazyLifecycleHandler.isInitialized()) {
            lifecycleHandler.onDestroy()
        }
        super.onDestroyView()
    }

    /**
     * Without a visible keyboard, this pops at once. With one, navigationPending lets only the
     * first tap pop, and that tap also sets loadingActive to false.
     */
    private fun onNavigationClick(view: View) {
        if (!isKeyboardVisible()) {
            popBackStack()
            return
        }
        // A single back navigation per pending click
        if (!navigationPending) {
            navigationPending = true
            setRefreshing(false)
            popBackStack()
        }
    }

    private fun onSnackbarDismissed(snackbar: Snackbar, view: View) {
        snackbar.dismiss()
    }

    /**
     * Any fragment already under the shared DialogFragment class-name tag is removed first, so at
     * most one dialog added this way is present. Both commits allow state loss, so they may run
     * after onSaveInstanceState. Any exception is caught and the dialog is then not added.
     */
    fun showDialogFragment(dialogFragment: DialogFragment) {
        activity?.apply {
            if (!isDestroyed && isAdded) {
                supportFragmentManager?.run {
                    try {
                        findFragmentByTag(DialogFragment::class.java.name)?.also {
                            beginTransaction().remove(it).commitAllowingStateLoss()
                        }
                        val ft = beginTransaction()
                        ft.add(dialogFragment, DialogFragment::class.java.name)
                        ft.commitAllowingStateLoss()
                    } catch (e: Exception) {}
                }
            }
        }
    }

    fun setupToolbarTitle(toolbar: Toolbar, toolbarTitle: TextView, toolbarText: String) {
        setSupportToolbar(toolbar)
        toolbarTitle.text = toolbarText
    }

    fun setupToolbarNavigation(toolbar: Toolbar) {
        // The back icon is tinted with the theme's toolbar-item colour, and taps go to
        // onNavigationClick.
        toolbar.navigationIcon = drawableUtils.getTintedDrawable(
            R.drawable.ic_toolbar_back,
            ContextExtensionsKt.resolveThemeInt(requireContext(), R.attr.taxi_permit_color_toolbar_items)
        )
        toolbar.setNavigationOnClickListener(::onNavigationClick)
    }

    override fun isKeyboardVisible(): Boolean = BaseView.BaseViewHelper.isAlwaysVisible(this)

    /**
     * Any earlier snackbar is dismissed first. The duration argument replaces the LENGTH_LONG
     * given to make. If the fragment is detached or the content view is missing, the exception is
     * recorded and no snackbar appears.
     */
    fun showSnackbarText(textRes: Int, duration: Int) {
        try {
            dismissSnackbar()
            val snackbar = Snackbar.make(
                requireActivity().findViewById<View>(android.R.id.content)!!, textRes, Snackbar.LENGTH_LONG
            )
            snackbar.setDuration(duration)
            snackbar.show()
            setCurrentSnackbar(snackbar)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(
                Exception(
                    "Non fatal error. ${fragmentTag} showSnackBarTextOnly Couldn't show snack bar e: $e"
                )
            )
        }
    }

    override fun firebaseToken(): String? = authorizationManager.firebaseToken

    override fun hideKeyboard() {
        BaseView.BaseViewHelper.startRefreshing(this)
    }

    /**
     * The given layout id goes to Fragment, which inflates it as this screen's view.
     */
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    override fun showProgress() {}

    override fun hideProgress() {}

    /** The screen's resume actions (screen-view log, keyboard hiding) are skipped while disabled. */
    fun setResumeActionsEnabled(enabled: Boolean) {
        resumeActionsEnabled = enabled
    }

    /**
     * The whole back stack is cleared through navigationUtils using the activity's fragment
     * manager.
     */
    fun clearBackStack() {
        activity?.run {
            navigationUtils.clearBackStack(supportFragmentManager)
        }
    }

    /** Dismisses the dialogs open over the screens. */
    fun closeOpenedDialogs() {
        // Every DialogFragment in the activity's fragment manager is dismissed, not only those
        // added by showDialogFragment. With no activity the chain stops at null.
        activity?.supportFragmentManager?.fragments?.filterIsInstance<DialogFragment>()?.forEach {
            it.dismissAllowingStateLoss()
        }
    }

}
