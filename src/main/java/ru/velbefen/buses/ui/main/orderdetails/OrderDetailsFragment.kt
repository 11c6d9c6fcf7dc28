/*
 * Shows one bus-ticket order and the actions available for it. Loading starts in onDataReady and
 * goes through OrderDetailsPresenter; its success callbacks pass the order to setTicketOrder,
 * which fills the stations, passengers, price, tickets and barcodes. setupOrderViews then picks
 * one setup*State method by order status to show or hide each action button. The shared
 * isClickAllowed flag blocks further taps while a dialog or request is pending, and success and
 * error callbacks set it back to true. Calendar export and ticket download are kept as deferred
 * lambdas that run after the permission step. Any order served from the local cache hides the
 * actions that need the network.
 */
package ru.velbefen.buses.ui.main.orderdetails

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManagerWrapperIPIC4
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Headers
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.auth.refreshtoken.RefreshTokenManager
import ru.velbefen.buses.databinding.FragmentOrderDetailsBinding
import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.extension.DrawablePosition
import ru.velbefen.buses.extension.addAllNullable
import ru.velbefen.buses.extension.deleteDuplicateEvents
import ru.velbefen.buses.extension.getCalendarId
import ru.velbefen.buses.extension.insertCalendarEvent
import ru.velbefen.buses.extension.logItemEventByResource
import ru.velbefen.buses.extension.openCalendarAt
import ru.velbefen.buses.extension.replaceAllItems
import ru.velbefen.buses.extension.runIfViewAttached
import ru.velbefen.buses.extension.getDateInMillis
import ru.velbefen.buses.extension.setupDefaults
import ru.velbefen.buses.extension.showMessage
import ru.velbefen.buses.extension.showMessageWithListener
import ru.velbefen.buses.extension.toDisplayString
import ru.velbefen.buses.extension.toLocalDateTime
import ru.velbefen.buses.extension.toMillisWithTimezone
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.firebaseremoteconfig.FirebaseRemoteConfigRatingManager
import ru.velbefen.buses.model.PassengerData
import ru.velbefen.buses.model.StationModel
import ru.velbefen.buses.model.StationsModel
import ru.velbefen.buses.realm.realmstorages.CountryStorage
import ru.velbefen.buses.realm.realmstorages.IdentityCardTypeStorage
import ru.velbefen.buses.support.BookingTimer
import ru.velbefen.buses.support.customtabs.CustomTabsManagerListener
import ru.velbefen.buses.swagger.model.Barcode
import ru.velbefen.buses.swagger.model.BookingRequestParams
import ru.velbefen.buses.swagger.model.City
import ru.velbefen.buses.swagger.model.Company
import ru.velbefen.buses.swagger.model.ErrorResponse
import ru.velbefen.buses.swagger.model.Money
import ru.velbefen.buses.swagger.model.OrderMailRequest
import ru.velbefen.buses.swagger.model.OrderSearchRequest
import ru.velbefen.buses.swagger.model.Owner
import ru.velbefen.buses.swagger.model.PaymentSystem
import ru.velbefen.buses.swagger.model.SearchRefundResponse
import ru.velbefen.buses.swagger.model.Ticket
import ru.velbefen.buses.swagger.model.TicketOrder
import ru.velbefen.buses.swagger.model.TicketOrderResponse
import ru.velbefen.buses.swagger.model.TicketOrderReviewInfo
import ru.velbefen.buses.swagger.model.TicketRideSegment
import ru.velbefen.buses.swagger.model.TicketRideSegmentPoint
import ru.velbefen.buses.ui.base.BaseFragment
import ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons.CountriesIdentityCardsStoragesFetcher
import ru.velbefen.buses.ui.base.messagedialogfragment.MessageDialogFragmentOnClickImpl
import ru.velbefen.buses.ui.components.CompanyView
import ru.velbefen.buses.ui.components.stationsviews.stationsview.StationsView
import ru.velbefen.buses.ui.main.barcode.BarcodeFragment
import ru.velbefen.buses.ui.main.orderdetails.recyclerview.OrderDetailsTicketsAdapter
import ru.velbefen.buses.ui.main.paymentsystems.PaymentSystemsBottomSheetDialog
import ru.velbefen.buses.ui.main.pdfviewer.PdfViewerFragment
import ru.velbefen.buses.ui.main.sendticketstoanothermaildialog.SendTicketsToAnotherMailDialogFragmentOnClickImpl
import ru.velbefen.buses.ui.main.ticketbook.TicketBookFragment
import ru.velbefen.buses.ui.main.ticketbook.recyclerview.PassengerFieldSet
import ru.velbefen.buses.utils.NetWorkUtils
import unnamed.BarcodeAdapter
import unnamed.ColorUtils
import unnamed.CompanyBannerItem
import unnamed.CustomHeaders
import unnamed.DateUtils
import unnamed.CapabilityChecker
import unnamed.OrderDetailsView
import unnamed.SendTicketsToAnotherMailDialogFragment
import unnamed.ActivityIntents
import unnamed.TextViewExtensionsKt
import java.time.LocalDateTime
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import ru.velbefen.buses.R

/**
 * Screen for a single order. It is the view contract for the presenter and also receives callbacks
 * from custom tabs, the tickets adapter, the storages fetcher, the booking timer and the rating
 * manager, so results from all of them end up in the methods below.
 */
class OrderDetailsFragment : BaseFragment(R.layout.fragment_order_details),
    OrderDetailsView,
    CustomTabsManagerListener,
    OrderDetailsTicketsAdapter.Listener,
    CountriesIdentityCardsStoragesFetcher.CountriesStoragesListener, BookingTimer.BookingTimerListener,
    FirebaseRemoteConfigRatingManager.RatingCallback {

    /**
     * Contract the host must fulfil. onAttach casts the context to this interface, so attaching to
     * an activity that does not implement it throws ClassCastException.
     */
    interface OrderDetailsListener {
        fun searchTrip(cityFrom: City, cityTo: City)
        fun showDocuments(documents: List<*>)
        fun openCompany(companyId: Long, companyName: String)
        /**
         * Headers are name and value pairs whose value may be null; callers pass the list built by
         * getHeaders.
         */
        fun openPdfViewer(mode: PdfViewerFragment.PdfViewerMode, url: String, headers: ArrayList<Pair<String, String?>>, title: String)
        /**
         * Used both after a successful rebook and by the repeat-booking button, with passengers
         * rebuilt from the order's tickets and the owner's contact fields.
         */
        fun openTicketBook(routeId: Int,
               rpFromId: Int,
               rpToId: Int,
               departureId: Int,
               departureDate: Date?,
               source: TicketBookFragment.ParentSource,
               passengers: ArrayList<PassengerFieldSet>,
               ownerName: String?,
               ownerPhone: String?,
               ownerEmail: String?,
               hasInsurance: Boolean?)
        /**
         * showReview passes reviewInfo.ticketIds as reviewId and reviewInfo.hash as reviewToken,
         * using an empty string when either is null.
         */
        fun openReview(ratingStars: Int,
              ratingLimit: Int,
              reviewId: String,
              reviewToken: String,
              route: String,
              date: String)
        /**
         * Called when a fresh response shows a changed status, after rebook or cancel errors, and
         * when the booking timer finishes.
         */
        fun refreshOrders()
        fun openRefund(searchRefundResponse: SearchRefundResponse, owner: Owner?)
    }

    /**
     * View binding tied to lifecycleHandler; most view access below is wrapped in
     * runIfViewAttached so callbacks that arrive late do not touch a view that is gone.
     */
    internal val binding by viewBinding(FragmentOrderDetailsBinding::bind, lifecycleHandler)

    /**
     * Pending download action. The download button sets it, and it runs once after the
     * storage-permission step, then goes back to a no-op so a second permission result cannot
     * start a second download. onDestroyView also clears it.
     */
    private var taskDownloadTicket: () -> Unit = {}

    /**
     * Pending calendar insert built by addCalendarTripEvent. It runs either at once or from the
     * calendar-permission result, and is reset to a no-op after running.
     */
    private var taskAddCalendarEvent: () -> Unit = {}

    /**
     * Created with this fragment and lifecycleHandler; every result reaches the OrderDetailsView
     * overrides in this class.
     */
    private val presenter = OrderDetailsPresenter(this, this, lifecycleHandler)

    /**
     * Reports back through the CountriesStoragesListener methods; onViewCreated starts it with
     * loadData.
     */
    private val storagesFetcher = CountriesIdentityCardsStoragesFetcher(lifecycleHandler).setListener(this)

    // Minutes before departure: the calendar button is hidden after this point, the event alarm uses it too
    private val reminderOffsetMinutes = 120

    /**
     * -1 until restoreState reads EXTRA_ORDER_ID from the arguments written by newInstance or from
     * saved state; refreshOrderInfo also overwrites it.
     */
    private var orderId = -1L

    /**
     * Keys of payment systems this order accepts. setupOrderViews replaces the list on every
     * order, onSaveInstanceState saves it, and onGetPaymentSystemsSuccess uses it to filter the
     * server list.
     */
    private var paymentSystemKeys = ArrayList<String>()

    /**
     * Last order rendered. setTicketOrder compares its status with the new one, and the rating
     * callbacks use it to build the route and date for the review screen.
     */
    private var ticketOrder: TicketOrder? = null

    /**
     * Barcodes currently in the pager. Each new order sets it to null, and resetViewBarcodes sets
     * it again. The arrow buttons and the page callback read its size to bound navigation.
     */
    internal var barcodes: List<Barcode>? = null

    /**
     * Built in onViewCreated; validate400And404 asks it to classify 400 and 404 responses.
     */
    private lateinit var validationManager: OrderDetailsValidationManager

    @Inject
    lateinit var colorUtils: ColorUtils

    @Inject
    lateinit var internetUtils: CapabilityChecker

    /**
     * Both launchers are registered in onCreate because the Activity Result API only allows
     * registration before the fragment reaches STARTED.
     */
    private lateinit var storageReadWritePermission: ActivityResultLauncher<Array<String>>

    private lateinit var calendarReadWritePermission: ActivityResultLauncher<Array<String>>

    /**
     * Set in onAttach and used for every navigation out of this screen.
     */
    internal lateinit var listener: OrderDetailsListener

    /**
     * Created in onViewCreated. provideCountryStorage and provideIdentityCardTypeStorage unwrap
     * these with !!, so a call before onViewCreated throws NullPointerException.
     */
    private var countryStorage: CountryStorage? = null

    private var identityCardTypeStorage: IdentityCardTypeStorage? = null

    /**
     * Passed to storagesFetcher.loadData in onViewCreated.
     */
    private var isStoragesFetchForced = false

    /**
     * Created disabled in onViewCreated. onReviewClick enables it, recreating it if needed, when
     * no rating range is cached; onDestroy drops it.
     */
    private var ratingManager: FirebaseRemoteConfigRatingManager? = null

    /**
     * Cached by onRatingRangeReady with ratingLimit. Once both are set, onReviewClick opens the
     * review screen directly instead of going through the rating manager again.
     */
    private var ratingStars: Int? = null

    private var ratingLimit: Int? = null

    /**
     * Set by validate400And404 so that the next onRequestCompleted keeps the mail dialog and
     * progress state the error handler left. onRequestCompleted always clears it again, so this
     * relies on the error callback arriving before the completion callback.
     */
    private var isErrorDialogShown = false

    /**
     * Tap guard shared by all buttons and dialogs. A handler checks it, sets it to false, and it
     * becomes true again in the matching success or error callback, or right after a dialog is
     * shown.
     */
    private var isClickAllowed = true

    /**
     * Becomes true the first time an error dialog closes the screen, and nothing sets it back to
     * false.
     */
    private var isClosing = false

    /**
     * Built in onViewCreated; getBookingTimeLeft checks isInitialized because it may be called
     * before that.
     */
    private lateinit var bookingTimer: BookingTimer

    /**
     * The cast fails with ClassCastException if the host does not implement OrderDetailsListener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as OrderDetailsListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before anything below reads the injected colorUtils or internetUtils.
        VelbefenApplication.appComponent.injectOrderDetailsFragment(this)

        // Reads the order id put into the arguments by newInstance; onViewCreated later reapplies
        // saved state, which wins over these arguments.
        restoreState(arguments)

        // Registered here, before STARTED, as the Activity Result API requires.
        storageReadWritePermission = getStorageReadWritePermission()
        calendarReadWritePermission = getCalendarReadWritePermission()
    }

    /**
     * Clears every item already in the menu before the base class inflates its own.
     */
    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        super.onCreateMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the arguments were applied in onCreate, so a saved id and saved payment keys
        // replace them after recreation.
        restoreState(savedInstanceState)
        countryStorage = CountryStorage(lifecycleHandler)
        identityCardTypeStorage = IdentityCardTypeStorage(lifecycleHandler)
        ratingManager = FirebaseRemoteConfigRatingManager(lifecycleHandler).setRatingCallback(this)
        // Kept disabled until the user asks for a review; onReviewClick turns it on only when no
        // rating range is cached yet.
        ratingManager!!.setEnabled(false)
        // Title is the order_number format with orderId, for example order 1234 gives that string
        // with 1234 filled in.
        binding.toolbarLayout.let { toolbarLayout ->
            setupToolbarTitle(toolbarLayout.toolbar, toolbarLayout.toolbarTitle, String.format(
                stringUtils.getStringResource(R.string.order_number),
                orderId
            ))
            setupToolbarNavigation(toolbarLayout.toolbar)
        }
        // The menu provider is active only while the view lifecycle is at least RESUMED.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
        // Everything starts hidden; setTicketOrder and the state methods show only what the loaded
        // order needs.
        hideAllViews()
        binding.textViewProgress.visibility = View.GONE
        // Online, a pull goes through presenter.refreshOrderInfo. Offline, it falls back to
        // presenter.loadOrderInfo.
        binding.swipeRefreshLayout.setOnRefreshListener {
            if (internetUtils.isEnabled()) {
                refreshCurrentOrderInfo()
            } else {
                getOrderInfo()
            }
        }
        binding.recyclerViewTickets.let {
            // The tickets list gets its layout manager and the shared defaults once per view.
            it.layoutManager = LinearLayoutManagerWrapperIPIC4(requireActivity())
            it.setupDefaults()
        }
        // Barcode arrow and page listeners are attached once here; resetViewBarcodes only swaps
        // the adapter later.
        setViewBarcodes()
        bookingTimer = BookingTimer(lifecycleHandler, this)
        validationManager = OrderDetailsValidationManager(lifecycleHandler)
        binding.layoutPaymentPrice.textViewTitle.text = stringUtils.getStringResource(R.string.go_to_payment)
        // The pay button price stays empty until setPriceView fills it from the loaded order.
        binding.layoutPaymentPrice.textViewPrice.text = null
        // The first order load happens in onDataReady, which this fetch is expected to trigger.
        storagesFetcher.loadData(isStoragesFetchForced)
    }

    /**
     * Drops the rating manager so a later review click has to build a new one.
     */
    override fun onDestroy() {
        ratingManager = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Clears the pending download so a permission result delivered after the view is gone does
        // nothing.
        taskDownloadTicket = {}
        super.onDestroyView()
    }

    /**
     * Saves the order id and payment keys under the keys restoreState reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putLong(EXTRA_ORDER_ID, orderId)
        outState.putStringArrayList(EXTRA_AVAILABLE_PAYMENT_SYSTEM_KEYS, paymentSystemKeys)
        super.onSaveInstanceState(outState)
    }

    /**
     * Closing a custom tab unlocks taps and removes the progress overlay; the work is launched on
     * the main thread because views are changed.
     */
    override fun onCustomTabsManagerTabHidden() {
        runIfViewAttached {
            MainScope().launch {
                isClickAllowed = true
                hideProgress()
            }
        }
    }

    /**
     * Waits 30 ms on an IO coroutine, then recomputes the actions container visibility on the main
     * thread.
     */
    override fun onResume() {
        super.onResume()
        CoroutineScope(Dispatchers.IO).launch {
            delay(30L)
            MainScope().launch {
                updateAdditionalActionsVisibility()
            }
        }
    }

    /**
     * Dialog with no button labels whose positive action retries through refreshCurrentOrderInfo.
     */
    override fun onNoConnectionError(url: String) {
        isClickAllowed = true
        showMessageWithListener(
            stringUtils.getStringResource(R.string.error_order_title),
            stringUtils.getStringResource(R.string.error_order_load),
            "",
            "",
            object : MessageDialogFragmentOnClickImpl() {
                override fun onNegativeClick() {}

                override fun onPositiveClick() {
                    refreshCurrentOrderInfo()
                }
            })
    }

    /**
     * Keeps only the systems whose key is in paymentSystemKeys. For example, if the server returns
     * a, b and c and the order allows only b, the sheet lists b alone. If nothing matches, this is
     * handled as onGetPaymentSystemsError.
     */
    override fun onGetPaymentSystemsSuccess(paymentSystems: List<PaymentSystem>) {
        hideProgress()
        val resultPaymentSystems =
            paymentSystems.filter { paymentSystemKeys.contains(it.key) }
        if (resultPaymentSystems.isEmpty()) {
            onGetPaymentSystemsError()
            return
        }
        runIfViewAttached {
            val paymentSystemsBottomSheetDialog =
                PaymentSystemsBottomSheetDialog.newInstance(orderId, ArrayList(resultPaymentSystems))
            val fragmentManager = childFragmentManager
            try {
                // Any sheet already added under the same tag is removed first so two sheets are
                // never stacked.
                val fragment = fragmentManager.findFragmentByTag(PaymentSystemsBottomSheetDialog::class.java.name)
                if (fragment != null) {
                    fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                }
                val transaction = fragmentManager.beginTransaction()
                transaction.add(
                    paymentSystemsBottomSheetDialog,
                    PaymentSystemsBottomSheetDialog::class.java.name
                )
                // commitAllowingStateLoss lets the sheet be added even after state was saved,
                // without an IllegalStateException.
                transaction.commitAllowingStateLoss()
            } catch (exception: Exception) {}
        }
    }

    override fun showProgress() {
        runIfViewAttached {
            binding.viewProgress.visibility = View.VISIBLE
        }
    }

    override fun hideProgress() {
        runIfViewAttached {
            binding.textViewProgress.visibility = View.GONE
            binding.viewProgress.visibility = View.GONE
        }
    }

    /**
     * Timer text on each tick; visibility is handled by showBookingTimeLeft and
     * hideBookingTimeLeft.
     */
    override fun onTick(estimatedTimeText: String?) {
        runIfViewAttached {
            binding.textViewBookingTimeLeft.text = estimatedTimeText
        }
    }

    /**
     * Shows the time-left views; onFinished sets the expired text.
     */
    override fun onExpired() = showBookingTimeLeft()

    private fun showBookingTimeLeft() {
        runIfViewAttached {
            binding.textViewBookingTimeLeft.visibility = View.VISIBLE
            binding.imageViewBookingTimeLeft.visibility = View.VISIBLE
        }
    }

    /**
     * First order load once the storages are ready.
     */
    override fun onDataReady() {
        getOrderInfo()
    }

    /**
     * The mail dialog is dismissed and progress hidden unless validate400And404 has just shown its
     * own error handling.
     */
    override fun onRequestCompleted() {
        if (!isErrorDialogShown) {
            dismissSendMailDialog()
            hideProgress()
        }
        isErrorDialogShown = false
    }

    /**
     * Single-order result from presenter.loadOrderInfo or refreshOrderInfo; rendering happens in
     * setTicketOrder.
     */
    override fun onGetOrderSuccess(ticketOrder: TicketOrder, headers: Headers, responseType: Executor.ResponseType) {
        setTicketOrder(ticketOrder, headers, responseType)
        hideProgress()
    }

    /**
     * The positive action closes the screen only once, because the guard flips isClickAllowed to
     * false before popBackStack.
     */
    override fun onGetOrderError() {
        hideProgress()
        isClickAllowed = true
        showMessageWithListener(
            "",
            stringUtils.getStringResource(R.string.email_confirmation_required),
            "",
            "",
            object : MessageDialogFragmentOnClickImpl() {
                override fun onPositiveClick() {
                    if (isClickAllowed) {
                        isClickAllowed = false
                        popBackStack()
                    }
                }
            })
    }

    override fun onGetPaymentSystemsError() {
        showPaymentSystemsError()
    }

    /**
     * The order list is refreshed before the error dialog so it shows the server's current state.
     */
    override fun onRebookError() {
        listener.refreshOrders()
        showRebookError()
    }

    override fun onServiceError() {
        hideProgress()
        isClickAllowed = true
        showMessage(
            "",
            stringUtils.getStringResource(R.string.email_activation_sent),
            stringUtils.getStringResource(R.string.close_button),
            ""
        )
    }

    /**
     * Unlocks taps, closes the mail dialog, and confirms with the address filled into
     * tickets_sent_to_email.
     */
    override fun onSendTicketsToEmailSuccess(email: String) {
        isClickAllowed = true
        dismissSendMailDialog()
        val message =
            String.format(stringUtils.getStringResource(R.string.tickets_sent_to_email), email)
        showMessage(
            "",
            message,
            stringUtils.getStringResource(R.string.close_button),
            ""
        )
    }

    /**
     * Same pattern as onRebookError: refresh the list, then show the dialog that closes the
     * screen.
     */
    override fun onCancelOrderError() {
        listener.refreshOrders()
        showCancelOrderError()
    }

    /**
     * Throws NullPointerException if called before onViewCreated creates the storage.
     */
    override fun provideCountryStorage(): CountryStorage {
        return countryStorage!!
    }

    /**
     * Both storages are also exposed to CountriesStoragesListener through these two getters.
     */
    override fun getCountryStorage() = provideCountryStorage()

    override fun getDocumentStorage() = provideIdentityCardTypeStorage()

    override val fragmentTag: String
        get() = OrderDetailsFragment::class.java.name

    override val screenName: String
        get() = "OrderDetailsFragment"

    /**
     * Forwards the refund search result together with the owner of the last rendered order, or
     * null if no order is rendered yet.
     */
    override fun onSearchRefundSuccess(searchRefundResponse: SearchRefundResponse) {
        listener.openRefund(searchRefundResponse, ticketOrder?.owner)
    }

    /**
     * Needs all four ride-segment ids. For example, a rebooked order with routeId 10, rpFromId 3,
     * rpToId 7 and departureId 55 opens the booking screen with the same passengers and owner. If
     * any id is null, the rebook error dialog is shown instead.
     */
    override fun onRebookSuccess(ticketOrder: TicketOrder, headers: Headers) {
        val rideSegment = ticketOrder.rideSegment
        val routeId = rideSegment.routeId
        val rpFromId = rideSegment.rpFromId
        val rpToId = rideSegment.rpToId
        val departureId = rideSegment.departureId
        if (routeId != null && rpFromId != null && rpToId != null && departureId != null) {
            listener.openTicketBook(
                routeId,
                rpFromId,
                rpToId,
                departureId,
                DateUtils.Companion.parseIsoDate(rideSegment.departurePoint.date),
                TicketBookFragment.ParentSource.ORDER_DETAILS,
                buildPassengerFieldSets(ticketOrder.tickets),
                ticketOrder.owner.name,
                ticketOrder.owner.phone,
                ticketOrder.owner.email,
                hasInsurance(ticketOrder.tickets)
            )
            return
        }
        showRebookError()
    }

    /**
     * A search response must hold exactly one order to be shown; 0 or 2 or more orders produce the
     * order_not_found error view.
     */
    override fun onGetOrdersSuccess(
        ticketOrderResponse: TicketOrderResponse,
        headers: Headers,
        responseType: Executor.ResponseType,
        isUserAuthenticated: Boolean
    ) {
        if (ticketOrderResponse.size == 1) {
            setTicketOrder(ticketOrderResponse[0], headers, responseType)
        } else {
            binding.textViewError.setText(R.string.order_not_found)
            showErrorView()
        }
        hideProgress()
    }

    /**
     * Booking timer ran out. The tickets are marked expired, payment is hidden and the expired
     * text is shown, then both this order and the host's list are reloaded. The cast expects
     * resetTickets to have set an OrderDetailsTicketsAdapter.
     */
    override fun onFinished() {
        binding.let { views ->
            (views.recyclerViewTickets.adapter as OrderDetailsTicketsAdapter).notifyBookingExpired()
            views.viewPayment.visibility = View.GONE
            views.textViewBookingTimeLeft.text = stringUtils.getStringResource(R.string.booking_time_expired)
            showBookingTimeLeft()
            views.textViewPrice.visibility = View.VISIBLE
        }
        refreshOrderInfo(orderId)
        listener.refreshOrders()
    }

    override fun showLoading() {
        showProgress()
    }

    override fun hideLoading() = hideProgress()

    /**
     * Both 400 and 404 go to validate400And404, which only differs in the response code passed to
     * the validation manager.
     */
    override fun onBadRequestError(url: String, response: ErrorResponse?) {
        validate400And404(url, 400, response)
    }

    override fun onNotFoundError(url: String, response: ErrorResponse?) {
        validate400And404(url, 404, response)
    }

    /**
     * Same null rule as provideCountryStorage: valid only after onViewCreated.
     */
    override fun provideIdentityCardTypeStorage(): IdentityCardTypeStorage {
        return identityCardTypeStorage!!
    }

    /**
     * Goes through shareText, so it is ignored while isClickAllowed is false.
     */
    override fun shareUrl(urlString: String) {
        shareText(urlString)
    }

    /**
     * Only textViewError stays visible. Its text was set beforehand by the request that led here,
     * or by onGetOrdersSuccess.
     */
    private fun showErrorView() {
        hideAllViews()
        binding.textViewError.visibility = View.VISIBLE
    }

    /**
     * Resets the screen to a blank state before a new load or request. Each setup method later
     * makes its own views visible again.
     */
    internal fun hideAllViews() {
        binding.viewOrderHeader.visibility = View.GONE
        binding.viewPayment.visibility = View.GONE
        binding.textViewPassengers.visibility = View.GONE
        binding.textViewError.visibility = View.GONE
        binding.viewPriceTitle.visibility = View.GONE
        binding.viewPriceDivider.visibility = View.GONE
        binding.textViewPrice.visibility = View.GONE
        binding.cardButtonDownloadTickets.visibility = View.GONE
        binding.recyclerViewTickets.visibility = View.GONE
        binding.companyView.visibility = View.GONE
        binding.stationsView.visibility = View.GONE
        // Only the action buttons are hidden: their labels stay, so a button shown again reads.
        binding.viewAdditionalActions.children.forEach {
            it.visibility = View.GONE
        }
    }

    /**
     * Fades the content in over 300 ms and stops the pull-to-refresh spinner when the fade ends,
     * so the spinner stays on until the new content is visible.
     */
    internal fun showContainer() {
        val animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = 300L
        binding.viewContainer.animation = animation
        binding.viewContainer.visibility = View.VISIBLE
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                runIfViewAttached {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationStart(animation: Animation?) {}
        })
    }

    /**
     * Asked by the rating manager. It is true only while the fragment is attached with a live
     * activity and a view, and the booking time-left text is hidden.
     */
    override val isActive: Boolean
        get() = canShowRatingDialog()

    private fun canShowRatingDialog(): Boolean {
        return activity != null && !requireActivity().isDestroyed && isAdded && view != null && binding.textViewBookingTimeLeft.visibility == View.GONE
    }

    /**
     * Showing the dialog is synchronous, so the guard is released at once and the dialog's own
     * positive handler checks it again.
     */
    private fun onCancelOrderClick() {
        if (isClickAllowed) {
            isClickAllowed = false
            showCancelOrderDialog()
            isClickAllowed = true
        }
    }

    /**
     * Null header values become empty strings because the barcode screen takes non-null pairs.
     */
    override fun openBarcode(urlString: String) {
        navigateToFragment(BarcodeFragment.newInstance(urlString, ArrayList(getHeaders().map { it.first to (it.second ?: "") })))
    }

    /**
     * Four fixed headers plus the CustomHeaders one when it is not null. A missing access token is
     * sent as an empty string, while the firebase token may stay null.
     */
    internal fun getHeaders(): ArrayList<Pair<String, String?>> {
        val headers = arrayListOf<Pair<String, String?>>(
            Pair("Access-Token", authorizationManager.accessToken ?: ""),
            Pair("Firebase-Token", authorizationManager.firebaseToken),
            Pair("Mobile-App-Type", NetWorkUtils.getPlatformName()),
            Pair("App-Version", NetWorkUtils.getVersionInfo())
        )
        headers.addAllNullable(listOfNotNull(CustomHeaders.getHeader()))
        return headers
    }

    /**
     * While a pull-to-refresh is running, the current content and spinner stay and no overlay is
     * shown. Otherwise the screen is cleared and shows the loading_order overlay. In both cases
     * the error text is preset to order_not_found before presenter.refreshOrderInfo runs.
     */
    fun refreshOrderInfo(orderId: Long) {
        this.orderId = orderId
        runIfViewAttached {
            binding.let { views ->
                if (!views.swipeRefreshLayout.isRefreshing) {
                    views.toolbarLayout.toolbarTitle.text = String.format(
                        stringUtils.getStringResource(R.string.order_number),
                        orderId
                    )
                    isClickAllowed = false
                    hideAllViews()
                    showProgress()
                    views.textViewProgress.visibility = View.VISIBLE
                    views.textViewProgress.text = stringUtils.getStringResource(R.string.loading_order)
                }
                views.textViewError.setText(R.string.order_not_found)
                presenter.refreshOrderInfo(orderId)
            }
        }
    }

    /**
     * The id is stored even when no view is attached, so a later load in onDataReady uses the new
     * order.
     */
    fun refreshOrderInfoWithChecks(orderId: Long) {
        this.orderId = orderId
        runIfViewAttached {
            refreshOrderInfo(orderId)
        }
    }

    /**
     * Shows progress in both the mail dialog and the screen; onRequestCompleted or
     * validate400And404 removes it.
     */
    fun sendTicketsToEmail(email: String) {
        showSendMailDialogProgress()
        showProgress()
        OrderMailRequest().orderId(orderId).email(email).let {
            presenter.sendTicketsMail(it)
        }
    }

    /**
     * 0 when the timer has not been created yet, which is before onViewCreated.
     */
    fun getBookingTimeLeft(): Long {
        if (::bookingTimer.isInitialized) {
            return bookingTimer.remainingMillis
        }
        return 0L
    }

    fun currentOrderId(): Long {
        return orderId
    }

    internal fun refreshCurrentOrderInfo() {
        refreshOrderInfo(orderId)
    }

    /**
     * Same screen preparation as refreshOrderInfo but through presenter.loadOrderInfo. It also
     * logs the screen event with the order id. The swipe handler uses this path when the device is
     * offline.
     */
    private fun getOrderInfo() {
        logItemEventByResource(R.string.firebase_screen_order_details, orderId.toString())
        runIfViewAttached {
            binding.let { views ->
                if (!views.swipeRefreshLayout.isRefreshing) {
                    isClickAllowed = false
                    hideAllViews()
                    showProgress()
                    views.textViewProgress.visibility = View.VISIBLE
                    views.textViewProgress.text = stringUtils.getStringResource(R.string.loading_order)
                }
                views.textViewError.setText(R.string.order_not_found)
                presenter.loadOrderInfo(orderId)
            }
        }
    }

    /**
     * Clears the screen, shows the loading_payment overlay and presets order_load_error as the
     * error text before the request; results arrive in onGetPaymentSystemsSuccess or
     * onGetPaymentSystemsError.
     */
    private fun requestPaymentSystems() {
        hideAllViews()
        showProgress()
        binding.let { views ->
            views.textViewProgress.visibility = View.VISIBLE
            views.textViewProgress.text = stringUtils.getStringResource(R.string.loading_payment)
            views.textViewError.setText(R.string.order_load_error)
        }
        presenter.loadPaymentSystems()
    }

    /**
     * Clears the screen with its own overlay and error texts, then rebooks; results arrive in
     * onRebookSuccess or onRebookError.
     */
    private fun requestRebook() {
        hideAllViews()
        showProgress()
        binding.let { views ->
            views.textViewProgress.visibility = View.VISIBLE
            views.textViewProgress.text = stringUtils.getStringResource(R.string.cancelling_order)
            views.textViewError.setText(R.string.order_paid_error)
        }
        presenter.rebook(orderId)
    }

    /**
     * Clears the screen with the processing_refund overlay and order_refund_error text, then asks
     * the presenter to reject the order.
     */
    private fun requestCancelOrder() {
        hideAllViews()
        showProgress()
        binding.let { views ->
            views.textViewProgress.visibility = View.VISIBLE
            views.textViewProgress.text = stringUtils.getStringResource(R.string.processing_refund)
            views.textViewError.setText(R.string.order_refund_error)
        }
        presenter.rejectOrder(orderId)
    }

    /**
     * The screen stays as it is; only the overlay shows until onSearchRefundSuccess or an error
     * callback.
     */
    private fun requestOrderSearch() {
        showProgress()
        presenter.searchRefund(buildOrderSearchRequest())
    }

    /**
     * Results arrive in onGetDocumentsSuccess, which also releases the tap guard.
     */
    private fun requestOrderDocuments() {
        showProgress()
        presenter.loadFiscalReceipts(orderId)
    }

    /**
     * The request carries only the current order id.
     */
    private fun buildOrderSearchRequest(): OrderSearchRequest {
        val orderSearchRequest = OrderSearchRequest()
        orderSearchRequest.orderId(currentOrderId())
        return orderSearchRequest
    }

    /**
     * Arrow taps move one page and are bounded by barcodes.size. For example, with 3 barcodes,
     * next does nothing at position 2 and previous does nothing at 0. Each page change recomputes
     * which arrows show.
     */
    private fun setViewBarcodes() {
        runIfViewAttached {
            binding.viewPagerBarcodes.orientation = RecyclerView.HORIZONTAL
            binding.buttonPreviousBarcode.setOnClickListener {
                runIfViewAttached {
                    val position = binding.viewPagerBarcodes.currentItem
                    if (position > 0) {
                        binding.viewPagerBarcodes.currentItem = position - 1
                    }
                }
            }
            binding.buttonNextBarcode.setOnClickListener {
                runIfViewAttached {
                    val position = binding.viewPagerBarcodes.currentItem
                    if (position < (barcodes?.size ?: 0) - 1) {
                        binding.viewPagerBarcodes.currentItem = position + 1
                    }
                }
            }
            binding.viewPagerBarcodes.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    updateBarcodeArrows(position, barcodes?.size ?: 0)
                }
            })
        }
    }

    /**
     * Previous shows when position > 0 and next when position < count - 1. With one barcode both
     * are hidden; with count 0 next is hidden because 0 < -1 is false.
     */
    internal fun updateBarcodeArrows(position: Int, count: Int) {
        binding.buttonPreviousBarcode.visibility = if (position > 0) View.VISIBLE else View.GONE
        binding.buttonNextBarcode.visibility = if (position < count - 1) View.VISIBLE else View.GONE
    }

    /**
     * One field set per ticket, keyed by its index, with the ticket's passenger data and seat. A
     * missing seat becomes 0, and the remaining constructor arguments are the same fixed values
     * for every passenger.
     */
    private fun buildPassengerFieldSets(tickets: List<Ticket>): ArrayList<PassengerFieldSet> {
        val ticketedPassengers = ArrayList<PassengerFieldSet>()
        for (passengerPosition in tickets.indices) {
            val passenger = tickets[passengerPosition].passenger
            ticketedPassengers.add(PassengerFieldSet(
                passengerPosition,
                PassengerData(passenger),
                null,
                -1,
                ArrayList(),
                true,
                false,
                tickets[passengerPosition].seat ?: 0,
                ArrayList()))
        }
        return ticketedPassengers
    }

    /**
     * True if at least one ticket has insure == true; a null list or only null or false flags give
     * false.
     */
    private fun hasInsurance(tickets: List<Ticket>?): Boolean {
        if (tickets == null)
            return false
        for (ticket in tickets) {
            if (ticket.insure == true)
                return true
        }
        return false
    }

    /**
     * Caches the range for later clicks. The review screen opens only when the manager allows it
     * and an order is loaded; the date is blank if the departure time cannot be parsed.
     */
    override fun onRatingRangeReady(isShowAvailable: Boolean, ratingStars: Int, ratingLimit: Int) {
        this.ratingStars = ratingStars
        this.ratingLimit = ratingLimit
        if (isShowAvailable) {
            ticketOrder?.let {
                val route = "${it.rideSegment.departurePoint.cityName} - ${it.rideSegment.arrivalPoint.cityName}"
                showReview(it.reviewInfo, ratingStars, ratingLimit, route, (it.rideSegment.departurePoint.toLocalDateTime()?.toDisplayString() ?: ""))
            }
        }
    }

    /**
     * Same as onRatingRangeReady but without caching the range, so the next review click asks the
     * manager again.
     */
    override fun onDefaultRating(isShowAvailable: Boolean, ratingStars: Int, ratingLimit: Int) {
        if (isShowAvailable) {
            ticketOrder?.let {
                val route = "${it.rideSegment.departurePoint.cityName} - ${it.rideSegment.arrivalPoint.cityName}"
                showReview(it.reviewInfo, ratingStars, ratingLimit, route, (it.rideSegment.departurePoint.toLocalDateTime()?.toDisplayString() ?: ""))
            }
        }
    }

    private fun showReview(reviewInfo: TicketOrderReviewInfo, ratingStars: Int, ratingLimit: Int, route: String, date: String) {
        listener.openReview(ratingStars, ratingLimit, reviewInfo.ticketIds ?: "", reviewInfo.hash ?: "", route, date)
    }

    /**
     * With a cached range the review opens at once. Otherwise the rating manager is enabled and
     * the review opens later from its callback. The guard is released right away in both cases.
     */
    private fun onReviewClick(reviewInfo: TicketOrderReviewInfo, route: String, date: String) {
        if (isClickAllowed) {
            isClickAllowed = false
            if (ratingStars != null && ratingLimit != null) {
                showReview(reviewInfo, ratingStars!!, ratingLimit!!, route, date)
            } else {
                if (ratingManager == null) {
                    ratingManager = FirebaseRemoteConfigRatingManager(lifecycleHandler).setRatingCallback(this)
                }
                ratingManager!!.setEnabled(true)
            }
            isClickAllowed = true
        }
    }

    /**
     * Renders one order. Both local-cache response types count as from cache, which hides network
     * actions and the timer and also stops the status-change check. The host's list is refreshed
     * only when a previous order exists, its status differs and the response is fresh. For
     * example, BOOKED then PAID from the network refreshes it, while a first load does not.
     */
    private fun setTicketOrder(ticketOrder: TicketOrder, headers: Headers, responseType: Executor.ResponseType) {
        val isFromCacheOnNoInternet = responseType == Executor.ResponseType.FROM_CACHE_LOCAL_ON_NO_INTERNET
        val isFromCacheOn503 = responseType == Executor.ResponseType.FROM_CACHE_LOCAL_ON_503
        val isFromCache = isFromCacheOnNoInternet || isFromCacheOn503
        if (this.ticketOrder != null && this.ticketOrder?.status != ticketOrder.status && !isFromCache) {
            listener.refreshOrders()
        }
        this.ticketOrder = ticketOrder
        // Cleared so arrows never use the previous order's barcodes; the PAID branch sets them
        // again through resetViewBarcodes.
        this.barcodes = null
        runIfViewAttached {
            val rideSegment = ticketOrder.rideSegment
            val tickets = ticketOrder.tickets
            // Names are built as last, first and patronymic. A missing patronymic leaves a
            // trailing space that setPassengersLabel trims.
            val passengerNames = tickets.map {
                "${it.passenger.lastName} ${it.passenger.firstName} ${it.passenger.patronymic ?: ""}"
            }
            val seats = tickets.map { it.seat?.toString() ?: "" }
            // Order matters: the state methods must set each button's visibility before
            // updateAdditionalActionsVisibility reads the children, and showContainer fades
            // everything in last.
            setupOrderViews(ticketOrder.status, ticketOrder, rideSegment, tickets, isFromCache)
            setupBookingTimer(ticketOrder.status, ticketOrder.expiredDateTime, headers, isFromCache)
            setupStationsView(rideSegment.departurePoint, rideSegment.arrivalPoint)
            setupStationsCalendarButton(ticketOrder.status, rideSegment.departurePoint, rideSegment.arrivalPoint, seats)
            setPassengersLabel(passengerNames)
            setPriceView(ticketOrder.price)
            resetTickets(ticketOrder.status, tickets)
            updateAdditionalActionsVisibility()
            showContainer()
        }
        isClickAllowed = true
    }

    /**
     * Stores the payment keys, sets status, company and review, then dispatches on status. The
     * route keeps each city name up to its first comma. A review is possible only for a fresh PAID
     * order whose reviewInfo.canLeave is true. In the PAID branch the !! fields must be present,
     * or NullPointerException is thrown.
     */
    internal fun setupOrderViews(
        status: TicketOrder.StatusEnum,
        order: TicketOrder,
        rideSegment: TicketRideSegment,
        tickets: List<Ticket>,
        isFromCache: Boolean
    ) {
        paymentSystemKeys.replaceAllItems(order.availablePaymentSystems ?: emptyList())
        setStatusView(status)
        val departureCityName = rideSegment.departurePoint.cityName
        val arrivalCityName = rideSegment.arrivalPoint.cityName
        val route = departureCityName.substringBefore(',') + " - " + arrivalCityName.substringBefore(',')
        val date = rideSegment.departurePoint.toLocalDateTime()?.toDisplayString() ?: ""
        val isReviewAvailable = status == TicketOrder.StatusEnum.PAID && !isFromCache && order.reviewInfo.canLeave == true
        setupCompanyView(rideSegment.company, order.reviewInfo, route, date, isReviewAvailable)
        when (status) {
            TicketOrder.StatusEnum.BOOKED -> {
                setupBookedState(order.canRebook == true, order.reverseBooking, isFromCache)
            }
            TicketOrder.StatusEnum.WAIT_PAYMENT -> {
                setupWaitPaymentState(order.reverseBooking, order.hasFiscalReceipts, isFromCache)
            }
            TicketOrder.StatusEnum.PAID -> {
                setupPaidState(
                    order.reverseBooking!!,
                    order.repeatBooking!!,
                    tickets,
                    order.owner!!,
                    order.shareUrl,
                    order.mayHaveReceipt!!,
                    order.receiptFileUrl,
                    order.barcodeItems?.map { it.barcode },
                    order.hasFiscalReceipts,
                    isFromCache
                )
            }
            TicketOrder.StatusEnum.RETURNED -> {
                setupReturnedState(order.reverseBooking, order.repeatBooking, tickets, order.owner, order.hasFiscalReceipts, isFromCache)
            }
            TicketOrder.StatusEnum.CANCELED -> {
                setupCanceledState(order.reverseBooking, order.repeatBooking, tickets, order.owner, order.hasFiscalReceipts, isFromCache)
            }
            else -> {}
        }
    }

    /**
     * Booked: the price, payment view, cancel button and, when canRebook, the rebook button
     * appear; ticket download, share, refund, mail and documents are hidden.
     */
    private fun setupBookedState(isCanRebook: Boolean, reverseBooking: BookingRequestParams, isFromCache: Boolean) {
        showPriceViews()
        hideDownloadTicketsButton()
        hideShareButton()
        hideRepeatBookingButton()
        setupRebookButton(isCanRebook, isFromCache)
        setupCancelOrderButton(isFromCache)
        hideRefundButton()
        hideSendToAnotherEmailButton()
        setupReverseTripButton(reverseBooking, isFromCache)
        setupReverseDirectionDeparturesButton(reverseBooking, isFromCache)
        hideDocumentsButton()
        setupPaymentView(isFromCache)
    }

    /**
     * Awaiting payment: no payment or cancel actions, only reverse trips and documents when
     * present.
     */
    private fun setupWaitPaymentState(reverseBooking: BookingRequestParams, hasDocuments: Boolean?, isFromCache: Boolean) {
        showPriceViews()
        hideDownloadTicketsButton()
        hideShareButton()
        hideRepeatBookingButton()
        hideRebookButton()
        hideCancelOrderButton()
        hideRefundButton()
        hideSendToAnotherEmailButton()
        setupReverseTripButton(reverseBooking, isFromCache)
        setupReverseDirectionDeparturesButton(reverseBooking, isFromCache)
        setupDocumentsButton(hasDocuments)
        hidePaymentView()
    }

    /**
     * Paid: download, barcodes, share, repeat booking, mail and documents. Refund appears when at
     * least one ticket has canRefund == true and the response is fresh.
     */
    private fun setupPaidState(
        reverseBooking: BookingRequestParams,
        repeatBooking: BookingRequestParams,
        tickets: List<Ticket>,
        owner: Owner,
        shareLink: String?,
        isReceiptPending: Boolean,
        receiptFileUrl: String?,
        barcodes: List<Barcode>?,
        hasDocuments: Boolean?,
        isFromCache: Boolean
    ) {
        showPriceViews()
        setupDownloadTickets(isReceiptPending, receiptFileUrl)
        resetViewBarcodes(barcodes)
        setupShareButton(shareLink)
        setupRepeatBookingButton(repeatBooking, tickets, owner, isFromCache)
        hideRebookButton()
        hideCancelOrderButton()
        setupRefundButton(tickets.firstOrNull { it.canRefund == true } != null, isFromCache)
        setupSendToAnotherEmailButton(isFromCache)
        setupReverseTripButton(reverseBooking, isFromCache)
        setupReverseDirectionDeparturesButton(reverseBooking, isFromCache)
        setupDocumentsButton(hasDocuments)
        hidePaymentView()
    }

    /**
     * Returned: like paid but with no download, share, refund or mail buttons.
     */
    private fun setupReturnedState(
        reverseBooking: BookingRequestParams,
        repeatBooking: BookingRequestParams,
        tickets: List<Ticket>,
        owner: Owner,
        hasDocuments: Boolean?,
        isFromCache: Boolean
    ) {
        showPriceViews()
        hideDownloadTicketsButton()
        hideShareButton()
        setupRepeatBookingButton(repeatBooking, tickets, owner, isFromCache)
        hideRebookButton()
        hideCancelOrderButton()
        hideRefundButton()
        hideSendToAnotherEmailButton()
        setupReverseTripButton(reverseBooking, isFromCache)
        setupReverseDirectionDeparturesButton(reverseBooking, isFromCache)
        setupDocumentsButton(hasDocuments)
        hidePaymentView()
    }

    /**
     * Canceled: the only state that hides the price views.
     */
    private fun setupCanceledState(
        reverseBooking: BookingRequestParams,
        repeatBooking: BookingRequestParams,
        tickets: List<Ticket>,
        owner: Owner,
        hasDocuments: Boolean?,
        isFromCache: Boolean
    ) {
        hidePriceViews()
        hideDownloadTicketsButton()
        hideShareButton()
        setupRepeatBookingButton(repeatBooking, tickets, owner, isFromCache)
        hideRebookButton()
        hideCancelOrderButton()
        hideRefundButton()
        hideSendToAnotherEmailButton()
        setupReverseTripButton(reverseBooking, isFromCache)
        setupReverseDirectionDeparturesButton(reverseBooking, isFromCache)
        setupDocumentsButton(hasDocuments)
        hidePaymentView()
    }

    /**
     * Counts down from the server's Date header, not the device clock. For example, an expiry of
     * 12:15:00 and a header of 12:00:00 start the timer with 900000 ms. Without a fresh BOOKED
     * order, a parsable expiry and a Date header, the time-left views are hidden.
     */
    internal fun setupBookingTimer(status: TicketOrder.StatusEnum?, expiredDateTime: String?, headers: Headers, isFromCache: Boolean) {
        if (!isFromCache && status == TicketOrder.StatusEnum.BOOKED) {
            val serverTime = headers.getDateInMillis()
            val expiredTime = DateUtils.Companion.parseIsoDateTime(expiredDateTime ?: "")?.time
            if (serverTime != null && expiredTime != null) {
                try {
                    bookingTimer.start(expiredTime - serverTime)
                    return
                } catch (e: Exception) {
                    // A failed start is logged to Crashlytics with the raw expiry string, and the
                    // time-left views are hidden.
                    FirebaseCrashlytics.getInstance().recordException(
                        Exception("Non fatal error. " + screenName + " error: " + e + ". Expired date time: " + expiredDateTime)
                    )
                    hideBookingTimeLeft()
                }
            }
        }
        hideBookingTimeLeft()
    }

    private fun hideBookingTimeLeft() {
        runIfViewAttached {
            binding.textViewBookingTimeLeft.visibility = View.GONE
            binding.imageViewBookingTimeLeft.visibility = View.GONE
        }
    }

    /**
     * A new adapter is made for every order, so ticket rows always match the latest status.
     */
    internal fun resetTickets(status: TicketOrder.StatusEnum?, tickets: List<Ticket>) {
        runIfViewAttached {
            binding.recyclerViewTickets.adapter = OrderDetailsTicketsAdapter(tickets, status, this)
            binding.recyclerViewTickets.visibility = View.VISIBLE
        }
    }

    /**
     * Arrows are computed from the pager's current item, which may be left over from an earlier
     * order.
     */
    internal fun resetViewBarcodes(barcodes: List<Barcode>?) {
        this.barcodes = barcodes
        runIfViewAttached {
            if (barcodes.isNullOrEmpty()) {
                binding.viewPagerBarcodes.visibility = View.GONE
                binding.buttonPreviousBarcode.visibility = View.GONE
                binding.buttonNextBarcode.visibility = View.GONE
            } else {
                binding.viewPagerBarcodes.adapter = BarcodeAdapter(ArrayList(barcodes), getHeaders(), this)
                binding.viewPagerBarcodes.visibility = View.VISIBLE
                updateBarcodeArrows(binding.viewPagerBarcodes.currentItem, barcodes.size)
            }
        }
    }

    /**
     * Collapses runs of spaces in each name and trims it. Every name but the last is prefixed by
     * three spaces and followed by a newline and a space, and three more spaces precede the last
     * name when there are two or more. For example, with two passengers the first line is indented
     * three spaces and the second four. An empty list hides the label.
     */
    internal fun setPassengersLabel(passengerLabels: List<String>) {
        binding.textViewPassengers.let {
            var passengerData = ""
            if (passengerLabels.isNotEmpty()) {
                for (i in 0 until passengerLabels.size - 1) {
                    passengerData = String.format("%s   %s%s ", passengerData, passengerLabels[i].replace(
                        "\\s{2,}".toRegex(), " ").trim(), "\n")
                }
                if (passengerLabels.size > 1) passengerData = String.format("%s   ", passengerData)
                passengerData = String.format("%s%s ", passengerData, passengerLabels[passengerLabels.size - 1].replace(
                    "\\s{2,}".toRegex(), " ").trim())
            }
            it.text = passengerData
            it.visibility = if (passengerData.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * The same formatted price is written to both the price row and the pay button.
     */
    internal fun setPriceView(money: Money) {
        val formattedPrice = stringUtils.formatMoney(money).trim()
        val currencyCode = money.currencyCode
        for (priceView in listOf(binding.textViewPrice, binding.layoutPaymentPrice.textViewPrice)) {
            TextViewExtensionsKt.setPriceText(
                priceView,
                requireContext(),
                formattedPrice,
                currencyCode,
                colorUtils.getColorFromAttr(requireContext(), R.attr.themeSupportedPriceColor),
                "",
                null,
                null,
                true,
                null
            )
        }
    }

    private fun setStatusView(status: TicketOrder.StatusEnum) {
        binding.stationsView.setStatus(status)
    }

    internal fun setupStationsView(departure: TicketRideSegmentPoint, arrival: TicketRideSegmentPoint) {
        binding.stationsView.setStationsModel(StationsModel(requireContext(), departure, arrival))
        binding.stationsView.visibility = View.VISIBLE
    }

    /**
     * The calendar button shows only for PAID orders while now is before departure minus
     * reminderOffsetMinutes in the departure time zone. For example, with an 18:00 departure the
     * button is visible until 16:00. Otherwise the stations view collapses, which also happens
     * when the departure time cannot be parsed.
     */
    internal fun setupStationsCalendarButton(
        status: TicketOrder.StatusEnum?,
        departure: TicketRideSegmentPoint,
        arrival: TicketRideSegmentPoint,
        seats: List<String>
    ) {
        var isCalendarButtonVisible = false
        if (status == TicketOrder.StatusEnum.PAID) {
            val reminderTime = departure.toLocalDateTime()?.plusMinutes(-reminderOffsetMinutes.toLong())
            isCalendarButtonVisible = if (reminderTime != null) {
                Date().before(Date(reminderTime.toMillisWithTimezone(departure.timezone)))
            } else {
                false
            }
        }
        if (isCalendarButtonVisible) {
            binding.stationsView.bindListener(lifecycleHandler, getStationsViewListener(departure, arrival, seats)).expand()
            return
        }
        binding.stationsView.collapse()
    }

    /**
     * A header tap exports the trip to the calendar; the other two callbacks do nothing.
     */
    private fun getStationsViewListener(
        departure: TicketRideSegmentPoint,
        arrival: TicketRideSegmentPoint,
        seats: List<String>
    ) = object : StationsView.StationsListener {
        override fun onStationSelected(list: List<StationModel>, duration: String, index: Int) {}

        // The guard stays false until the deferred calendar task or a permission denial releases
        // it.
        override fun onHeaderClick() {
            if (isClickAllowed) {
                isClickAllowed = false
                addCalendarTripEvent(
                    reminderOffsetMinutes,
                    departure.toLocalDateTime(),
                    arrival.toLocalDateTime(),
                    departure.timezone,
                    arrival.timezone,
                    departure.cityName,
                    arrival.cityName,
                    seats.joinToString(", ")
                )
                logItemEventByResource(R.string.firebase_event_add_calendar, "")
            }
        }

        override fun onDataChanged() {}
    }

    /**
     * Builds the event text and then defers the insert until the permission step. A missing
     * departure time shows a toast and releases the guard. Start and end use the departure and
     * arrival time zones respectively.
     */
    private fun addCalendarTripEvent(
        offsetInMinutes: Int,
        departureTime: LocalDateTime?,
        arrivalTime: LocalDateTime?,
        departureTimezone: String,
        arrivalTimezone: String,
        departureCityName: String,
        arrivalCityName: String,
        seats: String
    ) {
        if (departureTime == null) {
            Toast.makeText(activity, R.string.departure_time_unknown, Toast.LENGTH_LONG).show()
            isClickAllowed = true
            return
        }
        val startMillisWithTimezoneOffset = departureTime.toMillisWithTimezone(departureTimezone)
        // Without an arrival time the event lasts one hour
        val endMillisWithTimezoneOffset = if (arrivalTime != null) {
            arrivalTime.toMillisWithTimezone(arrivalTimezone)
        } else {
            startMillisWithTimezoneOffset + 3600000L
        }
        // Title is the trip label plus both city names cut at their first comma.
        val title = String.format(
            "%s %s - %s",
            stringUtils.getStringResource(R.string.trip),
            departureCityName.substringBefore(','),
            arrivalCityName.substringBefore(',')
        )
        val departureText = String.format("%s: %s", stringUtils.getStringResource(R.string.departure_time), departureTime.toDisplayString())
        val arrivalText = if (arrivalTime != null) {
            String.format("%s: %s", stringUtils.getStringResource(R.string.arrival_time), arrivalTime.toDisplayString())
        } else {
            stringUtils.getStringResource(R.string.arrival_time_unknown)
        }
        val fromText = String.format("%s: %s", stringUtils.getStringResource(R.string.departure_city), departureCityName)
        val toText = String.format("%s: %s", stringUtils.getStringResource(R.string.arrival_city), arrivalCityName)
        // Splits the joined seats back and drops empty entries. For example, "12, 14" gives the
        // plural label with both seats, ", 5" gives the single label with 5, and "" gives
        // seat_not_assigned.
        val seatList = seats.split(", ").filter { it.isNotEmpty() }
        val seatsText = when {
            seatList.size > 1 -> stringUtils.getStringResource(R.string.seats_plural) + ": " + seatList.joinToString()
            seatList.isNotEmpty() -> stringUtils.getStringResource(R.string.seat_single) + ": " + seatList[0]
            else -> stringUtils.getStringResource(R.string.seat_not_assigned)
        }
        val description = "$departureText.\n$arrivalText.\n\n$fromText.\n$toText.\n\n$seatsText."
        // Without a calendar id only a toast appears. The guard is released in both outcomes.
        taskAddCalendarEvent = {
            val contentResolver = requireContext().contentResolver
            contentResolver.getCalendarId()?.let { calendarId ->
                val values = ContentValues()
                values.put("calendar_id", calendarId)
                values.put("dtstart", startMillisWithTimezoneOffset)
                values.put("dtend", endMillisWithTimezoneOffset)
                values.put("title", title)
                values.put("description", description)
                values.put("hasAlarm", true)
                // The event time zone is the device default, while the start and end values were
                // converted using the trip's own time zones.
                values.put("eventTimezone", TimeZone.getDefault().id)
                // Inserts the event with the alarm offset, then passes the insert result together
                // with start, end and title to deleteDuplicateEvents.
                contentResolver.deleteDuplicateEvents(
                    startMillisWithTimezoneOffset,
                    endMillisWithTimezoneOffset,
                    title,
                    listOf(contentResolver.insertCalendarEvent(values, offsetInMinutes))
                )
                // Opens the calendar at the event start and hides progress on the main thread.
                openCalendarAt(startMillisWithTimezoneOffset)
                MainScope().launch {
                    hideProgress()
                }
            } ?: Toast.makeText(activity, R.string.app_to_open_file_not_found, Toast.LENGTH_LONG).show()
            isClickAllowed = true
        }
        requestCalendarReadWritePermissionIfNeeded()
    }

    /**
     * From API 29 the task runs without a runtime request here; on older versions it waits for the
     * launcher result.
     */
    private fun requestCalendarReadWritePermissionIfNeeded() {
        if (Build.VERSION.SDK_INT >= 29) {
            taskAddCalendarEvent.invoke()
            taskAddCalendarEvent = {}
            return
        }
        calendarReadWritePermission.launch(arrayOf("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"))
    }

    /**
     * Above API 29 the download runs at once. On API 29 both read and write storage are requested,
     * and below it only write; in both cases the launcher callback runs the task.
     */
    private fun requestStorageWritePermissionIfNeeded() {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt > 29) {
            taskDownloadTicket.invoke()
            taskDownloadTicket = {}
            return
        }
        if (sdkInt == 29) {
            storageReadWritePermission.launch(arrayOf(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            ))
            return
        }
        storageReadWritePermission.launch(arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"))
    }

    private fun getStorageReadWritePermission(): ActivityResultLauncher<Array<String>> {
        return registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            // The download is started whatever the results are
            for (permission in permissions.entries) {
            }
            taskDownloadTicket.invoke()
            taskDownloadTicket = {}
        }
    }

    /**
     * Any denied permission shows a toast and releases the guard, leaving the task in place until
     * the next header tap replaces it. When everything is granted the task runs and is cleared.
     */
    private fun getCalendarReadWritePermission(): ActivityResultLauncher<Array<String>> {
        return registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions.entries.any { !it.value }) {
                Toast.makeText(requireActivity(), stringUtils.getStringResource(R.string.storage_permission_denied), Toast.LENGTH_SHORT).show()
                isClickAllowed = true
                return@registerForActivityResult
            }
            taskAddCalendarEvent.invoke()
            taskAddCalendarEvent = {}
        }
    }

    /**
     * Checks and refreshes the token first. getHeaders is called inside the callback, so the PDF
     * viewer gets the headers as they are after the refresh.
     */
    private fun getTaskDownloadTicket(receiptFileUrl: String): () -> Unit = {
        RefreshTokenManager(false, this) {
            listener.openPdfViewer(
                PdfViewerFragment.PdfViewerMode.SAVE,
                receiptFileUrl,
                getHeaders(),
                stringUtils.getStringResource(R.string.download_tickets)
            )
        }.checkAndRefresh()
    }

    /**
     * A missing company or a blank name hides the view. Otherwise it binds the listener, banner
     * and review flag, and then refreshes.
     */
    private fun setupCompanyView(
        company: Company?,
        reviewInfo: TicketOrderReviewInfo,
        route: String,
        date: String,
        isReviewAvailable: Boolean
    ) {
        if (company != null && company.name.trim().isNotEmpty()) {
            binding.companyView.setListener(lifecycleHandler, getCompanyViewListener(reviewInfo, route, date))
            binding.companyView.setCompany(CompanyBannerItem(company))
            binding.companyView.setCanReview(isReviewAvailable)
            binding.companyView.refresh()
            binding.companyView.visibility = View.VISIBLE
            return
        }
        binding.companyView.visibility = View.GONE
    }

    /**
     * Add review goes through onReviewClick with the route and date built in setupOrderViews.
     */
    private fun getCompanyViewListener(reviewInfo: TicketOrderReviewInfo, route: String, date: String) =
        object : CompanyView.Listener {
            override fun onAddReview() {
                onReviewClick(reviewInfo, route, date)
            }

            override fun onCompanyClicked(companyId: Long, companyName: String) {
                listener.openCompany(companyId, companyName)
            }
        }

    /**
     * The container is visible if any child is visible. The check is wrapped in runCatching, while
     * reading the layout from the binding is not.
     */
    private fun updateAdditionalActionsVisibility() {
        val layout = binding.viewAdditionalActions
        runCatching {
            val hasVisibleChild = (0 until layout.childCount).any { layout.getChildAt(it).visibility == View.VISIBLE }
            layout.visibility = if (hasVisibleChild) View.VISIBLE else View.GONE
        }
    }

    private fun showPriceViews() {
        binding.viewPriceTitle.visibility = View.VISIBLE
        binding.viewPriceDivider.visibility = View.VISIBLE
        binding.textViewPrice.visibility = View.VISIBLE
    }

    private fun hidePriceViews() {
        binding.viewPriceTitle.visibility = View.GONE
        binding.viewPriceDivider.visibility = View.GONE
        binding.textViewPrice.visibility = View.GONE
    }

    /**
     * A cached order never shows the payment view.
     */
    private fun setupPaymentView(isFromCache: Boolean) {
        if (!isFromCache) {
            showPaymentView()
            return
        }
        hidePaymentView()
    }

    /**
     * Fades the payment view in over 300 ms. The pay tap is guarded and leads to
     * requestPaymentSystems.
     */
    private fun showPaymentView() {
        val animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = 300L
        binding.viewPayment.animation = animation
        binding.viewPayment.visibility = View.VISIBLE
        binding.cardButtonPay.setOnClickListener {
            if (isClickAllowed) {
                isClickAllowed = false
                requestPaymentSystems()
            }
        }
    }

    /**
     * Replaces the pay handler with an empty one, so taps on the hidden view do nothing.
     */
    private fun hidePaymentView() {
        binding.viewPayment.visibility = View.GONE
        binding.cardButtonPay.setOnClickListener { }
    }

    /**
     * Three cases: with a URL the button is active; pending without a URL it is shown disabled
     * with the downloading text; with neither it is hidden.
     */
    private fun setupDownloadTickets(isReceiptPending: Boolean, receiptFileUrl: String?) {
        if (!isReceiptPending && receiptFileUrl == null) {
            hideDownloadTicketsButton()
            return
        }
        setupDownloadTicketsButton(receiptFileUrl)
    }

    /**
     * The click stores a download task for this URL and starts the permission step; the disabled
     * variant has no click handler.
     */
    private fun setupDownloadTicketsButton(receiptFileUrl: String?) {
        if (receiptFileUrl != null) {
            binding.cardButtonDownloadTickets.setOnClickListener {
                taskDownloadTicket = getTaskDownloadTicket(receiptFileUrl)
                requestStorageWritePermissionIfNeeded()
            }
            binding.viewDownloadTicketsBackground.background = drawableUtils.getDrawable(R.drawable.shape_button_enabled)
            binding.textViewDownloadTickets.setTextColor(colorUtils.getColor(R.color.colorTextSecondary))
            binding.textViewDownloadTickets.text = stringUtils.getStringResource(R.string.download_tickets)
            TextViewExtensionsKt.setCompoundDrawable(binding.textViewDownloadTickets, DrawablePosition.START, drawableUtils.getTintedDrawable(R.drawable.ic_download_tickets, colorUtils.getColor(R.color.colorTextSecondary)))
        } else {
            binding.cardButtonDownloadTickets.setOnClickListener(null)
            binding.viewDownloadTicketsBackground.background = drawableUtils.getDrawable(R.drawable.shape_button_disabled)
            binding.textViewDownloadTickets.setTextColor(colorUtils.getColor(R.color.gray_light))
            binding.textViewDownloadTickets.text = stringUtils.getStringResource(R.string.downloading_tickets)
            TextViewExtensionsKt.setCompoundDrawable(binding.textViewDownloadTickets, DrawablePosition.START, drawableUtils.getTintedDrawable(R.drawable.ic_download_disabled, colorUtils.getColor(R.color.gray_light)))
        }
        binding.cardButtonDownloadTickets.visibility = View.VISIBLE
    }

    private fun hideDownloadTicketsButton() {
        binding.cardButtonDownloadTickets.setOnClickListener(null)
        binding.cardButtonDownloadTickets.visibility = View.GONE
    }

    /**
     * Shown only when the order has a share link; the click shares the link text.
     */
    private fun setupShareButton(shareLink: String?) {
        val view = binding.cardButtonShare
        view.visibility = if (shareLink != null) {
            view.setOnClickListener { onShareClick(shareLink) }
            View.VISIBLE
        } else {
            view.setOnClickListener(null)
            View.GONE
        }
    }

    private fun hideShareButton() {
        binding.cardButtonShare.visibility = View.GONE
    }

    private fun onShareClick(shareLink: String) {
        shareText(shareLink)
    }

    /**
     * Requires saleAvailable == true, a direction departure and a fresh response. The click opens
     * booking with the original passengers, owner and insurance flag, and sets the tap guard
     * without checking it.
     */
    private fun setupRepeatBookingButton(
        repeatBooking: BookingRequestParams,
        tickets: List<Ticket>,
        owner: Owner,
        isFromCache: Boolean
    ) {
        val departure = repeatBooking.directionDeparture
        val isAvailable = repeatBooking.saleAvailable == true && departure != null && !isFromCache
        if (departure != null && isAvailable) {
            binding.cardButtonRepeatBooking.setOnClickListener {
                isClickAllowed = false
                listener.openTicketBook(
                    departure.routeId,
                    departure.rpFromId,
                    departure.rpToId,
                    departure.departureId,
                    DateUtils.Companion.parseIsoDate(repeatBooking.requestDate),
                    TicketBookFragment.ParentSource.ORDER_DETAILS,
                    buildPassengerFieldSets(tickets),
                    owner.name,
                    owner.phone,
                    owner.email,
                    hasInsurance(tickets)
                )
            }
            binding.cardButtonRepeatBooking.visibility = View.VISIBLE
            return
        }
        hideRepeatBookingButton()
    }

    private fun hideRepeatBookingButton() {
        binding.cardButtonRepeatBooking.visibility = View.GONE
    }

    /**
     * Visible only when rebooking is allowed and the response is fresh.
     */
    private fun setupRebookButton(isCanRebook: Boolean, isFromCache: Boolean) {
        val view = binding.cardButtonRebook
        view.visibility = if (isCanRebook && !isFromCache) {
            view.setOnClickListener { onRebookClick() }
            View.VISIBLE
        } else {
            view.setOnClickListener(null)
            View.GONE
        }
    }

    private fun hideRebookButton() {
        binding.cardButtonRebook.visibility = View.GONE
    }

    private fun onRebookClick() {
        if (isClickAllowed) {
            isClickAllowed = false
            showRebookDialog()
            isClickAllowed = true
        }
    }

    /**
     * Confirmation before rebooking; the positive action checks the guard once more, so a double
     * tap sends one request.
     */
    private fun showRebookDialog() {
        showMessageWithListener(
            stringUtils.getStringResource(R.string.rebook_title),
            stringUtils.getStringResource(R.string.rebook_order_message),
            stringUtils.getStringResource(R.string.close_button),
            stringUtils.getStringResource(R.string.yes_button),
            object : MessageDialogFragmentOnClickImpl() {
                override fun onPositiveClick() {
                    if (isClickAllowed) {
                        isClickAllowed = false
                        requestRebook()
                        isClickAllowed = true
                    }
                }
            })
    }

    /**
     * Booked orders show cancel whenever the response is fresh.
     */
    private fun setupCancelOrderButton(isFromCache: Boolean) {
        val view = binding.cardButtonCancelOrder
        view.visibility = if (!isFromCache) {
            view.setOnClickListener { onCancelOrderClick() }
            View.VISIBLE
        } else {
            view.setOnClickListener(null)
            View.GONE
        }
    }

    private fun hideCancelOrderButton() {
        binding.cardButtonCancelOrder.visibility = View.GONE
    }

    /**
     * The positive action sends the reject request through requestCancelOrder.
     */
    private fun showCancelOrderDialog() {
        showMessageWithListener(
            stringUtils.getStringResource(R.string.cancel_order_title),
            stringUtils.getStringResource(R.string.cancel_order_message),
            stringUtils.getStringResource(R.string.close_button),
            stringUtils.getStringResource(R.string.yes_button),
            object : MessageDialogFragmentOnClickImpl() {
                override fun onPositiveClick() {
                    if (isClickAllowed) {
                        isClickAllowed = false
                        requestCancelOrder()
                        isClickAllowed = true
                    }
                }
            })
    }

    /**
     * The argument is whether any ticket can be refunded; cached responses always hide the button.
     */
    private fun setupRefundButton(isCanRefund: Boolean, isFromCache: Boolean) {
        val view = binding.cardButtonRefund
        view.visibility = if (isCanRefund && !isFromCache) {
            view.setOnClickListener { onRefundClick() }
            View.VISIBLE
        } else {
            view.setOnClickListener(null)
            View.GONE
        }
    }

    private fun hideRefundButton() {
        binding.cardButtonRefund.visibility = View.GONE
    }

    /**
     * The guard stays false until the refund search result or an error callback.
     */
    private fun onRefundClick() {
        if (isClickAllowed) {
            isClickAllowed = false
            requestOrderSearch()
        }
    }

    /**
     * Visible for fresh PAID orders only.
     */
    private fun setupSendToAnotherEmailButton(isFromCache: Boolean) {
        val view = binding.cardButtonSendToAnotherEmail
        view.visibility = if (!isFromCache) {
            view.setOnClickListener { onSendToAnotherEmailClick() }
            View.VISIBLE
        } else {
            view.setOnClickListener(null)
            View.GONE
        }
    }

    private fun hideSendToAnotherEmailButton() {
        binding.cardButtonSendToAnotherEmail.visibility = View.GONE
    }

    private fun onSendToAnotherEmailClick() {
        if (isClickAllowed) {
            isClickAllowed = false
            showSendTicketsToAnotherMailDialog()
            isClickAllowed = true
        }
    }

    /**
     * Shown only for hasDocuments == true; null counts as no documents.
     */
    private fun setupDocumentsButton(hasDocuments: Boolean?) {
        val view = binding.cardButtonOrderDocuments
        view.visibility = if (hasDocuments == true) {
            view.setOnClickListener { onDocumentsClick() }
            View.VISIBLE
        } else {
            view.setOnClickListener(null)
            View.GONE
        }
    }

    private fun hideDocumentsButton() {
        binding.cardButtonOrderDocuments.visibility = View.GONE
    }

    private fun onDocumentsClick() {
        if (isClickAllowed) {
            isClickAllowed = false
            requestOrderDocuments()
        }
    }

    /**
     * An empty or null list shows document_not_available instead of opening the documents screen.
     */
    override fun onGetDocumentsSuccess(documents: List<*>?) {
        hideProgress()
        isClickAllowed = true
        if (!documents.isNullOrEmpty()) {
            listener.showDocuments(documents)
            return
        }
        showMessage(
            "",
            stringUtils.getStringResource(R.string.document_not_available),
            stringUtils.getStringResource(R.string.close_button),
            ""
        )
    }

    /**
     * Needs a fresh response, saleAvailable == true and a direction. Because the
     * reverse-departures button requires saleAvailable != true, at most one of the two is visible.
     */
    private fun setupReverseTripButton(reverseBooking: BookingRequestParams, isFromCache: Boolean) {
        val view = binding.cardButtonReverseTrip
        val direction = reverseBooking.direction
        view.visibility = if (!isFromCache && reverseBooking.saleAvailable == true && direction != null) {
            view.setOnClickListener { onReverseTripClick(direction.cityFrom, direction.cityTo) }
            View.VISIBLE
        } else {
            view.setOnClickListener(null)
            View.GONE
        }
    }

    private fun onReverseTripClick(cityFrom: City, cityTo: City) {
        if (isClickAllowed) {
            isClickAllowed = false
            showSearchTripDialog(cityFrom, cityTo, stringUtils.getStringResource(R.string.reverse_trip_title), stringUtils.getStringResource(R.string.reverse_trip_message))
            isClickAllowed = true
        }
    }

    /**
     * The fallback for when reverse sales are closed but departures exist in the reverse
     * direction.
     */
    private fun setupReverseDirectionDeparturesButton(reverseBooking: BookingRequestParams, isFromCache: Boolean) {
        val view = binding.cardButtonReverseDirectionDepartures
        val direction = reverseBooking.direction
        view.visibility = if (!isFromCache && reverseBooking.hasDirectionDepartures == true && reverseBooking.saleAvailable != true && direction != null) {
            view.setOnClickListener { onReverseDirectionDeparturesClick(direction.cityFrom, direction.cityTo) }
            View.VISIBLE
        } else {
            view.setOnClickListener(null)
            View.GONE
        }
    }

    private fun onReverseDirectionDeparturesClick(cityFrom: City, cityTo: City) {
        if (isClickAllowed) {
            isClickAllowed = false
            showSearchTripDialog(cityFrom, cityTo, stringUtils.getStringResource(R.string.reverse_departures_title), stringUtils.getStringResource(R.string.reverse_departures_message))
            isClickAllowed = true
        }
    }

    /**
     * The positive action opens the trip search from cityFrom to cityTo and leaves the guard
     * false.
     */
    private fun showSearchTripDialog(cityFrom: City, cityTo: City, title: String, message: String) {
        showMessageWithListener(
            title,
            message,
            stringUtils.getStringResource(R.string.close_button),
            stringUtils.getStringResource(R.string.yes_button),
            object : MessageDialogFragmentOnClickImpl() {
                override fun onPositiveClick() {
                    if (isClickAllowed) {
                        isClickAllowed = false
                        listener.searchTrip(cityFrom, cityTo)
                    }
                }
            })
    }

    companion object {

        /**
         * The only place that writes the order id into the arguments read by onCreate.
         */
        fun newInstance(orderId: Long): OrderDetailsFragment {
            return OrderDetailsFragment().apply {
                arguments = Bundle().apply {
                    putLong(EXTRA_ORDER_ID, orderId)
                }
            }
        }

        private const val EXTRA_ORDER_ID = "EXTRA_ORDER_ID"

        private const val EXTRA_AVAILABLE_PAYMENT_SYSTEM_KEYS = "EXTRA_AVAILABLE_PAYMENT_SYSTEM_KEYS"

    }

    /**
     * Opens the system chooser with the text as plain text, guarded against repeated taps.
     */
    private fun shareText(text: String) {
        if (isClickAllowed) {
            isClickAllowed = false
            requireContext().startActivity(
                Intent.createChooser(
                    Intent()
                        .setAction(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, text),
                    stringUtils.getStringResource(R.string.share)
                )
            )
            isClickAllowed = true
        }
    }

    /**
     * Empty input shows an error inside the dialog and unlocks the dialog's own button; any other
     * input locks this screen and sends the mail. Any earlier dialog with the same tag is removed
     * before the new one is added.
     */
    private fun showSendTicketsToAnotherMailDialog() {
        val dialog = SendTicketsToAnotherMailDialogFragment.newInstance(object : SendTicketsToAnotherMailDialogFragmentOnClickImpl() {
            override fun onConfirmClicked(textInputValue: String) {
                if (textInputValue.isEmpty()) {
                    val mailDialog = try {
                        childFragmentManager.findFragmentByTag(
                            SendTicketsToAnotherMailDialogFragment::class.java.name
                        ) as? SendTicketsToAnotherMailDialogFragment
                    } catch (exception: Exception) {
                        null
                    }
                    mailDialog?.let {
                        it.showError(stringUtils.getStringResource(R.string.error_send_tickets_to_email))
                        it.isClickAllowed = true
                    }
                    return
                }
                this@OrderDetailsFragment.isClickAllowed = false
                sendTicketsToEmail(textInputValue)
            }

            override fun onCancelClicked() {
                activity?.let { ActivityIntents.hideKeyboard(it) }
            }
        })
        val fragmentManager = childFragmentManager
        try {
            val fragment = fragmentManager.findFragmentByTag(SendTicketsToAnotherMailDialogFragment::class.java.name)
            if (fragment != null) {
                fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
            val transaction = fragmentManager.beginTransaction()
            transaction.add(dialog, SendTicketsToAnotherMailDialogFragment::class.java.name)
            transaction.commitAllowingStateLoss()
        } catch (exception: Exception) {}
    }

    /**
     * Finds the mail dialog by its tag and shows its spinner, only while the activity exists and
     * is not destroyed.
     */
    private fun showSendMailDialogProgress() {
        val activity = activity
        if (activity != null && !activity.isDestroyed) {
            try {
                val mailDialog = try {
                    childFragmentManager.findFragmentByTag(
                        SendTicketsToAnotherMailDialogFragment::class.java.name
                    ) as? SendTicketsToAnotherMailDialogFragment
                } catch (exception: Exception) {
                    null
                }
                mailDialog?.showProgress()
            } catch (exception: Exception) {}
        }
    }

    /**
     * Dismisses with state loss allowed so a dismissal after onSaveInstanceState does not throw.
     */
    private fun dismissSendMailDialog() {
        val activity = activity
        if (activity != null && !activity.isDestroyed) {
            try {
                val mailDialog = try {
                    childFragmentManager.findFragmentByTag(
                        SendTicketsToAnotherMailDialogFragment::class.java.name
                    ) as? SendTicketsToAnotherMailDialogFragment
                } catch (exception: Exception) {
                    null
                }
                mailDialog?.dismissAllowingStateLoss()
            } catch (exception: Exception) {}
        }
    }

    /**
     * Checks the result in order of priority. A general error shows a dialog that closes the
     * screen once. An email error is shown inside the mail dialog. A toast-type error shows a
     * dialog that reloads the order. Any other result just closes the mail dialog.
     */
    private fun validate400And404(
        url: String,
        responseCode: Int,
        response: ErrorResponse?
    ) {
        isErrorDialogShown = true

        val result = validationManager.getResponseErrors(stringUtils, responseCode, url, response)

        isClickAllowed = true

        if (result.generalError) {
            dismissSendMailDialog()
            hideBookingTimeLeft()
            showMessageWithListener(
                stringUtils.getStringResource(R.string.error_title),
                result.errorMessage,
                stringUtils.getStringResource(R.string.close_button),
                "",
                object : MessageDialogFragmentOnClickImpl() {
                    override fun onPositiveClick() {
                        // isClosing stops popBackStack from running twice when confirmation is
                        // tapped repeatedly.
                        if (!isClosing) {
                            isClosing = true
                            isClickAllowed = false
                            popBackStack()
                        }
                    }
                }
            )
            return
        }
        if (result.emailError) {
            val mailDialog = try {
                childFragmentManager.findFragmentByTag(
                    SendTicketsToAnotherMailDialogFragment::class.java.name
                ) as? SendTicketsToAnotherMailDialogFragment
            } catch (exception: Exception) {
                null
            }
            mailDialog?.let {
                it.showError(result.errorMessage)
                it.hideProgress()
                it.isClickAllowed = true
            }
            return
        }
        if (result.showToast) {
            dismissSendMailDialog()
            showMessageWithListener(
                "",
                result.errorMessage,
                stringUtils.getStringResource(R.string.close_button),
                "",
                object : MessageDialogFragmentOnClickImpl() {
                    override fun onPositiveClick() {
                        refreshOrderInfo(orderId)
                    }
                }
            )
            return
        }
        dismissSendMailDialog()
    }

    /**
     * Its positive action reloads the order instead of leaving the screen.
     */
    private fun showPaymentSystemsError() {
        hideProgress()
        isClickAllowed = true
        showMessageWithListener(
            "",
            stringUtils.getStringResource(R.string.order_cancelled),
            "",
            "",
            object : MessageDialogFragmentOnClickImpl() {
                override fun onPositiveClick() {
                    if (isClickAllowed) {
                        isClickAllowed = false
                        refreshOrderInfo(orderId)
                    }
                }
            })
    }

    /**
     * Its positive action closes the screen; the guard makes a second tap do nothing.
     */
    private fun showRebookError() {
        hideProgress()
        isClickAllowed = true
        showMessageWithListener(
            "",
            stringUtils.getStringResource(R.string.error_order_cancel),
            "",
            "",
            object : MessageDialogFragmentOnClickImpl() {
                override fun onPositiveClick() {
                    if (isClickAllowed) {
                        isClickAllowed = false
                        popBackStack()
                    }
                }
            })
    }

    private fun showCancelOrderError() {
        hideProgress()
        isClickAllowed = true
        showMessageWithListener(
            "",
            stringUtils.getStringResource(R.string.error_order_rebook),
            "",
            "",
            object : MessageDialogFragmentOnClickImpl() {
                override fun onPositiveClick() {
                    if (isClickAllowed) {
                        isClickAllowed = false
                        popBackStack()
                    }
                }
            })
    }

    /**
     * Same single-close rule as the general error dialog in validate400And404, guarded by
     * isClosing.
     */
    private fun onOrderUnavailable() {
        showMessageWithListener(
            stringUtils.getStringResource(R.string.error_order_title),
            stringUtils.getStringResource(R.string.error_order_unavailable),
            "",
            "",
            object : MessageDialogFragmentOnClickImpl() {
                override fun onNegativeClick() {}

                override fun onPositiveClick() {
                    if (!isClosing) {
                        isClosing = true
                        isClickAllowed = false
                        popBackStack()
                    }
                }
            }
        )
    }

    /**
     * Missing keys keep the current values, and a failed cast of the stored list leaves
     * paymentSystemKeys unchanged.
     */
    private fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(EXTRA_ORDER_ID)) {
                orderId = savedInstanceState.getLong(EXTRA_ORDER_ID)
            }
            if (savedInstanceState.containsKey(EXTRA_AVAILABLE_PAYMENT_SYSTEM_KEYS)) {
                try {
                    paymentSystemKeys = savedInstanceState.getStringArrayList(EXTRA_AVAILABLE_PAYMENT_SYSTEM_KEYS) as ArrayList<String>
                } catch (exception: Exception) {}
            }
        }
    }
}
