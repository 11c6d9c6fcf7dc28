/*
 * Shows a payment-opening screen that passes the payment form's URL to an external browser and
 * then sends the user back to the screen that launched it. The host activity must implement
 * Listener. The order id, the Gson-encoded PaymentForm and the parent source are read from the
 * arguments in onCreate, then read again from saved state in onViewCreated before progress is
 * shown and the URL is opened. If the browser opens, a short coroutine delay is followed by
 * navigateByParentSource, which calls one of the three Listener callbacks; if it fails, progress
 * is hidden, an error dialog offers the same way back and a non-fatal exception is recorded. A
 * BookingTimer updates the time-left label and shows a timeout dialog through the listener
 * methods.
 */
package ru.velbefen.buses.ui.main.paymentformexternalbrowser

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.databinding.FragmentPaymentFormExternalBrowserBinding
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.extension.logItemEventByResource
import ru.velbefen.buses.extension.runIfViewAttached
import ru.velbefen.buses.extension.showMessageWithListener
import ru.velbefen.buses.model.PaymentFormParentSource
import ru.velbefen.buses.support.BookingTimer
import ru.velbefen.buses.swagger.model.PaymentForm
import ru.velbefen.buses.ui.base.BaseFragment
import ru.velbefen.buses.ui.base.messagedialogfragment.MessageDialogFragmentOnClickImpl
import unnamed.ActivityIntents
import unnamed.ColorUtils

class PaymentFormExternalBrowserFragment : BaseFragment(R.layout.fragment_payment_form_external_browser),
    BookingTimer.BookingTimerListener {
    companion object {
        /**
         * Packs the three values into the arguments bundle that restoreArguments reads. The
         * PaymentForm is stored as a Gson JSON string, and onSaveInstanceState uses the same keys
         * and encoding, so one reader handles both bundles.
         */
        fun create(
            orderId: Long,
            paymentForm: PaymentForm,
            paymentFormParentSource: PaymentFormParentSource
        ) = PaymentFormExternalBrowserFragment().apply {
            arguments = Bundle().apply {
                putLong(EXTRA_ORDER_ID, orderId)
                putString(EXTRA_PAYMENT_FORM, GsonBuilder().create().toJson(paymentForm))
                putSerializable(EXTRA_PAYMENT_FORM_PARENT_SOURCE, paymentFormParentSource)
            }
        }

        private const val EXTRA_PAYMENT_FORM = "EXTRA_PAYMENT_FORM"
        private const val EXTRA_PAYMENT_FORM_PARENT_SOURCE = "EXTRA_PAYMENT_FORM_PARENT_SOURCE"
        private const val EXTRA_ORDER_ID = "EXTRA_ORDER_ID"
        /**
         * Milliseconds passed to delay before navigating away once the browser has been opened.
         */
        private const val OPENING_ACTIVITY_DELAY: Long = 10L
    }

    /**
     * The hosting activity must implement this; onAttach casts the context to it, so a host that
     * doesn't implement it fails with a ClassCastException.
     */
    interface Listener {
        fun onPaymentMethods()
        fun onPaymentFormWebView()
        fun onOrderDetails()
    }

    @Inject
    lateinit var viewModelFactory: ColorUtils

    /**
     * Stays -1 until a bundle contains EXTRA_ORDER_ID; it is saved with the instance state and
     * sent with the analytics event.
     */
    private var orderId = -1L
    /**
     * Set from the result of openUrlInBrowser; when it is true, onStart swaps the progress overlay
     * for the empty view, so returning from the browser does not leave the spinner showing.
     */
    private var externalBrowserOpened = false
    private lateinit var listener: Listener
    private lateinit var paymentFormParentSource: PaymentFormParentSource
    private lateinit var paymentForm: PaymentForm
    override val fragmentTag = PaymentFormExternalBrowserFragment::class.java.name

    override val screenName = "PaymentFormExternalBrowserFragment"

    private val bindingDelegate =
        viewBinding(
            FragmentPaymentFormExternalBrowserBinding::bind,
            lifecycleHandler
        )
    private val binding by bindingDelegate

    private var bookingTimer: BookingTimer? = null

    override fun isKeyboardVisible() = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        VelbefenApplication.appComponent
            .injectPaymentFormExternalBrowserFragment(this)
        restoreArguments(arguments)
    }

    override fun onCreateMenu(
        menu: Menu,
        menuInflater: MenuInflater
    ) {
        // Removes every item already in the menu before the base class runs, so this screen adds
        // nothing of its own.
        menu.clear()
        super.onCreateMenu(menu, menuInflater)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.run {
            putLong(EXTRA_ORDER_ID, orderId)
            // Written under the same keys as in create, so restoreArguments can read this bundle
            // in the same way as the arguments.
            putString(EXTRA_PAYMENT_FORM, GsonBuilder().create().toJson(paymentForm))
            putSerializable(EXTRA_PAYMENT_FORM_PARENT_SOURCE, paymentFormParentSource)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        if (externalBrowserOpened) {
            hideProgress()
            showEmpty()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Saved state, when present, overrides the values onCreate took from the arguments; on a
        // first launch the bundle is null and nothing changes.
        restoreArguments(savedInstanceState)
        binding.toolbarLayout
            .let { binding ->
                setupToolbarTitle(binding.toolbar, binding.toolbarTitle, stringUtils.getStringResource(R.string.order_details_title))
                setupToolbarNavigation(binding.toolbar)
            }
        // The menu provider applies only while the view is resumed and is removed along with the
        // view lifecycle.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
        bookingTimer = BookingTimer(lifecycleHandler, this)
        binding.emptyView.visibility = View.GONE
        binding.progressText.run {
            text = stringUtils.getStringResource(R.string.title_payment_opening)
            visibility = View.VISIBLE
        }
        // Progress is hidden again either in the failure branch of showExternalBrowser or in
        // onStart once externalBrowserOpened is true.
        showProgress()
        showExternalBrowser()
    }

    override fun onTick(estimatedTimeText: String?) {
        // Ticks may arrive after the view is gone, so the label is only updated while the view is
        // attached.
        runIfViewAttached {
            binding.bookingTimeLeft.text = estimatedTimeText
        }
    }

    override fun onFinished() {
        binding.bookingTimeLeft.run {
            text = stringUtils.getStringResource(R.string.timeout_timer_title_can_cancel_order)
            visibility = View.VISIBLE
        }
        binding.bookingTimeLeftContainer.visibility = View.VISIBLE
        // Its negative-click callback always opens order details, whatever the parent source.
        showMessageWithListener(
            title = "",
            message = stringUtils.getStringResource(R.string.timeout_timer_title_can_cancel_order),
            okButtonTitle = stringUtils.getStringResource(R.string.back),
            cancelButtonTitle = "",
            listener = object : MessageDialogFragmentOnClickImpl() {
                override fun onNegativeClick() = openOrderDetails()
            }
        )
    }

    override fun onExpired() = showBookingTimeLeft()

    private fun showBookingTimeLeft() {
        runIfViewAttached {
            binding.bookingTimeLeft.visibility = View.VISIBLE
            binding.bookingTimeLeftContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Reports active only while the fragment is attached with a view and the time-left label is
     * still hidden; once onExpired or onFinished makes the label visible, this becomes false.
     */
    override val isActive get() =
        activity != null && !requireActivity().isDestroyed && isAdded && view != null &&
            binding.bookingTimeLeft.visibility == View.GONE

    override fun onBackPressed() {
        // The navigationPending flag makes repeated back presses trigger only one navigation
        // callback.
        if (!navigationPending) {
            navigationPending = true
            setRefreshing(false)
            navigateByParentSource()
        }
    }

    /**
     * Each key is read only if it is present, so a partial bundle leaves the earlier values in
     * place for the other fields.
     */
    private fun restoreArguments(bundle: Bundle?) {
        bundle?.let {
            if (it.containsKey(EXTRA_ORDER_ID)) {
                orderId = it.getLong(EXTRA_ORDER_ID)
            }
            if (it.containsKey(EXTRA_PAYMENT_FORM)) {
                paymentForm = GsonBuilder().create().fromJson(it.getString(EXTRA_PAYMENT_FORM), PaymentForm::class.java)
            }
            if (it.containsKey(EXTRA_PAYMENT_FORM_PARENT_SOURCE)) {
                @Suppress("DEPRECATION")
                paymentFormParentSource =
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable(EXTRA_PAYMENT_FORM_PARENT_SOURCE, PaymentFormParentSource::class.java)
                    } else {
                        it.getSerializable(EXTRA_PAYMENT_FORM_PARENT_SOURCE) as? PaymentFormParentSource
                    })!!
            }
        }
    }

    override fun showProgress() {
        runIfViewAttached {
            synchronized(binding.progressBarContainer) {
                binding.progressBarContainer.visibility = View.VISIBLE
            }
        }
    }

    override fun hideProgress() {
        runIfViewAttached {
            synchronized(binding.progressBarContainer) {
                binding.progressBarContainer.visibility = View.GONE
                // This also hides the progress text, and showProgress does not make it visible
                // again.
                binding.progressText.visibility = View.GONE
            }
        }
    }

    private fun showEmpty() {
        runIfViewAttached {
            binding.emptyView.visibility = View.VISIBLE
        }
    }

    private fun navigateByParentSource() {
        // Maps the launching screen to its Listener callback; any other value does nothing.
        when (paymentFormParentSource) {
            PaymentFormParentSource.PAYMENT_METHODS -> openPaymentMethods()
            PaymentFormParentSource.PAYMENT_FORM_WEB_VIEW -> openPaymentFormWebView()
            PaymentFormParentSource.ORDER_DETAILS -> openOrderDetails()
            else -> {}
        }
    }

    /**
     * Each open helper shows progress before handing navigation to the activity, so the screen
     * stays covered during the transition.
     */
    private fun openPaymentMethods() = showProgress().also { listener.onPaymentMethods() }

    private fun openPaymentFormWebView() = showProgress().also { listener.onPaymentFormWebView() }

    private fun openOrderDetails() = showProgress().also { listener.onOrderDetails() }

    private fun showExternalBrowser() {
        // The result is false when the URL can't be parsed or the fragment has no activity.
        externalBrowserOpened = openUrlInBrowser(paymentForm.url)
        if (externalBrowserOpened) {
            logItemEventByResource(R.string.event_open_payment_external_browser, orderId.toString())
            // Делаем паузу, чтобы дать время на открытие активити для пользователя,
            // а потом делаем navigateByParentSource()
            MainScope().launch {
                delay(OPENING_ACTIVITY_DELAY)
                navigateByParentSource()
            }
        } else {
            hideProgress()
            showErrorDialog()
            // The recorded message includes the screen name and the URL that could not be opened.
            FirebaseCrashlytics.getInstance()
                .recordException(
                    Exception(
                        "Non fatal error. ${screenName} showExternalBrowser() error, paymentForm.url: ${paymentForm.url}"
                    )
                )
        }
    }

    private fun showErrorDialog() =
        showMessageWithListener(
            title = "",
            message = stringUtils.getStringResource(R.string.text_fail_payment),
            okButtonTitle = stringUtils.getStringResource(R.string.back),
            cancelButtonTitle = "",
            listener = object : MessageDialogFragmentOnClickImpl() {
                // A positive click leaves the user on this screen; only a negative click navigates
                // back by parent source.
                override fun onPositiveClick() = Unit

                override fun onNegativeClick() = navigateByParentSource()
            }
        )

    /**
     * A null from parseUri or a missing activity both give false; otherwise the result of
     * ActivityIntents.openExternalBrowser is returned.
     */
    private fun openUrlInBrowser(url: String) = stringUtils.parseUri(url)?.let { uri ->
        activity?.let { ActivityIntents.openExternalBrowser(it, uri) }
    } ?: false
}
