/*
 * Shows an order's payment systems in a bottom sheet and turns the user's choice into a payment
 * screen. The order id and the systems arrive as a Bundle of JSON strings. They are read in
 * onCreate and again from saved state in onViewCreated. updateContent then either submits the
 * single system at once or lists them, collapsed behind a footer when some are hidden. Submitting
 * goes through the presenter, whose callbacks open a bank-app chooser, a custom tab, a web-view
 * screen, an external-browser screen or an error dialog. A BookingTimer drives the countdown
 * labels, and closing reports to the host through closeDialog, guarded by the lock flag.
 */
package ru.velbefen.buses.ui.main.paymentsystems

import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManagerWrapperIPIC4
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import javax.inject.Inject
import okhttp3.Headers
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.extension.enableNestedFlingDispatch
import ru.velbefen.buses.extension.logItemEventByResource
import ru.velbefen.buses.extension.runIfViewAttached
import ru.velbefen.buses.extension.setViewVisible
import ru.velbefen.buses.extension.showMessageWithListener
import ru.velbefen.buses.model.BrowserType
import ru.velbefen.buses.model.PaymentFormParentSource
import ru.velbefen.buses.model.PaymentSystemTableItemType
import ru.velbefen.buses.model.PaymentSystemsTableItem
import ru.velbefen.buses.support.BookingTimer
import ru.velbefen.buses.support.customtabs.CustomTabsManager
import ru.velbefen.buses.support.customtabs.CustomTabsManagerListener
import ru.velbefen.buses.swagger.model.ErrorResponse
import ru.velbefen.buses.swagger.model.PaymentForm
import ru.velbefen.buses.swagger.model.PaymentFormResponse
import ru.velbefen.buses.swagger.model.PaymentMethod
import ru.velbefen.buses.swagger.model.PaymentSystem
import ru.velbefen.buses.swagger.model.TicketOrder
import ru.velbefen.buses.ui.base.BaseFragment
import ru.velbefen.buses.ui.base.messagedialogfragment.MessageDialogFragmentOnClickImpl
import ru.velbefen.buses.ui.base.SafetyBottomSheetDialogFragment
import ru.velbefen.buses.ui.main.orderdetails.OrderDetailsFragment
import ru.velbefen.buses.ui.main.paymentformexternalbrowser.PaymentFormExternalBrowserFragment
import ru.velbefen.buses.ui.main.paymentformwebview.PaymentFormWebViewFragment
import ru.velbefen.buses.ui.main.paymentsystems.recyclerview.PaymentSystemsAdapter
import ru.velbefen.buses.ui.main.sbpbankapplicationsdialog.SbpBankApplicationsDialog
import ru.velbefen.buses.ui.main.sbpbankapplicationsdialog.SbpBankApplicationsDialogOnClickImpl
import ru.velbefen.buses.utils.MainActivityNavigationUtils
import unnamed.PaymentFormListener
import unnamed.PaymentSystemsBottomSheetBinding
import unnamed.PreferenceStore

/**
 * Besides being the sheet, the class is the adapter listener, timer listener, payment-form
 * callback target and custom-tabs listener, so all these callbacks work on the same fields and
 * binding.
 */
class PaymentSystemsBottomSheetDialog : SafetyBottomSheetDialogFragment(),
        PaymentSystemsAdapter.PaymentSystemsListener,
        BookingTimer.BookingTimerListener,
        PaymentFormListener,
        CustomTabsManagerListener {

    /**
     * Must be implemented by the host Context, because onAttach casts the context to it.
     */
    interface PaymentSystemsListener {
        fun onDialogClosed()

        fun getBookingTimeLeft(): Long

        /**
         * Receives the tag of the fragment to navigate to and an action to run with the navigation
         * utils; showPaymentFormWithLoading always passes cancelable as true.
         */
        fun showLoadingDialog(
                fragmentTag: String?,
                onStartLoading: ((MainActivityNavigationUtils) -> Unit)?,
                progressTitle: String?,
                progressMessage: String?,
                cancelable: Boolean)
    }

    @Inject
    lateinit var preferences: PreferenceStore

    @Inject
    lateinit var customTabsManager: CustomTabsManager

    private lateinit var validationManager: PaymentSystemsValidationManager
    private lateinit var listener: PaymentSystemsListener
    /**
     * True while the list shows only the always-visible systems followed by the SHOW_OTHERS footer
     * item; updateContent sets it and a footer click clears it.
     */
    private var collapsed = false
    private lateinit var bookingTimer: BookingTimer

    private var binding: PaymentSystemsBottomSheetBinding? = null

    /**
     * Stays -1 until read from the arguments or saved state, and is passed unchanged to the
     * presenter and the payment screens.
     */
    private var orderId: Long = -1
    /**
     * Full list in received order; both the collapsed and the expanded item lists and the saved
     * state are built from it.
     */
    private val paymentSystems = ArrayList<PaymentSystem>()

    /**
     * Replaced as a whole by rebuildItems and handed to the adapter by resetRecycler.
     */
    private var displayedItems = ArrayList<PaymentSystemsTableItem>()

    private val presenter = PaymentSystemsPresenter(this, this, currentLifecycleHandler)

    /**
     * Runs from onDismiss. Payment paths that hand over to another screen set it to null before
     * dismissing, so the host gets no onDialogClosed for them.
     */
    private var onDismissCallback: (() -> Unit)? = {
        closeDialog()
    }

    /**
     * Only a call made while unlocked reaches the host: it sets the lock before calling
     * onDialogClosed, so later dismissals or dialog clicks fall through.
     */
    private fun closeDialog() {
        if (!isLocked()) {
            setLocked(true)
            setRefreshing(false)
            listener.onDialogClosed()
        }
    }

    /**
     * A count of 0 or 1 marks the form as opened straight from order details, and any larger count
     * marks it as opened from this list; for example, one system gives ORDER_DETAILS and three
     * give PAYMENT_METHODS. createExternalBrowserFragment uses the same rule.
     */
    private fun createWebViewFragment(paymentForm: PaymentForm, paymentSystemsCount: Int): PaymentFormWebViewFragment {
        return PaymentFormWebViewFragment.newInstance(orderId,
                paymentForm,
                if (paymentSystemsCount <= 1) {
                    PaymentFormParentSource.ORDER_DETAILS
                } else {
                    PaymentFormParentSource.PAYMENT_METHODS
                })
    }

    /**
     * Progress stays visible until an error callback hides it or the sheet is dismissed.
     */
    private fun submitPaymentSystem(paymentSystem: PaymentSystem) {
        showProgress()
        presenter.requestPaymentForm(orderId, paymentSystem)
    }

    private fun createExternalBrowserFragment(paymentForm: PaymentForm, paymentSystemsCount: Int): PaymentFormExternalBrowserFragment {
        return PaymentFormExternalBrowserFragment.create(orderId,
                paymentForm,
                if (paymentSystemsCount <= 1) {
                    PaymentFormParentSource.ORDER_DETAILS
                } else {
                    PaymentFormParentSource.PAYMENT_METHODS
                })
    }

    /**
     * Logs the opening, then picks the layout from how many systems there are.
     */
    private fun updateContent() {
        logItemEventByResource(R.string.result_opened_order_payment, orderId.toString())
        // With nothing to pay with, the generic error is shown, and its button closes the sheet.
        if (paymentSystems.isEmpty()) {
            showGenericError()
        } else if (paymentSystems.size == 1) {
            showProgress()
            collapsed = false
            rebuildItems()
            binding?.footerLayout?.let { view ->
                view.setViewVisible(false)
            }

            // rebuildItems has hidden the progress again, so submitPaymentSystem shows it once
            // more for the request.
            submitPaymentSystem(paymentSystems.first())
        } else {
            // Collapses only when some systems are hidden and at least one stays visible. With
            // five systems, three of them showAlways = false, size is 2, so two rows plus the
            // footer are shown. If all five were hidden, size is 0 and all are shown; if none
            // were, the sizes match and all are shown.
            val size = availablePaymentSystems.size
            collapsed = size != 0 && paymentSystems.size != size
            rebuildItems()
            binding?.footerLayout?.let { view ->
                view.setViewVisible(true)
            }
        }
    }

    /**
     * Keeps the systems whose showAlways is true or null, so only an explicit false hides one; a
     * new list is built on each read.
     */
    private val availablePaymentSystems: ArrayList<PaymentSystem>
        get() = ArrayList(paymentSystems.filter {
            it.showAlways != false
        })

    override val fragmentTag: String
        get() = PaymentSystemsBottomSheetDialog::class.java.name

    /**
     * Takes either the fragment arguments or a saved-state Bundle, which use the same keys and
     * JSON format. A null Bundle or a missing key leaves the current values, while a present
     * systems key replaces the whole list.
     */
    private fun readArguments(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            val gson = GsonBuilder().create()
            if (savedInstanceState.containsKey(EXTRA_ORDER_ID)) {
                orderId = savedInstanceState.getLong(EXTRA_ORDER_ID)
            }
            if (savedInstanceState.containsKey(EXTRA_PAYMENT_SYSTEMS)) {
                paymentSystems.clear()
                // A key that holds no string list yields an empty list, so the systems end up
                // empty.
                val paymentSystemsJsons = savedInstanceState.getStringArrayList(EXTRA_PAYMENT_SYSTEMS)
                        ?: ArrayList()
                for (paymentSystemJson in paymentSystemsJsons) {
                    paymentSystems.add(gson.fromJson(paymentSystemJson, PaymentSystem::class.java))
                }
            }
        }
    }

    /**
     * Acts only when isRefreshable() holds, then calls setRefreshing(false) before submitting; the
     * submit is skipped if the view is no longer attached.
     */
    override fun onPaymentSystemSelected(paymentSystem: PaymentSystem) {
        if (isRefreshable()) {
            setRefreshing(false)
            runIfViewAttached {
                submitPaymentSystem(paymentSystem)
            }
        }
    }

    /**
     * True only while the fragment is attached to a live activity, its view and binding exist and
     * the timer label is GONE, the state hideBookingTimeLeft leaves. It turns false once onExpired
     * or onFinished shows the label.
     */
    override val isActive: Boolean get() {
        val binding = binding
        return if (activity != null
                && !requireActivity().isDestroyed
                && isAdded
                && view != null
                && binding != null) {
            binding.timerLabel.visibility == View.GONE
        } else {
            false
        }
    }

    /**
     * Makes both timer labels visible, which also makes isActive return false.
     */
    override fun onExpired() {
        runIfViewAttached {
            binding?.let {
                it.timerLabel.visibility = View.VISIBLE
                it.timeLeftLabel.visibility = View.VISIBLE
            }
        }
    }

    override val screenName: String
        get() = "PaymentSystemsBottomSheetDialog"

    /**
     * The text comes formatted from BookingTimer and is written only while the view is attached.
     */
    override fun onTick(estimatedTimeText: String?) {
        runIfViewAttached {
            binding?.timerLabel?.text = estimatedTimeText
        }
    }

    /**
     * The custom tab reports back to the OrderDetailsFragment found by tag when there is one, and
     * to this sheet otherwise; a lookup that throws counts as not found. No extra items are passed
     * to execute.
     */
    private fun openPaymentUrl(activity: FragmentActivity, paymentForm: String) {
        val ordersFragment = try {
            activity.supportFragmentManager
                    .findFragmentByTag(OrderDetailsFragment::class.java.name) as? OrderDetailsFragment
        } catch (e: Exception) {
            null
        }
        val listener: CustomTabsManagerListener = ordersFragment ?: this
        customTabsManager
                .setListener(currentLifecycleHandler, listener)
                .execute(activity, paymentForm, ArrayList())
    }

    /**
     * Restarts the countdown from the host's remaining booking time. A positive value starts the
     * timer and returns. Zero, a negative value, or a start that throws (recorded to Crashlytics
     * as non-fatal) hides both labels instead.
     */
    private fun resetExpiredBookTimer() {
        val timeLeft = listener.getBookingTimeLeft()
        if (timeLeft > 0) {
            try {
                bookingTimer.start(timeLeft)
                return
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(Exception("Non fatal error. ${screenName} resetExpiredBookTimer error: $e"))
                hideBookingTimeLeft()
            }
        }
        runIfViewAttached {
            hideBookingTimeLeft()
        }
    }

    /**
     * Called when the booking time runs out. It puts the expiry text in the timer label, shows
     * both labels and shows a message whose negative click closes the sheet through closeDialog.
     */
    override fun onFinished() {
        runIfViewAttached {
            binding?.let {
                it.timerLabel.text = stringUtils.getStringResource(R.string.api_error_code_1006_text)
                it.timerLabel.visibility = View.VISIBLE
                it.timeLeftLabel.visibility = View.VISIBLE
            }
            showMessageWithListener(
                    title = "",
                    message = stringUtils.getStringResource(R.string.api_error_code_1006_text),
                    okButtonTitle = stringUtils.getStringResource(R.string.button_ok),
                    cancelButtonTitle = "",
                    listener = object : MessageDialogFragmentOnClickImpl() {
                        override fun onNegativeClick() {
                            closeDialog()
                        }

                    }
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement PaymentSystemsListener.
        listener = context as PaymentSystemsListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before anything reads preferences or customTabsManager.
        VelbefenApplication.appComponent.injectPaymentSystemsBottomSheetDialog(this)
        // Read here so orderId and the list are set before the view is built; onViewCreated may
        // overwrite them from saved state.
        readArguments(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PaymentSystemsBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Once the tab closes, refreshes the order shown in OrderDetailsFragment. Without an activity
     * or such a fragment nothing happens, and runCatching swallows any exception.
     */
    override fun onCustomTabsManagerTabHidden() {
        kotlin.runCatching {
            val fragmentManager = activity?.supportFragmentManager ?: return@runCatching
            val ordersFragment = try {
                fragmentManager.findFragmentByTag(OrderDetailsFragment::class.java.name) as? OrderDetailsFragment
            } catch (e: Exception) {
                null
            }
            ordersFragment?.refreshOrderInfo(ordersFragment.currentOrderId())
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before super.onDismiss, so a cleared callback skips closeDialog
        // entirely.
        onDismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    /**
     * Writes the same keys and JSON format as newInstance, so readArguments restores either one.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val gson = GsonBuilder().create()
        outState.putLong(EXTRA_ORDER_ID, orderId)
        outState.putStringArrayList(EXTRA_PAYMENT_SYSTEMS, ArrayList(paymentSystems.map { gson.toJson(it) }))
        super.onSaveInstanceState(outState)
    }

    /**
     * Order matters: saved state is read before updateContent so a restored list is shown,
     * validationManager exists before a 400 response can use it, and the timer is created just
     * before resetExpiredBookTimer starts it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clearNavigation()
        readArguments(savedInstanceState)
        validationManager = PaymentSystemsValidationManager(currentLifecycleHandler)
        binding?.recyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManagerWrapperIPIC4(requireActivity())
            recyclerView.enableNestedFlingDispatch()
        }
        updateContent()
        bookingTimer = BookingTimer(currentLifecycleHandler, this)
        resetExpiredBookTimer()
    }

    /**
     * Builds a new list from paymentSystems and collapsed and swaps it into the adapter; progress
     * is shown during the rebuild and hidden at its end.
     */
    private fun rebuildItems() {
        showProgress()
        val displayedItems: ArrayList<PaymentSystemsTableItem> = ArrayList()
        // Example: with A and C available out of A, B and C, the rows are A, C and SHOW_OTHERS.
        if (collapsed) {
            // Add only payment systems that are not hidden by default
            displayedItems.addAll(availablePaymentSystems.map { PaymentSystemsTableItem(it) })
            // Add "show others" footer
            displayedItems.add(PaymentSystemsTableItem(PaymentSystemTableItemType.SHOW_OTHERS))
        } else {
            // Add all payment systems
            displayedItems.addAll(paymentSystems.map {
                PaymentSystemsTableItem(it)
            })
        }
        this.displayedItems = displayedItems
        resetRecycler()
        hideProgress()
    }

    // Updates the existing adapter or creates a new one
    private fun resetRecycler() {
        // Does nothing while the view is detached; the next rebuild applies the current
        // displayedItems.
        runIfViewAttached {
            binding?.let {
                val paymentSystemsAdapter = it.recyclerView.adapter as? PaymentSystemsAdapter
                if (paymentSystemsAdapter != null) {
                    //adapter exists
                    paymentSystemsAdapter.updateItems(displayedItems)
                } else {
                    //adapter doesn't exist.
                    it.recyclerView.adapter = PaymentSystemsAdapter(this, displayedItems)
                }
            }
        }
    }

    /**
     * Expands to every system; the footer item is added only when collapsed is true.
     */
    override fun onFooterClicked() {
        runIfViewAttached {
            collapsed = false
            rebuildItems()
        }
    }

    /**
     * The message gets empty button titles; its negative click closes the sheet only when
     * isRefreshable() holds.
     */
    override fun on404Error(url: String, errorResponse: ErrorResponse?) {
        hideProgress()
        showMessageWithListener(
                title = "",
                message = stringUtils.getStringResource(R.string.api_errors_payment_system_errors_payment_form_error),
                okButtonTitle = "",
                cancelButtonTitle = "",
                listener = object : MessageDialogFragmentOnClickImpl() {
                    override fun onNegativeClick() {
                        if (isRefreshable()) {
                            setRefreshing(false)
                            closeDialog()
                        }
                    }
                }
        )
    }

    override fun onError() {
        showGenericError()
    }

    /**
     * validationManager maps the request URL and error body to a result whose message is shown
     * with an OK button. Its negative click closes the sheet under the same isRefreshable() check.
     */
    override fun on400Error(url: String, errorResponse: ErrorResponse?) {
        val resourceId = validationManager.validateResponse(stringUtils, url, errorResponse)
        hideProgress()
        showMessageWithListener(
                title = "",
                message = resourceId.message,
                okButtonTitle = stringUtils.getStringResource(R.string.button_ok),
                cancelButtonTitle = "",
                listener = object : MessageDialogFragmentOnClickImpl() {
                    override fun onNegativeClick() {
                        if (isRefreshable()) {
                            setRefreshing(false)
                            closeDialog()
                        }
                    }
                }
        )
    }

    /**
     * Checks in order: an already paid order comes first, then SBP when at least one bank app can
     * open the form URL, then any returned form, and otherwise the generic error. An SBP choice
     * with no matching bank app goes to showPaymentForm like any other system.
     */
    override fun onPaymentForm(paymentFormResponse: PaymentFormResponse, headers: Headers, responseType: Executor.ResponseType, paymentSystem: PaymentSystem) {
        val paymentForm = paymentFormResponse.paymentForm
        if (paymentFormResponse.ticketOrder.status == TicketOrder.StatusEnum.PAID) {
            showPaidOrderDialog()
        } else if (paymentForm != null && paymentSystem.key == PaymentMethod.SBP.value
                && SbpBankApplicationsDialog.bankApps(requireContext(), paymentForm.url).isNotEmpty()) {
            showSbpBankApplications(paymentForm.url)
        } else if (paymentForm != null) {
            showPaymentForm(paymentForm, paymentSystems.size)
        } else {
            showGenericError()
        }
    }

    /**
     * An SBP link opens in the bank app the user picks among those installed, or in the browser
     * (without them) for another bank.
     */
    private fun showSbpBankApplications(url: String) {
        // The activity is taken before dismissal, since the new dialog is shown on its fragment
        // manager. onDismissCallback is left in place here, so this dismissal still reports
        // onDialogClosed to the host.
        val activity = requireActivity()
        dismissAllowingStateLoss()
        SbpBankApplicationsDialog.newInstance(url, object : SbpBankApplicationsDialogOnClickImpl() {
            override fun onItemSelected(dialog: DialogFragment, resolveInfo: ResolveInfo, urlString: String) {
                // Opens the URL directly in the chosen app, by its package and activity class.
                dialog.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlString))
                        .setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name))
                super.onItemSelected(dialog, resolveInfo, urlString)
            }

            override fun onBanksListFullSelected(dialog: DialogFragment, urlString: String, excludedComponentNames: List<ComponentName>) {
                // The system chooser offers every handler of the URL except the listed components.
                dialog.startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(urlString)), null)
                        .putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, excludedComponentNames.toTypedArray()))
                super.onBanksListFullSelected(dialog, urlString, excludedComponentNames)
            }
        }).show(activity.supportFragmentManager, SbpBankApplicationsDialog::class.java.name)
    }

    /**
     * Calls setRefreshing(true) before the dialog; its negative click clears it and closes the
     * sheet when isRefreshable() holds, the same pattern as showGenericError.
     */
    private fun showPaidOrderDialog() {
        hideProgress()
        setRefreshing(true)
        showMessageWithListener(
                title = stringUtils.getStringResource(R.string.error_paid_order_title),
                message = stringUtils.getStringResource(R.string.error_can_not_pay_for_paid_order),
                okButtonTitle = stringUtils.getStringResource(R.string.button_ok),
                cancelButtonTitle = "",
                listener = object : MessageDialogFragmentOnClickImpl() {
                    override fun onNegativeClick() {
                        if (isRefreshable()) {
                            setRefreshing(false)
                            closeDialog()
                        }
                    }
                }
        )
    }

    private fun showGenericError() {
        hideProgress()
        setRefreshing(true)
        showMessageWithListener(
                title = "",
                message = stringUtils.getStringResource(R.string.error_unknown_error_text),
                okButtonTitle = "",
                cancelButtonTitle = "",
                listener = object : MessageDialogFragmentOnClickImpl() {
                    override fun onNegativeClick() {
                        if (isRefreshable()) {
                            setRefreshing(false)
                            closeDialog()
                        }
                    }
                }
        )
    }

    /**
     * When the form asks for an external browser and the stored preference is not
     * EXTERNAL_BROWSER, the URL opens in a custom tab; otherwise a web-view or external-browser
     * fragment is pushed.
     */
    private fun showPaymentForm(paymentForm: PaymentForm, paymentSystemsCount: Int) {
        val paymentSystemUrl: String = paymentForm.url
        val isExternalBrowser: Boolean = paymentForm.isExternalBrowserOpen == true
        if (isExternalBrowser && preferences.browserType != BrowserType.EXTERNAL_BROWSER) {
            // With one system the sheet was opened from order details, so the host's loading
            // dialog first returns to OrderDetailsFragment and then opens the tab. The dismiss
            // callback is cleared, so the host is not told the sheet closed.
            if (paymentSystemsCount <= 1) {
                onDismissCallback = null
                dismissAllowingStateLoss()
                showPaymentFormWithLoading(OrderDetailsFragment::class.java.name, paymentSystemsCount) { activity, _ ->
                    openPaymentUrl(activity, paymentSystemUrl)
                }
            } else {
                // With several systems the dismiss callback stays, so onDialogClosed reaches the
                // host, and the tab opens at once.
                dismissAllowingStateLoss()
                openPaymentUrl(requireActivity(), paymentSystemUrl)
            }
        } else {
            onDismissCallback = null
            dismissAllowingStateLoss()
            // An isExternalBrowserOpen of false or null picks the web view. Otherwise the form
            // wants an external browser and the preference is EXTERNAL_BROWSER, so the
            // external-browser fragment is used.
            val fragment: BaseFragment = if (paymentForm.isExternalBrowserOpen != true) {
                createWebViewFragment(paymentForm, paymentSystemsCount)
            } else {
                createExternalBrowserFragment(paymentForm, paymentSystemsCount)
            }
            showPaymentFormWithLoading(fragment.javaClass.name, paymentSystemsCount) { activity, navigationUtils ->
                navigationUtils.navigateTo(activity.supportFragmentManager, fragment)
            }
        }
    }

    /**
     * Asks the host for a cancelable loader whose title and message come from resources. When
     * loading starts, the host calls back with navigation utils and the given action runs. Nothing
     * happens if the view is already detached.
     */
    private fun showPaymentFormWithLoading(
            fragmentToNavigateTag: String?,
            paymentSystemsCount: Int,
            onStartLoadingAfterAction: (activity: FragmentActivity, navigationUtils: MainActivityNavigationUtils) -> Unit) {
        runIfViewAttached { activity ->
            val title: String = resources.getString(R.string.loader_progress_title)
            val message: String = resources.getString(R.string.loader_progress_message)
            listener.showLoadingDialog(
                    fragmentToNavigateTag,
                    { navigationUtils ->
                        if (paymentSystemsCount <= 1) {
                            // For a single system the back stack is first popped to
                            // OrderDetailsFragment and its order info refreshed, so the payment
                            // screen opens over order details.
                            navigationUtils.popToFragment(activity.supportFragmentManager,
                                    OrderDetailsFragment::class.java.name,
                                    false)
                            val ordersFragment = try {
                                activity.supportFragmentManager
                                        .findFragmentByTag(OrderDetailsFragment::class.java.name) as? OrderDetailsFragment
                            } catch (e: Exception) {
                                null
                            }
                            ordersFragment?.refreshOrderInfo(ordersFragment.currentOrderId())
                        }
                        // Runs after the optional pop, so navigation or the custom tab starts from
                        // order details.
                        onStartLoadingAfterAction.invoke(activity, navigationUtils)
                    },
                    title,
                    message,
                    true
            )
        }
    }

    /**
     * Shows both progress views; hideProgress sets the same two views back to GONE.
     */
    override fun showProgress() {
        runIfViewAttached {
            binding?.let {
                it.progressLayout.visibility = View.VISIBLE
                it.progressOverlay.visibility = View.VISIBLE
            }
        }
    }

    override fun hideProgress() {
        runIfViewAttached {
            binding?.let {
                it.progressLayout.visibility = View.GONE
                it.progressOverlay.visibility = View.GONE
            }
        }
    }

    /**
     * Setting timerLabel to GONE here is what lets isActive return true.
     */
    private fun hideBookingTimeLeft() {
        runIfViewAttached {
            binding?.let {
                it.timerLabel.visibility = View.GONE
                it.timeLeftLabel.visibility = View.GONE
            }
        }
    }

    companion object {

        private const val EXTRA_ORDER_ID = "EXTRA_ORDER_ID"
        private const val EXTRA_PAYMENT_SYSTEMS = "EXTRA_PAYMENT_SYSTEMS"

        /**
         * Each system is turned into JSON with Gson so the list fits a string-array Bundle entry;
         * readArguments decodes it under the same keys.
         */
        fun newInstance(orderId: Long, paymentSystems: ArrayList<PaymentSystem>): PaymentSystemsBottomSheetDialog {
            val fragment = PaymentSystemsBottomSheetDialog()
            val bundle = Bundle()
            val gson = GsonBuilder().create()
            bundle.putLong(EXTRA_ORDER_ID, orderId)
            bundle.putStringArrayList(EXTRA_PAYMENT_SYSTEMS, ArrayList(paymentSystems.map { gson.toJson(it) }))
            fragment.arguments = bundle
            return fragment
        }
    }
}
