/*
 * Shows a payment page in a WebView, loading the PaymentForm's url by GET or posting its params as
 * a URL-encoded body, and handles the page's navigation, errors, booking countdown and exit. The
 * order id, form and parent source come in through newInstance arguments, are saved in
 * onSaveInstanceState, and are read back by readArguments in onCreate and again in onViewCreated,
 * which then creates the timer and calls showPaymentForm and showWebView. The web view client,
 * presenter, custom web view and BookingTimer call back into the fragment through its interface
 * overrides. The host, cast to PaymentFormListener in onAttach, receives close, change-method and
 * new-form events, and paymentFormParentSource chooses between them.
 */
package ru.velbefen.buses.ui.main.paymentformwebview

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.SpannedString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.webkit.CustomWebView
import android.webkit.WebChromeClient

import androidx.lifecycle.Lifecycle

import com.google.firebase.crashlytics.FirebaseCrashlytics

import com.google.gson.GsonBuilder
import java.net.URLEncoder

import javax.inject.Inject

import okhttp3.Headers

import org.json.JSONObject
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.databinding.FragmentPaymentFormWebViewBinding
import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.extension.logItemEventByResource
import ru.velbefen.buses.extension.runIfViewAttached
import ru.velbefen.buses.extension.showMessageWithListener
import ru.velbefen.buses.model.PaymentFormParentSource
import ru.velbefen.buses.support.BookingTimer
import ru.velbefen.buses.swagger.model.ErrorResponse
import ru.velbefen.buses.swagger.model.PaymentForm
import ru.velbefen.buses.swagger.model.PaymentFormResponse
import ru.velbefen.buses.ui.base.BaseFragment
import ru.velbefen.buses.ui.base.messagedialogfragment.MessageDialogFragmentOnClickImpl

import unnamed.ActionCallback
import unnamed.ColorUtils
import unnamed.PaymentFormView
import unnamed.ActivityIntents

class PaymentFormWebViewFragment : BaseFragment(R.layout.fragment_payment_form_web_view),
    PaymentFormView,
    PaymentFormWebViewClient.WebViewCallback,
    CustomWebView.TouchListener,
    BookingTimer.BookingTimerListener {

    private lateinit var paymentForm: PaymentForm
    private lateinit var paymentFormParentSource: PaymentFormParentSource
    /**
     * Built at construction with this fragment as both of its first two arguments, so it exists
     * before any lifecycle callback runs.
     */
    private val presenter: PaymentFormWebViewPresenter = PaymentFormWebViewPresenter(this, this, lifecycleHandler)

    @Inject
    lateinit var colorUtils: ColorUtils
    private lateinit var bookingTimer: BookingTimer
    /**
     * Stays -1 until readArguments finds EXTRA_ORDER_ID; cancelOrder and the log messages use
     * whatever value is here.
     */
    private var orderId: Long = -1L

    /**
     * Held by setCanGoBack, setCanGoForward and onTouch, so tint, enabled flag and visibility of
     * the two nav buttons are changed one caller at a time.
     */
    private val stateLock = Any()
    /**
     * Set in onAttach from the host context; every exit path and bookingDuration go through it, so
     * it must be attached before those run.
     */
    private lateinit var listener: PaymentFormListener

    private val binding by viewBinding(FragmentPaymentFormWebViewBinding::bind, lifecycleHandler)

    companion object {
        // The three keys written here must match the ones readArguments checks and
        // onSaveInstanceState writes. The form travels as a Gson JSON string and the parent source
        // as a Serializable.
        fun newInstance(
            orderId: Long,
            paymentForm: PaymentForm,
            paymentFormParentSource: PaymentFormParentSource
        ) = PaymentFormWebViewFragment().apply {
            arguments = Bundle().apply {
                putLong("EXTRA_ORDER_ID", orderId)
                putString("EXTRA_PAYMENT_FORM", GsonBuilder().create().toJson(paymentForm))
                putSerializable("EXTRA_PAYMENT_FORM_PARENT_SOURCE", paymentFormParentSource)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        VelbefenApplication.appComponent.injectPaymentFormWebViewFragment(this)
        // Fills fields from the fragment arguments. onViewCreated repeats this with
        // savedInstanceState, so saved values replace the original ones when the fragment is
        // recreated.
        readArguments(arguments)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement PaymentFormListener; any other host fails here with a
        // ClassCastException.
        listener = context as PaymentFormListener
    }

    override fun onSuccess(
        paymentFormResponse: PaymentFormResponse,
        headers: Headers,
        responseType: Executor.ResponseType
    ) {
        // Passes the new form to the host with PAYMENT_FORM_WEB_VIEW as its source. The !! throws
        // if the response carries no paymentForm.
        listener.onPaymentFormReady(
            orderId,
            paymentFormResponse.paymentForm!!,
            PaymentFormParentSource.PAYMENT_FORM_WEB_VIEW)
    }

    /**
     * Hides both the page and the message, starts loading the url into the hidden web view, then
     * asks the user to retry or cancel. Both choices make the web view visible again, and cancel
     * also runs cancelOrder first.
     */
    private fun showPaymentError(method: PaymentForm.MethodEnum, url: String, postData: String) {
        with(binding) {
            webView.visibility = View.GONE
            messageText.visibility = View.GONE
            loadPaymentUrl(method, url, postData)
            showMessageWithListener(
                title = "",
                message = stringUtils.getStringResource(R.string.cannot_open_payment_try_again_or_cancel),
                okButtonTitle = stringUtils.getStringResource(R.string.try_again),
                cancelButtonTitle = stringUtils.getStringResource(R.string.cancel),
                listener = object : MessageDialogFragmentOnClickImpl() {
                    override fun onPositiveClick() {
                        binding.messageText.visibility = View.GONE
                        binding.webView.visibility = View.VISIBLE
                    }

                    override fun onNegativeClick() {
                        cancelOrder()
                        binding.messageText.visibility = View.GONE
                        binding.webView.visibility = View.VISIBLE
                    }
                }
            )
        }
    }

    override fun onServerError(url: String, data: ErrorResponse?) {
        // Offers a retry for the url with code 500 and an empty action, and records a non-fatal
        // report with the screen name.
        showRetrySnackbar(url, 500) {}
        FirebaseCrashlytics.getInstance()
            .recordException(Exception("Non fatal error. ${screenName}. on500Error: " + url))
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        // Clears existing entries before the base class handles the menu.
        menu.clear()
        super.onCreateMenu(menu, inflater)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Writes the same three keys newInstance uses, so readArguments in onViewCreated can
        // restore them. paymentForm is lateinit and must already be set, or this throws.
        outState.putLong("EXTRA_ORDER_ID", orderId)
        outState.putString("EXTRA_PAYMENT_FORM", GsonBuilder().create().toJson(paymentForm))
        outState.putSerializable("EXTRA_PAYMENT_FORM_PARENT_SOURCE", paymentFormParentSource)
        super.onSaveInstanceState(outState)
    }

    override val screenName = "PaymentFormWebViewFragment"

    override fun setCanGoForward(value: Boolean) {
        try {
            synchronized(stateLock) {
                // Red marks an enabled button and gray_blue a disabled one. Any exception inside
                // the block is swallowed, so a failed update leaves the buttons as they were.
                binding.viewForward.background = drawableUtils.getTintedDrawable(
                    R.drawable.bg_circle_icon_circled,
                    colorUtils.getColor(if (value) R.color.red else R.color.gray_blue)
                )
                binding.viewForward.isEnabled = value
                updateNavButtons()
            }
        } catch (error: Exception) {
            // ignore
        }
    }

    override fun setCanGoBack(value: Boolean) {
        try {
            synchronized(stateLock) {
                binding.viewBackward.background = drawableUtils.getTintedDrawable(
                    R.drawable.bg_circle_icon,
                    colorUtils.getColor(if (value) R.color.red else R.color.gray_blue)
                )
                binding.viewBackward.isEnabled = value
                updateNavButtons()
            }
        } catch (error: Exception) {
            // ignore
        }
    }

    /**
     * Shows both buttons, each with a delayed fade, if either is enabled, and hides both only when
     * neither is, so a disabled button can stay visible next to an enabled one.
     */
    private fun updateNavButtons() {
        if (binding.viewBackward.isEnabled || binding.viewForward.isEnabled) {
            showBackButton()
            showForwardButton()
        } else {
            with(binding) {
                viewBackward.visibility = View.GONE
                viewForward.visibility = View.GONE
            }
        }
    }

    override fun submitPaymentForm(
        paymentFormMethod: PaymentForm.MethodEnum,
        baseUrl: String,
        postData: String?
    ) {
        // A null body becomes the empty string, which loadPaymentUrl posts as zero bytes for a
        // non-GET method.
        showPaymentError(paymentFormMethod, baseUrl, postData ?: "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreate's pass over the arguments and before showPaymentForm, so a restored
        // form is the one loaded.
        readArguments(savedInstanceState)
        with(binding.toolbarLayout) {
            setupToolbarTitle(
                toolbar,
                toolbarTitle,
                stringUtils.getStringResource(R.string.payment_page_verbose)
            )
            setupToolbarNavigation(toolbar)
        }
        showProgress()
        // The menu provider is bound to the view lifecycle and is only active while it is at least
        // RESUMED.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
        hideNavButtons()
        binding.messageText.visibility = View.GONE
        // Must be created before showPaymentForm, because showWebView calls resetExpiredBookTimer,
        // which starts this lateinit timer.
        bookingTimer = BookingTimer(lifecycleHandler, this)

        showPaymentForm(paymentForm)
    }

    private fun readArguments(args: Bundle?) {
        // A null bundle changes nothing, and only keys that are present overwrite fields, so a
        // partial bundle keeps the earlier values.
        args?.let { arguments ->
            if (arguments.containsKey("EXTRA_ORDER_ID")) {
                orderId = arguments.getLong("EXTRA_ORDER_ID")
            }
            if (arguments.containsKey("EXTRA_PAYMENT_FORM")) {
                paymentForm = GsonBuilder().create().fromJson(arguments.getString("EXTRA_PAYMENT_FORM"),
                    PaymentForm::class.java)
            }
            if (arguments.containsKey("EXTRA_PAYMENT_FORM_PARENT_SOURCE")) {
                // API 33 and later use the typed getSerializable; older versions cast the result
                // instead. Either way the !! throws if the value is missing or has another type.
                paymentFormParentSource = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getSerializable(
                        "EXTRA_PAYMENT_FORM_PARENT_SOURCE",
                        PaymentFormParentSource::class.java
                    )
                } else {
                    arguments.getSerializable("EXTRA_PAYMENT_FORM_PARENT_SOURCE") as? PaymentFormParentSource
                }!!
            }
        }
    }

    private fun hideNavButtons() {
        runIfViewAttached {
            with(binding) {
                viewBackward.visibility = View.GONE
                viewForward.visibility = View.GONE
                viewBackward.isEnabled = false
                viewForward.isEnabled = false
            }
        }
    }

    private fun hideBookingTimeLeft() {
        runIfViewAttached {
            with(binding) {
                bookingTimeLeft.visibility = View.GONE
                bookingTimeIcon.visibility = View.GONE
            }
        }
    }

    /**
     * GET ignores postData. Every other method posts the body as UTF-8 bytes.
     */
    private fun loadPaymentUrl(method: PaymentForm.MethodEnum, url: String, postData: String) {
        when (method) {
            PaymentForm.MethodEnum.GET -> binding.webView.loadUrl(url)
            else -> {
                binding.webView.postUrl(url, postData.toByteArray())
            }
        }
    }

    /**
     * Only replaces the text; onExpired and onFinished decide whether the label is visible.
     */
    override fun onTick(estimatedTimeText: String?) {
        runIfViewAttached {
            binding.bookingTimeLeft.text = estimatedTimeText
        }
    }

    override fun onExpired() {
        runIfViewAttached {
            with(binding) {
                bookingTimeLeft.visibility = View.VISIBLE
                bookingTimeIcon.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only the negative click is handled, and it ends the flow through finishFlow.
     */
    override fun onFinished() {
        with(binding) {
            bookingTimeLeft.text = stringUtils.getStringResource(R.string.booking_expired)
            bookingTimeLeft.visibility = View.VISIBLE
            bookingTimeIcon.visibility = View.VISIBLE
            showMessageWithListener(
                title = "",
                message = stringUtils.getStringResource(R.string.booking_expired),
                okButtonTitle = stringUtils.getStringResource(R.string.yes),
                cancelButtonTitle = "",
                listener = object : MessageDialogFragmentOnClickImpl() {
                    override fun onNegativeClick() {
                        finishFlow()
                    }
                }
            )
        }
    }

    /**
     * A positive bookingDuration restarts the countdown and returns early. Zero or less, or a
     * start that throws (which is also reported), hides the label and icon instead. For example, a
     * duration of 0 skips the timer and hides them.
     */
    private fun resetExpiredBookTimer() {
        val timeLeft = listener.bookingDuration
        if (timeLeft > 0L) {
            try {
                bookingTimer.start(timeLeft)
                return
            } catch (error: Exception) {
                FirebaseCrashlytics.getInstance().recordException(
                    Exception("Non fatal error. ${screenName} resetExpiredBookTimer error: $error")
                )
                hideBookingTimeLeft()
            }
        }
        runIfViewAttached {
            hideBookingTimeLeft()
        }
    }


    /**
     * Reads as active only while the activity is alive, the fragment is added with a view, and the
     * booking label is hidden.
     */
    override val isActive get() =
        activity != null && !requireActivity().isDestroyed && isAdded && view != null
                && binding.bookingTimeLeft.visibility == View.GONE

    private fun showBackButton() {
        fadeOutView(binding.viewBackward)
    }

    private fun showForwardButton() {
        fadeOutView(binding.viewForward)
    }

    /**
     * Drops any earlier fade and its listener, so repeated touches restart the timing rather than
     * stacking animations. The view is shown at full opacity, waits 3000 ms, fades over 1000 ms,
     * and then becomes GONE, so it disappears about 4 seconds later.
     */
    private fun fadeOutView(view: View) {
        val animation = view.animation
        if (animation != null) {
            animation.setAnimationListener(null) // Clear any existing animation listener
        }
        view.clearAnimation() // Clear any existing animation
        view.visibility = View.VISIBLE
        view.alpha = 1f
        val fadeOut = AlphaAnimation(1f, 0f)
        fadeOut.duration = 1000
        fadeOut.startOffset = 3000
        fadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                view.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        view.animation = fadeOut
    }

    private fun setupNavigation() {
        // Starts with both buttons disabled and hidden. The click handlers check the web view's
        // own history, so a stale enabled state never navigates past its ends.
        setCanGoBack(false)
        setCanGoForward(false)
        binding.viewBackward.setOnClickListener {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            }
        }
        binding.viewForward.setOnClickListener {
            if (binding.webView.canGoForward()) {
                binding.webView.goForward()
            }
        }
    }

    private fun returnToPaymentMethods() {
        resetWebView()
        listener.onChangePaymentMethod()
    }

    private fun finishFlow() {
        resetWebView()
        listener.onClose()
    }

    /**
     * Hides the page, shows progress, drops the cache and history, and hides the keyboard only if
     * an activity is still attached.
     */
    private fun resetWebView() {
        binding.webView.visibility = View.GONE
        showProgress()
        clearWebViewCache()
        activity?.let { ActivityIntents.hideKeyboard(it) }
    }

    private fun clearWebViewCache() {
        binding.webView.clearCache(true) // Clears the cache, including disk files
        binding.webView.clearHistory() // Clears the session history
    }

    private fun handleParentSource() {
        // The when covers all three enum values. PAYMENT_FORM_WEB_VIEW is reported as non-fatal
        // and then handled like ORDER_DETAILS.
        when (paymentFormParentSource) {
            PaymentFormParentSource.ORDER_DETAILS -> finishFlow()
            PaymentFormParentSource.PAYMENT_METHODS -> returnToPaymentMethods()
            PaymentFormParentSource.PAYMENT_FORM_WEB_VIEW -> {
                FirebaseCrashlytics.getInstance().recordException(
                    Exception("Non fatal error. ${screenName} paymentFormParentSource is PAYMENT_FORM_WEB_VIEW")
                )
                finishFlow()
            }
        }
    }

    /**
     * Contract the host activity implements. bookingDuration is read each time
     * resetExpiredBookTimer runs.
     */
    interface PaymentFormListener {
        fun onPaymentFormReady(
            orderId: Long,
            paymentForm: PaymentForm,
            paymentFormParentSource: PaymentFormParentSource
        )

        fun onChangePaymentMethod()

        val bookingDuration: Long

        fun onClose()
    }

    override fun onBackPressed() {
        showCancelDialog()
    }

    private fun setupMessageText() {
        with(binding.messageText) {
            // Builds the text "try again later. You can [first link] or [change payment method]."
            // The first link runs handleParentSource, and the second reloads the current
            // paymentForm through showPaymentForm.
            text = TextUtils.concat(
                "${stringUtils.getStringResource(R.string.try_again_later)}.\n",
                stringUtils.getStringResource(R.string.you_can),
                stringUtils.createSendableTextSpannable(
                    " ${getParentSourceLabel()} ",
                    object : ActionCallback {
                        override fun onAction() {
                            handleParentSource()
                        }
                    },
                    16,
                    colorUtils.getColor(R.color.red)
                ),
                stringUtils.getStringResource(R.string.or),
                stringUtils.createSendableTextSpannable(
                    " ${stringUtils.getStringResource(R.string.change_payment_method)} ",
                    object : ActionCallback {
                        override fun onAction() {
                            showPaymentForm(paymentForm)
                        }
                    },
                    16,
                    colorUtils.getColor(R.color.red)
                ),
                "."
            ) as SpannedString
            // Needed so clickable spans in the text react to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * ORDER_DETAILS and PAYMENT_FORM_WEB_VIEW share one label because handleParentSource ends the
     * flow for both.
     */
    private fun getParentSourceLabel() =
        when (paymentFormParentSource) {
            PaymentFormParentSource.PAYMENT_FORM_WEB_VIEW,
            PaymentFormParentSource.ORDER_DETAILS -> stringUtils.getStringResource(R.string.show_order)
            PaymentFormParentSource.PAYMENT_METHODS -> stringUtils.getStringResource(R.string.back_to_payment_methods)
        }

    override fun showLoadError(url: String) {
        // ignore
    }

    /**
     * Shows progress, then asks the presenter for a payment form for the current orderId.
     */
    private fun cancelOrder() {
        showProgress()
        presenter.requestPaymentForm(orderId)
    }

    override val fragmentTag: String
        get() = PaymentFormWebViewFragment::class.java.name

    override fun showProgress() {
        runIfViewAttached {
            // Locks on the container view itself, the same object hideLoading locks on.
            synchronized(binding.progressBarContainer) {
                binding.progressBarContainer.visibility = View.VISIBLE
            }
        }
    }

    override fun hideLoading() {
        runIfViewAttached {
            synchronized(binding.progressBarContainer) {
                binding.progressBarContainer.visibility = View.GONE
                // Also hides the loading caption that showPaymentForm shows.
                binding.loadingText.visibility = View.GONE
            }
        }
    }

    override fun hideProgress() = hideLoading()

    override fun resetLoadingState() {
        hideLoading()
        // showError calls hideLoading again, so calling it twice here does no harm.
        showError()
    }

    /**
     * Rebuilds the link text on every call, so the labels follow the current
     * paymentFormParentSource, and then replaces the page with the message.
     */
    override fun showError() {
        hideLoading()
        setupMessageText()
        showEmptyState()
    }

    override fun isKeyboardVisible(): Boolean = false
    /**
     * Calling this has side effects: it stops refreshing and closes the flow before returning
     * true.
     */
    override fun shouldStayInWebView(): Boolean {
            setRefreshing(false)
            finishFlow()
            return true
        }

    /**
     * Hides loading, turns refreshing on, then shows the message with its links.
     */
    override fun onErrorHandled(url: String, code: Int) {
        hideLoading()
        setRefreshing(true)
        showError()
    }

    private fun showWebView(
        method: PaymentForm.MethodEnum,
        url: String,
        returnUrl: String,
        postParams: Any
    ) {
        // Set before the try block, so JavaScript stays enabled even if the later setup fails.
        binding.webView.settings.javaScriptEnabled = true
        try {
            logItemEventByResource(R.string.select_item, orderId.toString())
            // The same encoded body goes to both the web view client and loadPaymentUrl.
            val postData = buildFormBody(postParams)
            with(binding.webView.settings) {
                builtInZoomControls = true
            }
            binding.webView.webChromeClient = WebChromeClient()
            binding.webView.webViewClient = PaymentFormWebViewClient(
                lifecycleHandler,
                this,
                method,
                url,
                returnUrl,
                postData
            )
            loadPaymentUrl(method, url, postData)
            // Sends touches to onTouch, which shows the nav buttons again.
            binding.webView.attachListener(lifecycleHandler, this)
            binding.webView.requestFocus()
            resetExpiredBookTimer()
            // Runs after loading has started and resets both buttons to disabled.
            setupNavigation()
        } catch (error: Exception) {
            // Any failure in the setup replaces the page with a fixed message, records a report
            // with the orderId, and hides loading.
            binding.messageText.text = stringUtils.getStringResource(R.string.web_view_failed_to_show)
            showEmptyState()
            FirebaseCrashlytics.getInstance().recordException(
                Exception(
                    "Fatal error. ${screenName} showWebView orderId: $orderId, web view wasn't shown. Error: $error"
                )
            )
            hideLoading()
        }
    }

    /**
     * Only ACTION_DOWN counts, so one gesture restarts the fade once and not on every move event.
     */
    override fun onTouch(event: MotionEvent?) {
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            synchronized(stateLock) {
                updateNavButtons()
            }
        }
    }

    // Serializes the post params and encodes them as an application/x-www-form-urlencoded body
    private fun buildFormBody(postParams: Any): String {
        // For example, params serialized as {"a":"1 2","b":"x&y"} give "a=1+2&b=x%26y". Keys and
        // values are encoded separately, and "&" goes only between pairs, so an empty object gives
        // "".
        val json = JSONObject(GsonBuilder().create().toJson(postParams))
        val keys = json.keys()
        var body = ""
        while (keys.hasNext()) {
            val key = keys.next().toString()
            val value = json.getString(key)
            body = body + URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8")
            if (keys.hasNext()) {
                body = body + "&"
            }
        }
        return body
    }

    private fun showEmptyState() {
        runIfViewAttached {
            with(binding) {
                webView.visibility = View.GONE
                messageText.visibility = View.VISIBLE
            }
        }
    }

    private fun showCancelDialog() {
        showMessageWithListener(
            title = "",
            message = stringUtils.getStringResource(R.string.are_you_sure_to_cancel_order),
            okButtonTitle = stringUtils.getStringResource(R.string.yes),
            cancelButtonTitle = stringUtils.getStringResource(R.string.cancel),
            listener = object : MessageDialogFragmentOnClickImpl() {
                // navigationPending is set on the first handled click, so later clicks do not
                // start a second exit while it stays true.
                override fun onNegativeClick() {
                    if (!navigationPending) {
                        navigationPending = true
                        setRefreshing(false)
                        handleParentSource()
                    }
                }
            }
        )
    }

    /**
     * Nav buttons are hidden and the loading caption is shown before the web view starts loading.
     * hideLoading clears the caption later.
     */
    private fun showPaymentForm(paymentForm: PaymentForm) {
        hideNavButtons()
        binding.loadingText.visibility = View.VISIBLE
        binding.loadingText.text = stringUtils.getStringResource(R.string.loading_payment_page)
        showWebView(
            paymentForm.method,
            paymentForm.url,
            paymentForm.returnUrl,
            paymentForm.postParams,
        )
    }

}
