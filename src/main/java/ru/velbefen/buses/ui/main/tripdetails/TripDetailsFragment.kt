/*
 * Shows the details of one bus trip departure and lets the user pick another date or start
 * booking. Route, route-point and departure ids plus an optional date come from the arguments or
 * saved state, and TripDetailsPresenter loads the DetailResponse with them.
 * onGetDepartureDetailsSuccess stores that response, rebuilds the title and subtitle, hides every
 * content block and then reveals only the blocks the data supports: price, seats, baggage,
 * stations, company, discounts, route info and contacts. When a network response carries
 * Retry-After, a TripDetailsDelayCallHandler is scheduled; its onExpired reloads the details, and
 * onStateChanged clears the wait indicator. Date picking, booking, company and route screens are
 * left to the host through Listener.
 */
package ru.velbefen.buses.ui.main.tripdetails

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.AlphaAnimation

import androidx.lifecycle.Lifecycle

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.velbefen.buses.ui.components.DatePickerDialog

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import okhttp3.Headers

import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.databinding.FragmentTripDetailsBinding
import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.extension.clearViewAnimation
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.extension.getIntHeader
import ru.velbefen.buses.extension.restartAnimation
import ru.velbefen.buses.extension.runIfViewAttached
import ru.velbefen.buses.extension.setViewVisible
import ru.velbefen.buses.extension.toCalendar
import ru.velbefen.buses.model.AdditionalInfoModel
import ru.velbefen.buses.model.StationModel
import ru.velbefen.buses.model.StationsModel
import ru.velbefen.buses.swagger.model.Baggage
import ru.velbefen.buses.swagger.model.Company
import ru.velbefen.buses.swagger.model.DetailResponse
import ru.velbefen.buses.swagger.model.Discount
import ru.velbefen.buses.swagger.model.ErrorResponse
import ru.velbefen.buses.swagger.model.Phone
import ru.velbefen.buses.swagger.model.Price
import ru.velbefen.buses.swagger.model.Route
import ru.velbefen.buses.swagger.model.RoutePoint
import ru.velbefen.buses.ui.base.BaseFragment
import ru.velbefen.buses.ui.components.CompanyView
import ru.velbefen.buses.ui.components.contactsview.PhonesAdapter
import ru.velbefen.buses.ui.components.stationsviews.stationsview.StationsView
import ru.velbefen.buses.ui.main.ticketbook.TicketBookFragment

import unnamed.ColorUtils
import unnamed.CompanyBannerItem
import unnamed.DateUtils
import unnamed.MoneyUtils
import unnamed.RouteUtils
import unnamed.TripDetailsView
import unnamed.WordsFormatUtils
import unnamed.ActivityIntents
import unnamed.TextViewExtensionsKt
import unnamed.SpannableStringUtilsKt

/**
 * Implements the presenter's view and the stations, company, delay-handler and phone callbacks, so
 * this single object receives all of them; the host context must implement Listener.
 */
class TripDetailsFragment : BaseFragment(R.layout.fragment_trip_details), TripDetailsView, StationsView.StationsListener, CompanyView.Listener, TripDetailsDelayCallHandler.Listener, PhonesAdapter.PhoneSelectionListener {

    @Inject
    lateinit var colorUtils: ColorUtils

    @Inject
    lateinit var routeUtils: RouteUtils

    @Inject
    lateinit var moneyUtils: MoneyUtils

    @Inject
    lateinit var wordsFormatUtils: WordsFormatUtils

    /**
     * Actions this screen hands to its host. onAttach casts the context to this type, so attaching
     * to a context that does not implement it throws ClassCastException.
     */
    interface Listener {
        fun onRouteReady(routePoints: List<StationModel>, distanceString: String, duration: Int)
        fun onCompanySelected(companyId: Long, companyName: String)
        fun showDatePicker(
            parentSource: DatePickerDialog.ParentSource,
            currentDate: Date,
            isDateReserve: Boolean,
            allowedDates: MutableList<Calendar>,
            isAnyDate: Boolean,
            isReturnTrip: Boolean,
            dialogTitle: String?,
            dialogDismissListener: DialogInterface.OnDismissListener,
            dialogCancelListener: DialogInterface.OnCancelListener?
        )
        fun openTicketBooking(
            routeId: Int,
            rpFromId: Int,
            rpToId: Int,
            departureId: Int,
            date: Date?,
            source: TicketBookFragment.ParentSource
        )
    }

    /**
     * Set in onAttach; any use before attach fails with an uninitialized lateinit error.
     */
    private lateinit var listener: Listener

    /**
     * One handler is kept for the fragment's whole life and reused by every retry; scheduleRetry
     * registers this fragment as its listener before each schedule.
     */
    private val delayCallHandler = TripDetailsDelayCallHandler(lifecycleHandler)

    /**
     * The same keys serve both the arguments written by newInstance and the state written by
     * onSaveInstanceState, so readArguments can parse either bundle.
     */
    companion object FragmentFactory {
        private const val EXTRA_ROUTE_ID = "EXTRA_ROUTE_ID"
        private const val EXTRA_RP_FROM_ID = "EXTRA_RP_FROM_ID"
        private const val EXTRA_RP_TO_ID = "EXTRA_RP_TO_ID"
        private const val EXTRA_DEPARTURE_ID = "EXTRA_DEPARTURE_ID"
        private const val EXTRA_DATE = "EXTRA_DATE"
        private const val EXTRA_TIME = "EXTRA_TIME"
        private const val EXTRA_TITLE = "EXTRA_TITLE"

        // date and time may be null; putSerializable and putString still store the key, so
        // readArguments later reads null for them.
        fun newInstance(
            routeId: Int,
            rpFromId: Int,
            rpToId: Int,
            departureId: Int,
            date: Date?,
            time: String?,
            titleCustom: String
        ): TripDetailsFragment {
            val fragment = TripDetailsFragment()
            val args = Bundle()
            args.putInt(EXTRA_ROUTE_ID, routeId)
            args.putInt(EXTRA_RP_FROM_ID, rpFromId)
            args.putInt(EXTRA_RP_TO_ID, rpToId)
            args.putInt(EXTRA_DEPARTURE_ID, departureId)
            args.putSerializable(EXTRA_DATE, date)
            args.putString(EXTRA_TIME, time)
            args.putString(EXTRA_TITLE, titleCustom)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The binding is tied to the view lifecycle, which is why methods that callbacks can reach
     * after the view is gone wrap their work in runIfViewAttached.
     */
    private val binding by viewBinding(FragmentTripDetailsBinding::bind, lifecycleHandler)

    /**
     * A null date means any date: showEmpty picks the any-date message and showDatePicker passes
     * isAnyDate = true.
     */
    private var date: Date? = null
    private var time: String? = null
    /**
     * readArguments sets this only when the key is present. refreshTripDetails and
     * updateTitleFromPoints overwrite it, and onSaveInstanceState persists the current value.
     */
    private lateinit var titleCustom: String
    /**
     * Last successful response, read by buildDates for the date picker and by the distance click
     * handler to build the station list.
     */
    private var detailResponse: DetailResponse? = null

    /**
     * True from the reload started in onExpired until the next onStateChanged, which cancels the
     * presenter request only while this flag is set.
     */
    private var awaitingDetails = false

    private var presenter: TripDetailsPresenter = TripDetailsPresenter(this, this, lifecycleHandler)
    /**
     * The ids stay -1 until readArguments finds the matching keys.
     */
    private var routeId = -1
    private var rpFromId = -1
    private var rpToId = -1
    private var departureId = -1

    /**
     * A not-found response is shown as an empty result and not as an error.
     */
    override fun onNotFoundError(url: String, response: ErrorResponse?) {
        showEmpty()
    }

    override val screenName: String
        get() = "TripDetailsFragment"

    override val fragmentTag: String
        get() = TripDetailsFragment::class.java.name

    /**
     * fling(0) stops any scroll already in motion, so the smooth scroll to the top is not
     * overridden by it.
     */
    override fun onDataChanged() {
        runIfViewAttached {
            binding.scrollView.fling(0)
            binding.scrollView.smoothScrollTo(0, 0)
        }
    }

    override fun onErrorRetry() {
        hideProgress()
        setRefreshing(true)
        showEmpty()
    }

    private fun cancelDelayCall() {
        delayCallHandler.cancel()
    }

    /**
     * Called by the delay handler when the Retry-After delay has passed. It reloads with the
     * current ids and date and marks the request so onStateChanged can cancel it.
     */
    override fun onExpired() {
        awaitingDetails = true
        presenter.reloadDetails(routeId, rpFromId, rpToId, departureId, date)
    }

    /**
     * Turns the ISO date strings of the last response into Calendars for the picker; strings that
     * fail to parse are skipped. For example, three strings with one unparseable give two entries,
     * and no stored response gives an empty list.
     */
    private fun buildDates(): MutableList<Calendar> {
        val dates = mutableListOf<Calendar>()
        detailResponse?.let { response ->
            for (dateString in response.dates) {
                val parsedDate = DateUtils.Companion.parseIsoDate(dateString)
                if (parsedDate != null) {
                    dates.add(parsedDate.toCalendar())
                }
            }
        }
        return dates
    }

    /**
     * True when the server answered with alternative dates only and no trip data. This is the case
     * in which the success handler shows the error snackbar that offers the date picker.
     */
    private fun isDatesOnly(detailResponse: DetailResponse): Boolean {
        return detailResponse.dates.isNotEmpty() && detailResponse.common == null && detailResponse.points == null
                && detailResponse.company == null && detailResponse.discounts == null && detailResponse.route == null
    }

    /**
     * Scans every point except the last for FROM and falls back to the last index. Example: with
     * four points and FROM at index 1 it returns 1; with no FROM it returns 3. An empty list gives
     * -1, so callers check for non-empty lists first.
     */
    private fun findFromIndex(routePoints: List<RoutePoint>): Int {
        val size = routePoints.size - 1
        for (i in 0 until size) {
            val routePoint = routePoints[i]
            if (routePoint.positionType == RoutePoint.PositionTypeEnum.FROM) {
                return i
            }
        }
        return size
    }

    /**
     * Scans from the end, so the last TO point wins: with TO at indices 2 and 3 it returns 3.
     * Returns -1 when there is none.
     */
    private fun findToIndex(routePoints: List<RoutePoint>): Int {
        for (i in routePoints.size - 1 downTo 0) {
            val routePoint = routePoints[i]
            if (routePoint.positionType == RoutePoint.PositionTypeEnum.TO) {
                return i
            }
        }
        return -1
    }

    /**
     * Content is hidden and progress shown before the load. setDateAndTime also stores the date,
     * so later reloads and showEmpty use the newly chosen date.
     */
    private fun showTripForDate(date: Date?) {
        binding.contentLayout.visibility = View.GONE
        showProgress()
        updateTitle()
        setDateAndTime(date, time)
        dismissSnackbar()
        presenter.loadDetails(routeId, rpFromId, rpToId, departureId, date)
    }

    /**
     * The pending retry is cancelled first so that a delayed reload for the old date cannot fire
     * after the load for the new one.
     */
    fun onDateSelected(date: Date?) {
        cancelDelayCall()
        showTripForDate(date)
    }

    /**
     * Serves both the arguments (from onCreate) and the saved state (from onViewCreated). Only
     * keys that are present overwrite fields, so a null bundle or a missing key keeps the previous
     * value.
     */
    private fun readArguments(bundle: Bundle?) {
        if (bundle != null) {
            if (bundle.containsKey(EXTRA_ROUTE_ID)) {
                routeId = bundle.getInt(EXTRA_ROUTE_ID)
            }
            if (bundle.containsKey(EXTRA_RP_FROM_ID)) {
                rpFromId = bundle.getInt(EXTRA_RP_FROM_ID)
            }
            if (bundle.containsKey(EXTRA_RP_TO_ID)) {
                rpToId = bundle.getInt(EXTRA_RP_TO_ID)
            }
            if (bundle.containsKey(EXTRA_DEPARTURE_ID)) {
                departureId = bundle.getInt(EXTRA_DEPARTURE_ID)
            }
            if (bundle.containsKey(EXTRA_DATE)) {
                // On API 33 and above the typed getSerializable is used; older versions use the
                // untyped call with a safe cast, so a value of another type becomes null.
                date = (if (Build.VERSION.SDK_INT >= 33) bundle.getSerializable(EXTRA_DATE, Date::class.java) else bundle.getSerializable(EXTRA_DATE) as? Date?) as Date?
            }
            if (bundle.containsKey(EXTRA_TIME)) {
                time = bundle.getString(EXTRA_TIME)
            }
            if (bundle.containsKey(EXTRA_TITLE)) {
                // Falls back to an empty string when the key maps to null.
                titleCustom = bundle.getString(EXTRA_TITLE, "")
            }
        }
    }

    /**
     * Hides the same blocks as hideAllContent and leaves stationsView, progress and the toolbar
     * untouched; the success handler calls it when the response has no common section.
     */
    private fun hideAllViews() {
        binding.apply{
            bookingUnavailableView.visibility = View.GONE
            tripInfoLayout.visibility = View.GONE
            textViewTripCanceled.visibility = View.GONE
            textViewTicketPrintIsUnnecessary.visibility = View.GONE
            priceSeatsLayout.visibility = View.GONE
            seatsLayout.visibility = View.GONE
            pricesLayout.visibility = View.GONE
            textViewPriceMain.visibility = View.GONE
            textViewPriceAdditional.visibility = View.GONE
            buttonBook.visibility = View.GONE
            luggageLayout.visibility = View.GONE
            notBookableView.visibility = View.GONE
            distanceView.visibility = View.GONE
            textViewRegularity.visibility = View.GONE
            companyView.visibility = View.GONE
            additionalInfoView.visibility = View.GONE
            discountsView.visibility = View.GONE
            contactsView.visibility = View.GONE
        }
    }

    private fun showSubtitle(subtitleCustom: String) {
        val textView = binding.toolbarLayout.toolbarSubtitle
        textView.text = subtitleCustom
        textView.visibility = View.VISIBLE
    }

    /**
     * Builds the subtitle from four cases. With date and time it shows the departure label, the
     * converted date, a second label and the shortened time. With the date only it shows the
     * converted date. With the time only it shows both labels and the time. With neither, the
     * subtitle is hidden.
     */
    private fun showSubtitleDateTime(dateString: String?, timeString: String?) {
        val text = when {
            dateString != null && timeString != null -> {
                stringUtils.getStringResource(R.string.departure_title_date) + " " +
                        DateUtils.Companion.convertIsoToRu(dateString) + " " +
                        stringUtils.getStringResource(R.string.trip_status_canceled_at) + " " +
                        DateUtils.Companion.shortenTime(timeString)
            }
            dateString != null -> {
                DateUtils.Companion.convertIsoToRu(dateString)
            }
            timeString != null -> {
                stringUtils.getStringResource(R.string.departure_title_date) + " " +
                        stringUtils.getStringResource(R.string.trip_status_canceled_at) + " " +
                        DateUtils.Companion.shortenTime(timeString)
            }
            else -> {
                null
            }
        }
        if (text != null) {
            showSubtitle(text)
        } else {
            binding.toolbarLayout.toolbarSubtitle.visibility = View.GONE
        }
    }

    /**
     * With a price range (min < max) the text is the "from" label, the symbol and the formatted
     * min, e.g. min 500 and max 800 give "from" + symbol + 500. With a single price the text is
     * the symbol plus min, and the symbol becomes "≈" whenever the second price is present. A null
     * commonPrice leaves the views hidden. The caller passes its minMaxCommonPrice as
     * localCommonPrice.
     */
    private fun showMainPrice(commonPrice: Price?, localCommonPrice: Price?, localRouteCurrencySymbol: String, needPaperReceipt: Boolean?) {
        if (commonPrice != null) {
            var text: String
            if (commonPrice.min.toLong() < commonPrice.max.toLong()) {
                text = stringUtils.getStringResource(R.string.routes_from) + " " +
                        localRouteCurrencySymbol + moneyUtils.format(commonPrice.min.toLong())
                setMainPriceText(text, commonPrice.currencyCode)
            } else {
                // Shadows the parameter so that the symbol can be replaced within this branch
                // only.
                var localRouteCurrencySymbol = localRouteCurrencySymbol
                if (localCommonPrice != null) {
                    localRouteCurrencySymbol = "≈"
                }
                text = localRouteCurrencySymbol + moneyUtils.format(commonPrice.min.toLong())
                setMainPriceText(text, commonPrice.currencyCode)
            }
            // The "print not needed" hint shows only for an explicit false; null hides it.
            binding.textViewTicketPrintIsUnnecessary.setViewVisible(needPaperReceipt == false)
        }
    }

    /**
     * Reveals the price container together with the main line and colours it with the theme's
     * textPrimary attribute.
     */
    private fun setMainPriceText(text: String, currentCurrency: String) {
        binding.pricesLayout.visibility = View.VISIBLE
        binding.textViewPriceMain.visibility = View.VISIBLE
        TextViewExtensionsKt.setPriceText(
            binding.textViewPriceMain,
            requireContext(), text, currentCurrency,
            colorUtils.getColorFromAttr(requireContext(), R.attr.textPrimary),
            "",
            null,
            null,
            true,
            null
        )
    }

    /**
     * Uses the same range format as the main price but without the "≈" substitution, and the
     * accent colour; a null price leaves the additional line hidden.
     */
    private fun showAdditionalPrice(minMaxCommonPrice: Price?, localRouteCurrencySymbol: String) {
        if (minMaxCommonPrice != null) {
            val showMinFirst = minMaxCommonPrice.min.toLong() < minMaxCommonPrice.max.toLong()
            val value: String = if (showMinFirst) {
                stringUtils.getStringResource(R.string.routes_from) + " " +
                        localRouteCurrencySymbol + moneyUtils.format(minMaxCommonPrice.min.toLong())
            } else {
                localRouteCurrencySymbol + moneyUtils.format(minMaxCommonPrice.min.toLong())
            }
            setAdditionalPriceText(value, minMaxCommonPrice.currencyCode)
        }
    }

    private fun setAdditionalPriceText(text: String, currentCurrency: String) {
        binding.pricesLayout.visibility = View.VISIBLE
        binding.textViewPriceAdditional.visibility = View.VISIBLE
        TextViewExtensionsKt.setPriceText(
            binding.textViewPriceAdditional,
            requireContext(), text, currentCurrency,
            colorUtils.getColorFromAttr(requireContext(), R.attr.accent),
            "",
            null,
            null,
            true,
            null
        )
    }

    /**
     * Checks are tried in order. Amount and currency with include not true give a priced line with
     * a note. Amount and currency with include true give "included". Otherwise an explicit false
     * gives "not included" and an explicit true gives "included". Anything else, including a null
     * baggage, hides the block.
     */
    private fun showBaggage(baggage: Baggage?) {
        if (baggage != null) {
            val price = baggage.amount
            val currencyCode = baggage.currencyCode
            val isIncluded = baggage.include
            if (price != null && currencyCode != null && isIncluded != true) {
                TextViewExtensionsKt.setPriceText(
                    binding.textViewLuggagePrice,
                    requireContext(),
                    stringUtils.getStringResource(R.string.baggage_price) + " " + moneyUtils.format(price),
                    currencyCode,
                    colorUtils.getColorFromAttr(requireContext(), R.attr.accent),
                    " (" + stringUtils.getStringResource(R.string.baggage_price_note) + ")",
                    null,
                    null,
                    true,
                    null
                )
                binding.luggageLayout.visibility = View.VISIBLE
                return
            }
            // Reaching this check with both values set means include is true, since every other
            // case returned above.
            if (price != null && currencyCode != null) {
                binding.textViewLuggagePrice.text = stringUtils.getStringResource(R.string.baggage_included)
                binding.luggageLayout.visibility = View.VISIBLE
                return
            }
            if (isIncluded == false) {
                binding.textViewLuggagePrice.text = stringUtils.getStringResource(R.string.baggage_not_included)
                binding.luggageLayout.visibility = View.VISIBLE
                return
            }
            if (isIncluded == true) {
                binding.textViewLuggagePrice.text = stringUtils.getStringResource(R.string.baggage_included)
                binding.luggageLayout.visibility = View.VISIBLE
                return
            }
            binding.luggageLayout.visibility = View.GONE
            return
        }
        binding.luggageLayout.visibility = View.GONE
    }

    /**
     * The "print required" hint shows only for an explicit true.
     */
    private fun setTicketPrintHint(needPaperReceipt: Boolean?) {
        binding.textViewTicketPrintRequired.setViewVisible(needPaperReceipt == true)
    }

    /**
     * The regularity text is parsed as HTML and the view is made visible whatever the parsed
     * result.
     */
    private fun showRegularity(regularity: String?) {
        binding.textViewRegularity.text = SpannableStringUtilsKt.parseHtml(regularity)
        binding.textViewRegularity.visibility = View.VISIBLE
    }

    /**
     * A positive count shows "≈" with the number and a word chosen for that count, e.g. 3 gives
     * "≈3 " plus the word for 3; zero or a negative count hides the row.
     */
    private fun showSeatsCount(seatsRemaining: Int) {
        if (seatsRemaining > 0) {
            binding.textViewSeats.text = "≈" + seatsRemaining.toString() + " " + wordsFormatUtils.getSeatsWord(
                seatsRemaining
            )
            binding.seatsLayout.visibility = View.VISIBLE
        } else
            binding.seatsLayout.visibility = View.GONE
    }

    private fun showCanceledStatus(isCanceled: Boolean) {
        binding.textViewTripCanceled.setViewVisible(isCanceled)
    }

    /**
     * The listener is registered before the delay is scheduled, so the expiry reaches onExpired;
     * the wait indicator starts at the same time.
     */
    private fun scheduleRetry(millis: Int) {
        delayCallHandler.setListener(this)
        delayCallHandler.scheduleDelayed(millis)
        startWaitForDetails()
    }

    /**
     * Opens only when isRefreshable. Refreshing is switched off while the dialog is open and back
     * on when it is dismissed. The empty text is hidden before opening, so the cancel listener
     * restores it, but only if it was visible.
     */
    private fun showDatePicker() {
        if (isRefreshable) {
            setRefreshing(false)
            val isEmptyShown = binding.textViewEmpty.visibility == View.VISIBLE
            binding.textViewEmpty.visibility = View.GONE
            dismissSnackbar()
            listener.showDatePicker(
                parentSource = DatePickerDialog.ParentSource.TRIP_DETAILS,
                currentDate = date ?: DateUtils.Companion.getCurrentDate(),
                isDateReserve = false,
                allowedDates = buildDates(),
                isAnyDate = date == null,
                isReturnTrip = false,
                dialogTitle = null,
                dialogDismissListener = DialogInterface.OnDismissListener {
                    setRefreshing(true)
                },
                dialogCancelListener = if (isEmptyShown) DialogInterface.OnCancelListener {
                    showEmpty()
                } else null
            )
        }
    }

    /**
     * The animation is attached before the view becomes visible so the fade plays. INVISIBLE keeps
     * the empty text's layout space, unlike GONE.
     */
    private fun fadeInContent() {
        val view = binding.contentLayout
        val anim = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 500
        view.animation = anim
        binding.apply {
            contentLayout.visibility = View.VISIBLE
            textViewEmpty.visibility = View.INVISIBLE
        }
    }

    /**
     * The message depends on whether a date is set; the subtitle is rebuilt from the stored date
     * and time.
     */
    private fun showEmpty() {
        runIfViewAttached{
            binding.apply{
                textViewEmpty.text = if (date != null)
                    stringUtils.getStringResource(R.string.search_results_empty_selected_date)
                else
                    stringUtils.getStringResource(R.string.search_results_empty_any_date)
                textViewEmpty.visibility = View.VISIBLE
                contentLayout.visibility = View.GONE
                setDateAndTime(date, time)
            }
        }
    }

    /**
     * Called by the delay handler when its wait ends. An in-flight reload started by onExpired is
     * cancelled and the wait indicator cleared. When canceled is true, a non-fatal exception with
     * the trip ids is recorded.
     */
    override fun onStateChanged(canceled: Boolean) {

        if (awaitingDetails) {
            presenter.cancelRequest()
            awaitingDetails = false
        }
        stopWaitForDetails()

        if (canceled)
            FirebaseCrashlytics.getInstance().recordException(Exception("Non fatal error. " + screenName + " delayCallGetTripDetail wait timeout 3 minutes error of trip details " + titleCustom +
                    " (routeId: " + routeId + ", rpFromId: " + rpFromId + ", rpToId: " + rpToId + ", departureId: " + departureId + ") from sources"))

    }

    /**
     * Switches this fragment to another trip. time is cleared because it belonged to the previous
     * trip, and the title falls back to the generic text until a response supplies city names.
     * When the view is not attached only the fields change, and no load starts here.
     */
    fun refreshTripDetails(routeId: Int, rpFromId: Int, rpToId: Int, departureId: Int, date: Date?) {
        this.routeId = routeId
        this.rpFromId = rpFromId
        this.rpToId = rpToId
        this.departureId = departureId
        this.date = date
        time = null
        dismissSnackbar()
        titleCustom = stringUtils.getStringResource(R.string.route_details)
        runIfViewAttached {
            binding.contentLayout.visibility = View.GONE
            showProgress()
            updateTitle()
            setDateAndTime(date, time)
            presenter.loadDetails(routeId, rpFromId, rpToId, departureId, date)
        }
    }

    /**
     * The snackbar stays until acted on: its action opens the date picker, and a tap on its body
     * dismisses it. setCurrentSnackbar lets dismissSnackbar remove it later.
     */
    private fun showErrorSnackbar() {
        showEmpty()
        val snackbar = Snackbar.make(
            requireActivity().findViewById<View>(android.R.id.content)!!,
            R.string.search_results_server_error,
            Snackbar.LENGTH_INDEFINITE
        )
            .setAction(stringUtils.getStringResource(R.string.search_results_server_error_retry_snackbar)
            ) { showDatePicker() }
        snackbar.setActionTextColor(colorUtils.getColor(R.color.tertiaryAccent))
        snackbar.view.setOnClickListener { snackbar.dismiss() }
        snackbar.show()
        setCurrentSnackbar(snackbar)
    }

    /**
     * Called at the start of each success so that blocks from a previous response do not stay
     * visible.
     */
    private fun hideAllContent() {
        binding.apply{
            bookingUnavailableView.visibility = View.GONE
            tripInfoLayout.visibility = View.GONE
            textViewTripCanceled.visibility = View.GONE
            textViewTicketPrintIsUnnecessary.visibility = View.GONE
            priceSeatsLayout.visibility = View.GONE
            seatsLayout.visibility = View.GONE
            pricesLayout.visibility = View.GONE
            textViewPriceMain.visibility = View.GONE
            textViewPriceAdditional.visibility = View.GONE
            buttonBook.visibility = View.GONE
            luggageLayout.visibility = View.GONE
            notBookableView.visibility = View.GONE
            distanceView.visibility = View.GONE
            textViewRegularity.visibility = View.GONE
            companyView.visibility = View.GONE
            additionalInfoView.visibility = View.GONE
            discountsView.visibility = View.GONE
            contactsView.visibility = View.GONE
        }
    }

    private fun updateTitle() {
        binding.toolbarLayout.toolbarTitle.text = titleCustom
    }

    /**
     * Takes the departure time and cities from the FROM and TO points. Example: FROM in city A and
     * TO in city C give "A — C", joined with a non-breaking space. Without a TO point the title
     * stays generic and time is null; empty city names keep the generic title while time is still
     * set.
     */
    private fun updateTitleFromPoints(routePoints: List<RoutePoint>?) {
        time = null
        titleCustom = stringUtils.getStringResource(R.string.route_details)
        if (routePoints != null && routePoints.isNotEmpty()) {
            val fromIndex = findFromIndex(routePoints)
            val toIndex = findToIndex(routePoints)
            if (toIndex != -1) {
                time = routePoints[fromIndex].departureTime
                val fromCity: String = routePoints[fromIndex].city.name
                val toCity: String = routePoints[toIndex].city.name
                if (fromCity.isNotEmpty() && toCity.isNotEmpty()) {
                    titleCustom = String.format("%s\u00A0— %s", fromCity, toCity)
                }
            }
        }
        updateTitle()
        setDateAndTime(date, time)
    }

    /**
     * Stores both values before formatting, so onSaveInstanceState, showEmpty and later reloads
     * see them.
     */
    private fun setDateAndTime(date: Date?, time: String?) {
        this.date = date
        this.time = time
        showSubtitleDateTime(
            DateUtils.Companion.formatIsoDate(date),
            time
        )
    }

    /**
     * Hidden for a null or empty list; otherwise the list is set and the view refreshed before it
     * is shown.
     */
    private fun showDiscounts(discounts: List<Discount>?) {
        val discountsView = binding.discountsView
        if (discounts?.isNotEmpty() == true) {
            discountsView.setDiscounts(discounts)
            discountsView.refresh()
            discountsView.visibility = View.VISIBLE
        } else {
            discountsView.visibility = View.GONE
        }
    }

    /**
     * An empty string hides the label, which is also the click target for opening the route.
     */
    private fun showDistance(distanceString: String) {
        val distanceLabel = binding.distanceView
        distanceLabel.setViewVisible(distanceString.isNotEmpty())
        binding.distanceView.text = distanceString
    }

    /**
     * StationsModel receives the FROM and TO indices computed here; a null or empty list hides the
     * view.
     */
    private fun showStations(routePoints: MutableList<RoutePoint>?, durationDistanceString: String) {
        if (routePoints?.isNotEmpty() == true) {
            binding.stationsView.setStationsModel(
                StationsModel(
                    requireContext(),
                    routePoints,
                    durationDistanceString,
                    findFromIndex(routePoints),
                    findToIndex(routePoints)
                )
            )
            binding.stationsView.visibility = View.VISIBLE
        } else {
            binding.stationsView.visibility = View.GONE
        }
    }

    /**
     * A blank or whitespace-only company name hides the view; the listener is set before the
     * company so clicks reach onCompanyClicked.
     */
    private fun showCompany(company: Company?) {
        if (company != null && company.name.trim().isNotEmpty()) {
            binding.companyView.setListener(lifecycleHandler, this)
            binding.companyView.setCompany(
                CompanyBannerItem(
                    company
                )
            )
            binding.companyView.refresh()
            binding.companyView.visibility = View.VISIBLE
        } else {
            binding.companyView.visibility = View.GONE
        }
    }

    /**
     * Any one of info, non-empty amenities, route number or baggage-and-animal text is enough to
     * show the block; a null route hides it.
     */
    private fun showRouteInfo(route: Route?) {
        val routeInfo = binding.additionalInfoView
        if ((route?.info != null || route?.amenities?.isNotEmpty() == true) || route?.routeNumber != null || route?.baggageAndAnimal != null) {
            routeInfo.setInfo(AdditionalInfoModel(route))
            routeInfo.update()
            routeInfo.visibility = View.VISIBLE
        } else
            routeInfo.visibility = View.GONE
    }

    override fun onGetDepartureDetailsSuccess(
        trip: DetailResponse,
        headers: Headers,
        responseType: Executor.ResponseType,
        dateResponseParameter: Date?
    ) {
        // All work is skipped when the view is gone, since every step touches the binding.
        runIfViewAttached {
            val fromLocalCacheOnOffline = responseType == Executor.ResponseType.FROM_CACHE_LOCAL_ON_NO_INTERNET
            val fromLocalCacheOn503 = responseType == Executor.ResponseType.FROM_CACHE_LOCAL_ON_503

            // response and date are stored before updateTitleFromPoints, which calls
            // setDateAndTime with the date field.
            detailResponse = trip
            date = dateResponseParameter

            updateTitleFromPoints(trip.points)
            hideAllContent()

            // shouldRetry also schedules the retry and starts the wait indicator when it returns
            // true.
            val waitForRefresh = shouldRetry(headers, responseType)
            val common = trip.common
            val company = trip.company
            val route = trip.route
            // localCommon reads the same common section as common.
            val localCommon = trip.common
            val isReceiptPaperRequired = localCommon?.isReceiptPaperRequired
            val routePoints = trip.points
            val distanceAndDuration = routeUtils.getDurationDistanceString(common)

            if (common != null) {
                val isOffline = fromLocalCacheOnOffline || fromLocalCacheOn503
                var commonPrice = common.price
                val localCommonPrice = common.localPrice
                val minMaxCommonPrice: Price?

                // With both prices known, the local one is shown as the main price and the other one as the additional price.
                if (commonPrice != null && localCommonPrice != null) {
                    minMaxCommonPrice = commonPrice
                    commonPrice = localCommonPrice
                } else {
                    if (commonPrice == null) {
                        commonPrice = localCommonPrice
                    }
                    minMaxCommonPrice = null
                }
                val seatsRemaining = common.freeSeatsCount
                // Offline or 503 cache data never allows booking. Otherwise booking needs
                // isCanBook, a price and seats that are unknown or positive: a trip with a price
                // and 0 seats is not bookable, while null seats is.
                val bookingAvailable = if (isOffline) false else (common.isCanBook && commonPrice != null && (seatsRemaining == null || seatsRemaining > 0))
                // An empty symbol for bookable trips; otherwise "≈" marks the price as
                // approximate.
                val currencySymbol = if (bookingAvailable) "" else "≈"
                val baggage = common.baggage

                // This notice depends only on isCanBook, independent of the offline and seat
                // checks above.
                if (!common.isCanBook) {
                    binding.notBookableView.visibility = View.VISIBLE
                }

                // The subtitle from the common section replaces the one set by
                // updateTitleFromPoints, but the stored date and time fields are left unchanged.
                showSubtitleDateTime(common.date, common.time)
                showCanceledStatus(common.isIsCancelled)
                showSeatsCount(seatsRemaining ?: 0)

                showMainPrice(commonPrice, minMaxCommonPrice, currencySymbol, isReceiptPaperRequired)
                showAdditionalPrice(minMaxCommonPrice, currencySymbol)
                showBaggage(baggage)

                if (bookingAvailable) {
                    binding.buttonBook.visibility = View.VISIBLE
                    binding.bookingUnavailableView.visibility = View.GONE
                } else {
                    binding.buttonBook.visibility = View.GONE
                    binding.bookingUnavailableView.visibility = View.VISIBLE
                }

                // The price-and-seats row is hidden only when there are no seats and neither price
                // is known.
                if ((seatsRemaining ?: 0) <= 0 && minMaxCommonPrice == null && commonPrice == null) {
                    binding.priceSeatsLayout.visibility = View.GONE
                } else {
                    binding.priceSeatsLayout.visibility = View.VISIBLE
                }

                showDistance(distanceAndDuration)
                showRegularity(common.regularity)
                showCompany(company)
                binding.tripInfoLayout.visibility = View.VISIBLE
            } else {
                hideAllViews()
                // With no common section, the unavailable notice is held back while a retry is
                // pending.
                if (!waitForRefresh) binding.bookingUnavailableView.visibility = View.VISIBLE
            }

            showStations(routePoints, distanceAndDuration)

            showDiscounts(trip.discounts)
            setTicketPrintHint(isReceiptPaperRequired)

            showRouteInfo(route)
            showContacts(company, trip.points, route?.phones)

            fadeInContent()

            // A wanted retry starts the handler unless it is already running; no retry cancels any
            // pending one; a running handler with a retry wanted is left as is.
            when {
                waitForRefresh && !delayCallHandler.isRunning() -> delayCallHandler.start()
                !waitForRefresh -> cancelDelayCall()
            }

            // Only one snackbar is shown: offline cache first, then 503 cache, then the dates-only
            // error when no retry is pending.
            if (responseType == Executor.ResponseType.FROM_CACHE_LOCAL_ON_NO_INTERNET) {
                showSnackbarText(R.string.offline_snackbar_text, 5000)
            } else if (responseType == Executor.ResponseType.FROM_CACHE_LOCAL_ON_503) {
                showSnackbarText(R.string.warning_snackbar_text, 5000)
            } else if (!waitForRefresh && isDatesOnly(trip)) {
                showErrorSnackbar()
            }
        }
    }

    /**
     * Shows the wait layout and restarts the spinning image animation; does nothing without a
     * view.
     */
    private fun startWaitForDetails() {
        runIfViewAttached {
            binding.waitLayout.visibility = View.VISIBLE
            binding.imageViewUpdateData.restartAnimation(requireContext())
        }
    }

    /**
     * Clears the animation before hiding the layout.
     */
    private fun stopWaitForDetails() {
        runIfViewAttached {
            binding.imageViewUpdateData.clearViewAnimation()
            binding.waitLayout.visibility = View.GONE
        }
    }

    /**
     * All three phone sources are set before refresh; the view is shown only if it reports phones
     * after that.
     */
    private fun showContacts(company: Company?, routePoints: List<RoutePoint>?, busPhones: List<Phone>?) {
        val contactsView = binding.contactsView
        contactsView.setCompany(company)
        contactsView.setRoutePoints(routePoints)
        contactsView.setBusPhones(busPhones)
        contactsView.refresh()
        contactsView.setViewVisible(!binding.contactsView.arePhonesEmpty)
    }

    /**
     * Reads Retry-After in seconds and ignores it for cached responses (no-internet, 503 and 304).
     * Example: "Retry-After: 5" on a network response calls scheduleRetry(5000) and returns true.
     */
    private fun shouldRetry(headers: Headers, responseType: Executor.ResponseType): Boolean {
        val retryAfterSeconds = headers.getIntHeader("Retry-After")
        if (retryAfterSeconds != null && responseType != Executor.ResponseType.FROM_CACHE_LOCAL_ON_NO_INTERNET
            && responseType != Executor.ResponseType.FROM_CACHE_LOCAL_ON_503 && responseType != Executor.ResponseType.FROM_CACHE_304
        ) {
            scheduleRetry(retryAfterSeconds * 1000)
            return true
        }
        return false
    }

    override fun hideProgress() {
        runIfViewAttached {
            binding.progressBar.visibility = View.INVISIBLE
        }
    }

    /**
     * Resetting the loading state only stops the wait indicator; the progress bar is handled by
     * hideProgress.
     */
    override fun resetLoadingState() {
        stopWaitForDetails()
    }

    override fun showProgress() {
        runIfViewAttached {
            binding.progressBar.visibility = View.VISIBLE
        }
    }

    /**
     * The route is opened only while isRefreshable, and refreshing is turned off first.
     */
    override fun onStationSelected(
        tripPoints: List<StationModel>,
        durationDistanceString: String,
        duration: Int
    ) {
        if (isRefreshable) {
            setRefreshing(false)
            listener.onRouteReady(
                tripPoints,
                durationDistanceString,
                duration
            )
        }
    }

    /**
     * The header and review callbacks have no effect on this screen.
     */
    override fun onHeaderClick() {}

    override fun onAddReview() {}

    override fun onCompanyClicked(companyId: Long, companyName: String) {
        listener.onCompanySelected(companyId, companyName)
    }

    /**
     * Opens the dialer for the selected number.
     */
    override fun onPhoneSelected(phone: String) {
        ActivityIntents.dialPhone(requireActivity(), phone, null, null)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the host does not implement Listener.
        listener = context as Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any use of the @Inject fields, and arguments are read here so
        // that onViewCreated has ids and a title.
        VelbefenApplication.appComponent.injectTripDetailsFragment(this)
        readArguments(arguments)
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first leaves only this screen's items in the menu.
        menu.clear()
        inflater.inflate(R.menu.menu_trip_details, menu)
        super.onCreateMenu(menu, inflater)
    }

    /**
     * Only the date action is consumed; other items return false for other handlers.
     */
    override fun onMenuItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_select_date) {
            showDatePicker()
            true
        } else {
            false
        }
    }

    /**
     * Saves the current values, which may differ from the original arguments after
     * refreshTripDetails, a date selection or a response.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(EXTRA_ROUTE_ID, routeId)
        outState.putInt(EXTRA_RP_FROM_ID, rpFromId)
        outState.putInt(EXTRA_RP_TO_ID, rpToId)
        outState.putInt(EXTRA_DEPARTURE_ID, departureId)
        outState.putSerializable(EXTRA_DATE, date)
        outState.putString(EXTRA_TIME, time)
        outState.putString(EXTRA_TITLE, titleCustom)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved state is read after the arguments from onCreate, so saved values win on
        // recreation.
        readArguments(savedInstanceState)

        binding.toolbarLayout.apply {
            setupToolbarTitle(toolbar, toolbarTitle, titleCustom)
            setupToolbarNavigation(binding.toolbarLayout.toolbar)
        }
        // The menu provider follows the view lifecycle and is active only while resumed.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
        binding.buttonBook.setOnClickListener {
            if (isRefreshable) {
                setRefreshing(false)
                listener.openTicketBooking(
                    routeId = routeId,
                    rpFromId = rpFromId,
                    rpToId = rpToId,
                    departureId = departureId,
                    date = date,
                    source = TicketBookFragment.ParentSource.TRIP_DETAILS
                )
            }
        }
        binding.stationsView.bindListener(lifecycleHandler, this)
        binding.contactsView.attachListener(lifecycleHandler, this)
        binding.distanceView.setOnClickListener {
            val routePoints = detailResponse?.points
            val common = detailResponse?.common
            // onStationSelected checks isRefreshable and turns refreshing off itself.
            if (routePoints?.isNotEmpty() == true && common != null && isRefreshable) {
                // Each point becomes a StationModel with its index and the total count; -1 is
                // passed as the duration.
                val routePointsList = ArrayList<StationModel>(routePoints.size)
                for ((i, routePoint) in routePoints.withIndex()) {
                    routePointsList.add(
                        StationModel(
                            requireContext(),
                            routePoint,
                            i,
                            routePoints.size
                        )
                    )
                }
                onStationSelected(
                    routePointsList,
                    routeUtils.getDurationDistanceString(common),
                    -1
                )
            }
        }
        // The wait layout starts hidden; the load runs last, after every listener is attached.
        binding.waitLayout.visibility = View.GONE
        presenter.loadDetails(routeId, rpFromId, rpToId, departureId, date)
    }

}
