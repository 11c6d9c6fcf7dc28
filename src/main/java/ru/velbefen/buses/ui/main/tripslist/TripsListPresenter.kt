/*
 * Runs the trips list screen's network requests: schedule search and refresh, deferred schedule
 * import, abuse reports and opening-sale subscriptions. Each request is built as a Retrofit call
 * and run on one shared Timer through an Executor, whose listener passes the result to the view.
 * Schedule and deferred-import requests each keep one pending task and call, and starting a new
 * one cancels the previous one. Abuse and subscription calls are built inside a block given to
 * RefreshTokenManager and started by checkAndRefresh. onDestroy is registered with the lifecycle
 * handler, and once it has cleared view and navigator, later results reach no view.
 */
package ru.velbefen.buses.ui.main.tripslist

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
import ru.velbefen.buses.swagger.model.AbuseRequest
import ru.velbefen.buses.swagger.model.DeferredImportScheduleResponse
import ru.velbefen.buses.swagger.model.ScheduleResponse
import ru.velbefen.buses.swagger.model.SubscriptionSaleRequest
import ru.velbefen.buses.utils.NetWorkUtils

import unnamed.AuthSessionManager
import unnamed.CapabilityChecker
import unnamed.DateUtils
import unnamed.ErrorHandler
import unnamed.LifecycleHandler
import unnamed.TripsListView

class TripsListPresenter(
        private var view: TripsListView?,
        private var navigator: ErrorHandler?, lifecycleHandler: LifecycleHandler
) {
    @Inject
    lateinit var internetUtils: CapabilityChecker

    @Inject
    lateinit var networkUtils: NetWorkUtils

    @Inject
    lateinit var authorizationManager: AuthSessionManager

    /**
     * The task and the call are replaced together by loadSchedule, so cancelling both stops the
     * latest search whether or not its task has started yet.
     */
    private var scheduleTask: TimerTask? = null
    private var scheduleCall: Call<ScheduleResponse>? = null

    private var deferredImportTask: TimerTask? = null
    private var deferredImportCall: Call<DeferredImportScheduleResponse>? = null

    /**
     * Holds only the most recent abuse call. Subscription calls are never stored, so cancelCalls
     * cannot reach them.
     */
    private var abuseCall: Call<*>? = null

    /**
     * Every task runs on this single background thread. After onDestroy cancels the Timer, it
     * cannot take new tasks.
     */
    private val timer: Timer = Timer()

    init {
        // Injection has to happen before any public method runs, because each one reads the
        // lateinit fields.
        VelbefenApplication.appComponent.injectTripsListPresenter(this)
        lifecycleHandler.addObserver {
            onDestroy()
        }
    }

    /**
     * A null value means there is no schedule. Otherwise the value is cast to ScheduleResponse,
     * and the date and refresh flag from the request are passed back so the view can tell a search
     * from a refresh.
     */
    class ScheduleCallback(private val presenter: TripsListPresenter, private val date: Date?, private val refresh: Boolean) : Executor.Listener {

        override fun deliver(result: ExecutorData<Any?>) {
            if (result.value == null) {
                presenter.view?.onScheduleEmpty()
            } else {
                presenter.view?.onGetScheduleByCityKeysSuccess(result.value as ScheduleResponse, result.headers, result.responseType, date, refresh)
            }
        }
    }

    /**
     * A null value is treated as the end of the import, and any other value is cast to
     * DeferredImportScheduleResponse.
     */
    class DeferredImportCallback(private val presenter: TripsListPresenter) : Executor.Listener {

        override fun deliver(result: ExecutorData<Any?>) {
            if (result.value == null) {
                presenter.view?.onAddingTripsFinished()
            } else {
                presenter.view?.onGetDefferedImportSuccess(result.value as DeferredImportScheduleResponse, result.headers, result.responseType)
            }
        }
    }

    /**
     * Only completion is reported to the view, and the result contents are ignored.
     */
    class AddAbuseCallback(private val presenter: TripsListPresenter) : Executor.Listener {

        override fun deliver(result: ExecutorData<Any?>) {
            presenter.view?.onAbuseSuccess()
        }
    }

    class SubscribeCallback(private val presenter: TripsListPresenter) : Executor.Listener {

        override fun deliver(result: ExecutorData<Any?>) {
            presenter.view?.onSubscriptionSaleSuccess()
        }
    }

    /**
     * Only calls are cancelled here. Queued TimerTasks are dropped by timer.cancel in onDestroy.
     */
    private fun cancelCalls() {
        scheduleCall?.cancel()
        deferredImportCall?.cancel()
        abuseCall?.cancel()
    }

    /**
     * cached picks the schedule API variant, with true for searchTrips and false for refreshTrips.
     */
    private fun loadSchedule(from: String, to: String, date: Date?, refresh: Boolean, cached: Boolean) {
        scheduleTask?.cancel()
        scheduleCall?.cancel()
        // The token is read once and used both as a request parameter and as the receiver passed
        // to execute.
        with(authorizationManager.getFirebaseToken()) {
            scheduleCall = networkUtils.selectScheduleApi(cached)
                    .getScheduleByCityKeys(from, to, this, NetWorkUtils.getPlatformName(), NetWorkUtils.getVersionInfo(), DateUtils.Companion.formatIsoDate(date), true, true)
            scheduleTask = object : TimerTask() {
                override fun run() {
                    Executor(ScheduleCallback(this@TripsListPresenter, date, refresh), navigator, internetUtils.isEnabled).execute(scheduleCall!!, this@with)
                }
            }
            // The 100 ms delay lets a quick repeat replace a pending request. For example, if
            // refreshTrips follows searchTrips within 100 ms, the search task is cancelled before
            // it runs and only the refresh executes.
            timer.scheduleIgnoringErrors(scheduleTask!!, 100)
        }
    }

    fun cancelDeferredImport() {
        deferredImportTask?.cancel()
        deferredImportCall?.cancel()
    }

    fun addAbuse(abuseRequest: AbuseRequest) {
        with(authorizationManager.getFirebaseToken()) {
            RefreshTokenManager(false, navigator) {
                val call = networkUtils.selectAbuseApi(false).addAbuse(abuseRequest, this@with, NetWorkUtils.getPlatformName(), NetWorkUtils.getVersionInfo(), authorizationManager.getAccessToken())
                abuseCall = call
                timer.scheduleIgnoringErrors(object : TimerTask() {
                    override fun run() {
                        Executor(AddAbuseCallback(this@TripsListPresenter), navigator, internetUtils.isEnabled).execute(call, this@with)
                    }
                }, 0)
            }.checkAndRefresh()
        }
    }

    /**
     * Always uses the uncached API and starts without delay, after cancelling any earlier import.
     */
    fun importDeferredSchedule(from: String, to: String, sources: String, date: Date?) {
        deferredImportTask?.cancel()
        deferredImportCall?.cancel()
        with(authorizationManager.getFirebaseToken()) {
            deferredImportCall = networkUtils.selectScheduleApi(false)
                    .getDeferredImport(from, to, sources, this, NetWorkUtils.getPlatformName(), NetWorkUtils.getVersionInfo(), DateUtils.Companion.formatIsoDate(date), true, true)
            deferredImportTask = object : TimerTask() {
                override fun run() {
                    Executor(DeferredImportCallback(this@TripsListPresenter), navigator, internetUtils.isEnabled).execute(deferredImportCall!!, this@with)
                }
            }
            timer.scheduleIgnoringErrors(deferredImportTask!!, 0)
        }
    }

    fun searchTrips(from: String, to: String, date: Date?) {
        loadSchedule(from, to, date, refresh = false, cached = true)
    }

    fun refreshTrips(from: String, to: String, date: Date?) {
        loadSchedule(from, to, date, refresh = true, cached = false)
    }

    /**
     * The call stays local, so onDestroy cannot cancel it.
     */
    fun subscribeToOpeningSale(request: SubscriptionSaleRequest) {
        with(authorizationManager.getFirebaseToken()) {
            RefreshTokenManager(false, navigator) {
                val subscribeCall = networkUtils.selectSubscriptionApi(false).subscribeToOpeningSale(request, this@with, NetWorkUtils.getPlatformName(), NetWorkUtils.getVersionInfo(), authorizationManager.getAccessToken())
                timer.scheduleIgnoringErrors(object : TimerTask() {
                    override fun run() {
                        Executor(SubscribeCallback(this@TripsListPresenter), navigator, internetUtils.isEnabled).execute(subscribeCall, this@with)
                    }
                }, 0)
            }.checkAndRefresh()
        }
    }

    /**
     * The timer is cancelled first so no queued task starts. Then in-flight calls are cancelled,
     * and finally the references are cleared.
     */
    fun onDestroy() {
        timer.cancel()
        cancelCalls()
        view = null
        navigator = null
    }
}
