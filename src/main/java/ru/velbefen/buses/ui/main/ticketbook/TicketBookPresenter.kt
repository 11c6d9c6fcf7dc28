/*
 * Runs the network requests of the ticket booking screen and passes their results to a
 * TicketBookView. Each public method builds a Retrofit Call through NetWorkUtils with the current
 * Firebase token. It keeps that call in a field so that a newer request or release can cancel it.
 * It then schedules a TimerTask on one shared Timer, and that task hands the call to an Executor,
 * whose listener forwards the response to the view. Booking, validation, ride details and seats
 * first pass through RefreshTokenManager.checkAndRefresh. Ride details and seats poll again when
 * the server answers with only a retry interval. Once the lifecycle callback has released the
 * presenter, the timer is cancelled and view and errorHandler are null, so late results reach no
 * one.
 */
package ru.velbefen.buses.ui.main.ticketbook

import java.util.Date
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import retrofit2.Call

import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.auth.refreshtoken.RefreshTokenManager
import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.executor.ExecutorData
import ru.velbefen.buses.extension.scheduleIgnoringErrors
import ru.velbefen.buses.swagger.model.BookingPassengerTariffsResponse
import ru.velbefen.buses.swagger.model.BookingRequest
import ru.velbefen.buses.swagger.model.BookingRideDetailDelayedResponse
import ru.velbefen.buses.swagger.model.BookingResponse
import ru.velbefen.buses.swagger.model.DatesResponse
import ru.velbefen.buses.swagger.model.FixedEmailDomain
import ru.velbefen.buses.swagger.model.VerificationCodeRequest
import ru.velbefen.buses.swagger.model.VerificationCodeResponse
import ru.velbefen.buses.utils.NetWorkUtils

import unnamed.AuthSessionManager
import unnamed.CapabilityChecker
import unnamed.ErrorHandler
import unnamed.DateUtils
import unnamed.LifecycleHandler
import unnamed.TicketBookView
import ru.velbefen.buses.ui.main.ticketbook.recyclerview.PassengerFieldSet

/**
 * view and errorHandler are nullable vars so that releaseResources can drop them; every callback
 * uses view?. and so does nothing after release. lifecycleHandler is used only in init and is not
 * kept.
 */
class TicketBookPresenter(
    private var view: TicketBookView?,
    private var errorHandler: ErrorHandler?,
    lifecycleHandler: LifecycleHandler
) {

    /**
     * A java.util.Timer runs all its tasks one after another on a single background thread, so
     * every request here is started from that thread in scheduling order. After releaseResources
     * cancels it, the Timer accepts no new tasks.
     */
    private val timer = Timer()

    init {
        // Injection runs in init, so the lateinit fields below are set before any public method
        // can read them.
        VelbefenApplication.appComponent.injectTicketBookPresenter(this)
        lifecycleHandler.addObserver { releaseResources() }
    }

    /**
     * The timer is cancelled first so that no queued task starts. Then the running calls are
     * cancelled. The references are cleared last, so a response that is still delivered finds a
     * null view.
     */
    private fun releaseResources() {

        timer.cancel()
        cancelAllCalls()
        view = null
        errorHandler = null
    }

    /**
     * Only calls are cancelled here; the pending TimerTasks are dropped by timer.cancel in
     * releaseResources.
     */
    private fun cancelAllCalls() {

        availableDatesCall?.cancel()
        rideDetailsCall?.cancel()
        tariffsCall?.cancel()
        validateCall?.cancel()
        bookCall?.cancel()
        seatsCall?.cancel()
        emailDomainCall?.cancel()
        verificationCall?.cancel()
    }

    private var availableDatesCall: Call<DatesResponse>? = null

    /**
     * Holds the refresh-token wrapper task scheduled by fetchRideDetails, not the inner task that
     * runs the call.
     */
    private var rideDetailsTask: TimerTask? = null
    private var rideDetailsCall: Call<BookingRideDetailDelayedResponse>? = null

    /**
     * Holds the refresh-token wrapper task from fetchSeats, as rideDetailsTask does for ride
     * details.
     */
    private var seatsTask: TimerTask? = null
    private var seatsCall: Call<BookingRideDetailDelayedResponse>? = null

    private var tariffsTask: TimerTask? = null
    private var tariffsCall: Call<BookingPassengerTariffsResponse>? = null

    /**
     * Star-projected because the validate response body is never read; only delivery matters.
     */
    private var validateCall: Call<*>? = null
    private var bookCall: Call<BookingResponse>? = null
    private var emailDomainCall: Call<FixedEmailDomain>? = null

    private var verificationCall: Call<VerificationCodeResponse>? = null

    @Inject
    lateinit var internetUtils: CapabilityChecker

    @Inject
    lateinit var networkUtils: NetWorkUtils

    @Inject
    lateinit var authorizationManager: AuthSessionManager

    /**
     * Any earlier suggestion request is cancelled, so only the latest address gets a suggestion.
     * The local val shadows the field, so the task checks the call it was built with and not a
     * newer one.
     */
    fun fetchEmailDomain(emailAddress: String) {

        emailDomainCall?.cancel()

        val firebaseToken = authorizationManager.firebaseToken
        val emailDomainCall = networkUtils.selectOrderApi(true).getFixedEmailAddressDomain(emailAddress, firebaseToken, NetWorkUtils.getPlatformName(), NetWorkUtils.getVersionInfo())
        this.emailDomainCall = emailDomainCall

        timer.scheduleIgnoringErrors(object: TimerTask() {

            override fun run() {
                // The call may have been cancelled by a newer fetchEmailDomain or by
                // validateBooking between scheduling and running; if so, nothing is sent.
                if (emailDomainCall.isCanceled) return

                Executor(object : Executor.Listener {

                    override fun deliver(executorData: ExecutorData<Any?>) {

                        // The cast is to a nullable type, so an empty result reaches the view as a
                        // null suggestion together with the address that was asked about.
                        view?.onEmailSuggestion(executorData.value as FixedEmailDomain?, emailAddress)
                    }
                }, errorHandler, internetUtils.isEnabled()).execute(emailDomainCall, firebaseToken)
            }
        }, 0)
    }

    /**
     * A null value from the Executor is shown as a generic error; any other value is cast to
     * VerificationCodeResponse.
     */
    fun requestVerificationCode(verificationCodeRequest: VerificationCodeRequest) {

        verificationCall?.cancel()

        val firebaseToken = authorizationManager.firebaseToken
        val verificationCall = networkUtils.selectBookingApi(false).getPhoneVerificationCode(verificationCodeRequest, firebaseToken, NetWorkUtils.getPlatformName(), NetWorkUtils.getVersionInfo())
        this.verificationCall = verificationCall

        timer.scheduleIgnoringErrors(object: TimerTask() {

            override fun run() {
                if (verificationCall.isCanceled) return

                Executor(object : Executor.Listener {

                    override fun deliver(executorData: ExecutorData<Any?>) {

                        if (executorData.value == null) {

                            view?.showError()
                        } else {

                            view?.onSendVerificationCodeSuccess(executorData.value as VerificationCodeResponse)
                        }

                    }
                }, errorHandler, internetUtils.isEnabled()).execute(verificationCall, firebaseToken)
            }
        }, 0)
    }

    /**
     * The call carries the access token read at build time. The send task is scheduled 100 ms
     * later from the callback given to RefreshTokenManager, and it is skipped if a newer book call
     * has cancelled this one.
     */
    fun book(bookingRequest: BookingRequest) {

        bookCall?.cancel()

        val firebaseToken = authorizationManager.firebaseToken
        val bookCall = networkUtils.selectBookingApi(false).book(bookingRequest, firebaseToken, NetWorkUtils.getPlatformName(), NetWorkUtils.getVersionInfo(), authorizationManager.accessToken)
        this.bookCall = bookCall

        val bookRefreshTask = object : TimerTask() {
            override fun run() {
                if (bookCall.isCanceled) return
                Executor(object : Executor.Listener {

                    override fun deliver(executorData: ExecutorData<Any?>) {

                        if (executorData.value == null) {

                            view?.onBookFailure()
                        } else {

                            // Headers and responseType from the Executor are passed along with the
                            // body so the view can use them as well.
                            view?.onBookSuccess(executorData.value as BookingResponse, executorData.headers, executorData.responseType)
                        }
                    }
                }, errorHandler, internetUtils.isEnabled()).execute(bookCall, firebaseToken)
            }
        }

        RefreshTokenManager(false, errorHandler) {
            timer.scheduleIgnoringErrors(bookRefreshTask, 100)
        }.checkAndRefresh()
    }

    /**
     * Unlike the other fetches, this neither cancels an earlier call nor checks isCanceled. The
     * field only lets cancelAllCalls reach the latest call. toastMessage is passed through
     * unchanged to the success callback.
     */
    fun fetchAvailableDates(routeId: Int, rpFromId: Int, rpToId: Int, departureId: Int, toastMessage: String) {

        val firebaseToken = authorizationManager.firebaseToken
        val availableDatesCall = networkUtils.selectBookingApi(false).getAvailableBookingDates(routeId, rpFromId, rpToId, departureId, firebaseToken, NetWorkUtils.getPlatformName(), NetWorkUtils.getVersionInfo())
        this.availableDatesCall = availableDatesCall

        val getDatesRefreshTask = object : TimerTask() {
            override fun run() {
                Executor(object : Executor.Listener {

                    override fun deliver(executorData: ExecutorData<Any?>) {

                        if (executorData.value == null) {

                            view?.onGetAvailableBookingDatesFailure()
                        } else {

                            view?.onGetAvailableBookingDatesSuccess(executorData.value as DatesResponse, toastMessage)
                        }
                    }
                }, errorHandler, internetUtils.isEnabled()).execute(availableDatesCall, firebaseToken)
            }
        }

        timer.scheduleIgnoringErrors(getDatesRefreshTask, 100)
    }

    /**
     * Ride details and seats use the same endpoint and the same view callbacks, so both pending
     * requests are cancelled first and only one poll stays alive. delayMillis is 100 by default,
     * and the retry path replaces it with the server's interval.
     */
    fun fetchRideDetails(routeId: Int, rpFromId: Int, rpToId: Int, departureId: Int, date: Date,
                         delayMillis: Long = 100) {

        rideDetailsTask?.cancel()
        rideDetailsCall?.cancel()
        seatsTask?.cancel()
        seatsCall?.cancel()

        val firebaseToken = authorizationManager.firebaseToken
        rideDetailsCall = networkUtils.selectBookingApi(false).getBookingRideDetailsDelayed(
            routeId, rpFromId, rpToId, departureId, DateUtils.Companion.formatIsoDate(date), firebaseToken, NetWorkUtils.getPlatformName(), NetWorkUtils.getVersionInfo(), authorizationManager.accessToken)

        val rideDetailsTask = object : TimerTask() {
            override fun run() {
                Executor(object : Executor.Listener {

                    override fun deliver(executorData: ExecutorData<Any?>) {

                        // The result is handled in three cases: a body with rideDetail succeeds; a
                        // body without rideDetail but with retryAfter polls again; a null body, or
                        // one with neither field, fails.
                        val rideDetailDelayedResponse = executorData.value as BookingRideDetailDelayedResponse?
                        val rideDetail = rideDetailDelayedResponse?.rideDetail
                        val retryAfterSeconds = rideDetailDelayedResponse?.retryAfter

                        if (rideDetail != null) {

                            view?.onGetRideDetailSuccess(rideDetail, executorData.headers)

                        } else {

                            if (retryAfterSeconds != null) {

                                view?.onRefreshRideDetailStart()

                                // The finished task and call are cleared first, so the cancel
                                // steps at the start of the recursive call leave this request
                                // alone. Those steps still cancel any pending seats request.
                                this@TicketBookPresenter.rideDetailsTask = null
                                this@TicketBookPresenter.rideDetailsCall = null

                                // no data yet: ask again after the interval given by the server
                                fetchRideDetails(routeId, rpFromId, rpToId, departureId, date,
                                    delayMillis = retryAfterSeconds * 1000L)
                            } else {

                                view?.onGetRideDetailFailure()
                            }
                        }

                    }
                }, errorHandler, internetUtils.isEnabled()).execute(rideDetailsCall!!, firebaseToken)
            }
        }

        // The delay applies before the token check; once the check passes, the inner request task
        // is scheduled at once with delay 0.
        val refreshTokenTask = object : TimerTask() {
            override fun run() {
                RefreshTokenManager(false, errorHandler) {
                    timer.scheduleIgnoringErrors(rideDetailsTask, 0)
                }.checkAndRefresh()
            }
        }

        // A newer fetch or fetchSeats cancels this wrapper, which stops the request only if the
        // wrapper has not yet run.
        this.rideDetailsTask = refreshTokenTask

        timer.scheduleIgnoringErrors(refreshTokenTask, delayMillis)
    }

    /**
     * An earlier tariff request is cancelled. Each PassengerFieldSet is turned into a request item
     * with toPassengerWithSeatFlag. No token refresh or access token is used here.
     */
    fun fetchTariffs(routeId: Int, rpFromId: Int, rpToId: Int, departureId: Int, date: Date,
                     passengers: List<PassengerFieldSet>) {

        tariffsTask?.cancel()
        tariffsCall?.cancel()

        val firebaseToken = authorizationManager.firebaseToken
        tariffsCall = networkUtils.selectBookingApi(false).getBookingTariffsForPassengers(routeId, rpFromId, rpToId, departureId, DateUtils.Companion.formatIsoDate(date), passengers.map { it.toPassengerWithSeatFlag() }, firebaseToken, NetWorkUtils.getPlatformName(), NetWorkUtils.getVersionInfo())

        tariffsTask = object : TimerTask() {
            override fun run() {
                Executor(object : Executor.Listener {

                    override fun deliver(executorData: ExecutorData<Any?>) {

                        if (executorData.value == null) {

                            view?.onGetBookingTariffsForPassengersFailure()
                        } else {

                            // The same passengers list that was sent goes back with the tariffs,
                            // so the view can match them to the request.
                            view?.onGetBookingTariffsForPassengersSuccess(executorData.value as BookingPassengerTariffsResponse, executorData.headers, passengers)
                        }
                    }
                }, errorHandler, internetUtils.isEnabled()).execute(tariffsCall!!, firebaseToken)
            }
        }

        // The !! is safe because tariffsTask was assigned just above on the same thread.
        timer.scheduleIgnoringErrors(tariffsTask!!, 100)
    }

    /**
     * This polls the same ride detail endpoint as fetchRideDetails, but a success goes to
     * onRefreshRideDetailSuccess without headers. It cancels any pending ride detail request, so
     * the two never poll at the same time.
     */
    fun fetchSeats(routeId: Int, rpFromId: Int, rpToId: Int, departureId: Int, date: Date,
                    delayMillis: Long = 100) {

        seatsTask?.cancel()
        seatsCall?.cancel()

        rideDetailsTask?.cancel()
        rideDetailsCall?.cancel()

        val firebaseToken = authorizationManager.firebaseToken
        seatsCall = networkUtils.selectBookingApi(false).getBookingRideDetailsDelayed(routeId, rpFromId, rpToId, departureId,
                                            DateUtils.Companion.formatIsoDate(date), firebaseToken, NetWorkUtils.getPlatformName(), NetWorkUtils.getVersionInfo(), authorizationManager.accessToken)

        val seatsTask = object : TimerTask() {
            override fun run() {
                Executor(object : Executor.Listener {

                    override fun deliver(executorData: ExecutorData<Any?>) {

                        val rideDetailDelayedResponse = executorData.value as BookingRideDetailDelayedResponse?
                        val rideDetail = rideDetailDelayedResponse?.rideDetail
                        // Example: retryAfter of 4 triggers onRefreshRideDetailStart and a new
                        // fetchSeats scheduled 4 * 1000 = 4000 ms later, after a fresh token
                        // check.
                        val retryAfterSeconds = rideDetailDelayedResponse?.retryAfter

                        if (rideDetail != null) {

                            view?.onRefreshRideDetailSuccess(rideDetail)
                        } else {

                            if (retryAfterSeconds != null) {

                                view?.onRefreshRideDetailStart()

                                // As in fetchRideDetails, the fields are cleared so the recursive
                                // call does not cancel the request that just completed.
                                this@TicketBookPresenter.seatsTask = null
                                this@TicketBookPresenter.seatsCall = null

                                // no data yet: ask again after the interval given by the server
                                fetchSeats(routeId, rpFromId, rpToId, departureId, date,
                                    delayMillis = retryAfterSeconds * 1000L)
                            } else {

                                view?.onGetRideDetailFailure()
                            }
                        }
                    }
                }, errorHandler, internetUtils.isEnabled()).execute(seatsCall!!, firebaseToken)
            }
        }

        val refreshTokenTask = object : TimerTask() {
            override fun run() {
                RefreshTokenManager(false, errorHandler) {
                    timer.scheduleIgnoringErrors(seatsTask, 0)
                }.checkAndRefresh()
            }
        }

        // The wrapper is stored so that a newer fetchSeats or fetchRideDetails can cancel it
        // before the token check runs.
        this.seatsTask = refreshTokenTask

        timer.scheduleIgnoringErrors(refreshTokenTask, delayMillis)
    }

    /**
     * The pending email suggestion is cancelled first, so no suggestion can reach the view after
     * validation has started.
     */
    fun validateBooking(bookingRequest: BookingRequest) {

        emailDomainCall?.cancel()
        validateCall?.cancel()

        val firebaseToken = authorizationManager.firebaseToken
        val validateCall = networkUtils.selectBookingApi(false).validate(bookingRequest, firebaseToken, NetWorkUtils.getPlatformName(), NetWorkUtils.getVersionInfo(), authorizationManager.accessToken)
        this.validateCall = validateCall

        val validateRefreshTask = object : TimerTask() {
            override fun run() {
                // The task is skipped if a newer validateBooking cancelled this call during the
                // 100 ms delay.
                if (validateCall.isCanceled) return
                Executor(object : Executor.Listener {

                    override fun deliver(executorData: ExecutorData<Any?>) {

                        // onValidateSuccess is called without looking at the delivered value.
                        view?.onValidateSuccess()
                    }
                }, errorHandler, internetUtils.isEnabled()).execute(validateCall, firebaseToken)
            }
        }

        // As in book, the send task is scheduled only from the callback given to
        // RefreshTokenManager.
        RefreshTokenManager(false, errorHandler) {
            timer.scheduleIgnoringErrors(validateRefreshTask, 100)
        }.checkAndRefresh()
    }
}
