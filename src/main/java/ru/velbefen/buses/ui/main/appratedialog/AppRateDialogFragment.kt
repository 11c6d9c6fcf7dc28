/*
 * Shows a non-cancelable dialog asking the user to rate the app, with three buttons that each send
 * a matching reaction to the server. A click stores the reaction, shows the progress view,
 * disables all buttons and hands the answer to AppRateDialogPresenter, which runs the request in
 * the background. A delivered result comes back through notifyUpdate, and every error callback
 * goes through dismissDialog; both end in closeDialog, which opens the store only for RATED and
 * then dismisses. The binding lives from onCreateView to onDestroyView, and the presenter is torn
 * down in onDestroy so late results stop reaching the fragment.
 */
package ru.velbefen.buses.ui.main.appratedialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import okhttp3.HttpUrl
import okhttp3.Request
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.api.n
import ru.velbefen.buses.extension.runIfViewAttached
import ru.velbefen.buses.swagger.model.BeggingAboutAppAnswer
import ru.velbefen.buses.swagger.model.BeggingAboutAppAnswer.ReactionEnum
import ru.velbefen.buses.swagger.model.ErrorResponse
import ru.velbefen.buses.ui.base.BaseView
import unnamed.ActivityIntents
import unnamed.AppDialogFragment
import unnamed.AppRateDialogBinding
import unnamed.AuthSessionManager
import unnamed.DialogDelegate
import unnamed.ErrorHandler
import unnamed.LifecycleHandler
import unnamed.UpdateListener
import unnamed.ContextExtensionsKt

class AppRateDialogFragment :
    AppDialogFragment(),
    UpdateListener,
    ErrorHandler,
    BaseView {
    /**
     * Set by submitReaction before the request goes out and read by closeDialog to decide whether
     * to open the store; null when nothing has been chosen or after the dialog closed.
     */
    private var reaction: ReactionEnum? = null
    /**
     * Non-null only between onCreateView and onDestroyView, so methods that may run later check it
     * or test view == null first.
     */
    private var binding: AppRateDialogBinding? = null

    @Inject
    lateinit var authorizationManager: AuthSessionManager

    private val lifecycleDelegate: DialogDelegate = DialogDelegate()
    private val lazyLifecycleHandler = lazy { LifecycleHandler() }
    private val lifecycleHandler: LifecycleHandler by lazyLifecycleHandler

    /**
     * Reading lifecycleHandler here creates the lazy handler while the fragment is constructed,
     * and the presenter registers its destroy() as an observer on it.
     */
    private var presenter = AppRateDialogPresenter(this, this, lifecycleHandler)

    override val screenName: String = "AppRateDialogFragment"

    override val fragmentTag: String =
        AppRateDialogFragment::class
            .java
            .name

    companion object {
        fun newInstance(): AppRateDialogFragment {
            val fragment = AppRateDialogFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to finish before firebaseToken or subscribeToFirebase read
        // authorizationManager.
        VelbefenApplication
            .appComponent
            .injectAppRateDialogFragment(this)
        // Back press and outside touches can't dismiss the dialog; only a delivered answer or an
        // error closes it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dialog?.window?.setBackgroundDrawable(ContextExtensionsKt.resolveThemeDrawable(requireContext(), R.attr.backgroundColorPrimaryColorPrimary))
        val root =
            AppRateDialogBinding
                .inflate(
                    inflater,
                    container,
                    false,
                ).also { binding = it }
                .root
        return root
    }

    override fun onDestroy() {
        presenter.destroy()

        super.onDestroy()
    }

    override fun onDestroyView() {
        binding = null

        if (lazyLifecycleHandler.isInitialized()) {
            lifecycleHandler.onDestroy()
        }

        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // onCreateView has just assigned binding, so it is non-null at this point.
        val binding = binding!!

        // The progress view starts hidden and appears only once a button is pressed.
        hideLoader()

        binding.rateButton.setOnClickListener {
            onRateClick(it)
        }

        binding.laterButton.setOnClickListener {
            onLaterClick(it)
        }

        binding.neverButton.setOnClickListener {
            onNeverClick(it)
        }
    }

    override fun onRequestPrepared(response: Request?) {
        n
            .d(
                requireContext(),
                response,
            )
    }

    override fun firebaseToken(): String = authorizationManager.firebaseToken

    override fun subscribeToFirebase(
        onSuccess: ((Any?) -> Unit)?,
        onFailure: ((Exception) -> Unit)?,
    ) {
        authorizationManager.subscribeToFirebase(
            onSuccess,
            onFailure,
        )
    }

    override fun onSslHandshakeError(url: String) {
        runIfViewAttached {
            (it.application as? VelbefenApplication)?.handleSslHandshakeError()
        }
    }

    private fun dismissDialog() {
        closeDialog()
    }

    private fun closeDialog() {
        hideLoader()

        // A positive answer leads the user on to the store page.
        if (reaction == ReactionEnum.RATED) {
            activity?.let { ActivityIntents.openPlayStore(it) }
        }

        // Cleared so a repeated closeDialog call, e.g. an error arriving after a delivery, doesn't
        // open the store a second time.
        reaction = null
        // Unlike dismiss, dismissAllowingStateLoss doesn't throw when the result arrives after the
        // fragment's state has been saved.
        dismissAllowingStateLoss()
    }

    override fun isRefreshable(): Boolean = lifecycleDelegate.isRefreshable()

    override fun setRefreshing(isRefreshing: Boolean) {
        lifecycleDelegate.setRefreshing(isRefreshing)
    }

    override fun onNetworkError(url: String) {
        // Every network, server and message error closes the dialog the same way; because
        // closeDialog checks reaction, a RATED choice still opens the store even when the request
        // failed.
        hideLoader()
        dismissDialog()
    }

    fun showLoader() {
        // Guards against calls that come after onDestroyView, when there is no layout to update.
        if (view == null) {
            return
        }
        binding?.progressView?.visibility = View.VISIBLE
    }

    override fun hideProgress() = hideLoader()

    fun hideLoader() {
        if (view == null) {
            return
        }
        binding?.progressView?.visibility = View.GONE
    }

    override fun showProgress() {
        lifecycleDelegate.showProgress()
    }

    override fun onUnknownError(url: String) {
        hideLoader()
        dismissDialog()
    }

    override fun onNoConnectionError(url: String) {
        hideLoader()
        dismissDialog()
    }

    override fun onBackPressed() {
        lifecycleDelegate.onBackPressed()
    }

    override fun onTimeoutError(url: String) {
        hideLoader()
        dismissDialog()
    }

    override fun onErrorMessage(
        source: String?,
        messageFromBase64: String,
    ) {
        hideLoader()
        dismissDialog()
    }

    override fun onBlocked() {
        hideLoader()
        dismissDialog()
    }

    override fun onMessageError(messageFromBase64: String) {
        hideLoader()
        dismissDialog()
    }

    fun onServerError(url: String) {
        hideLoader()
        dismissDialog()
    }

    override fun hideKeyboard() {
        lifecycleDelegate.hideKeyboard()
    }

    override fun isKeyboardVisible(): Boolean = lifecycleDelegate.isKeyboardVisible()

    override fun onHttpError(
        url: String,
        code: Int,
        text: String,
        response: ErrorResponse?,
    ) {
        hideLoader()
        dismissDialog()
    }

    override fun onGooglePlayCheckFailed(
        e: Exception?,
        url: HttpUrl?,
    ) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        var isServicesAvailable = false
        // 0 is the library's success code; if the check itself throws, the flag stays false and
        // the report is still recorded.
        try {
            isServicesAvailable =
                com.google.android.gms.common.GoogleApiAvailability
                    .getInstance()
                    .isGooglePlayServicesAvailable(requireContext()) == 0
        } catch (ignored: Exception) {
        }

        // Only records a non-fatal report to Crashlytics; the dialog stays open and its state is
        // unchanged.
        crashlytics.recordException(
            Exception(
                "Non fatal error. " +
                    "AppRateDialogFragment " +
                    "checkForGooglePlayServicesAvailable  error: $e, " +
                    "url: $url, Google Play Services are available: $isServicesAvailable",
            ),
        )
    }

    private fun onRateClick(view: View) {
        // Clicks are dropped when isRefreshable returns false; otherwise refreshing is switched
        // off and the reaction is sent.
        if (!isRefreshable()) return

        setRefreshing(false)
        submitReaction(ReactionEnum.RATED)
    }

    private fun onLaterClick(view: View) {
        if (!isRefreshable()) return

        setRefreshing(false)
        submitReaction(ReactionEnum.LATER)
    }

    private fun onNeverClick(view: View) {
        if (!isRefreshable()) return

        setRefreshing(false)
        submitReaction(ReactionEnum.NEVER)
    }

    private fun submitReaction(reaction: ReactionEnum) {
        // Stored before the view check so closeDialog still knows the choice even if nothing is
        // sent.
        this.reaction = reaction

        val binding = binding
        if (view == null || binding == null) {
            return
        }

        showLoader()
        // Disabling all three buttons stops a second reaction from being sent while the first is
        // in flight.
        binding.rateButton.isEnabled = false
        binding.laterButton.isEnabled = false
        binding.neverButton.isEnabled = false

        val answer =
            BeggingAboutAppAnswer().setReaction(
                reaction,
            )
        presenter.sendReaction(answer)
    }

    override fun notifyUpdate() {
        // Reached through ReviewCallback when the Executor delivers the response, and no longer
        // reached once the presenter is destroyed.
        closeDialog()
    }
}
