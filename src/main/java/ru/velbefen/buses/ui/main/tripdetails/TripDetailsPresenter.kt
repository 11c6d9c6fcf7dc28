/*
 * Fetches departure details for one trip and hands the outcome to a TripDetailsView. Each request
 * cancels the previous call and its pending TimerTask, builds a Retrofit Call from the schedule
 * API, and schedules a TimerTask that runs the call through Executor on the Timer thread.
 * DetailsCallback receives the executor result and routes it to onErrorRetry or
 * onGetDepartureDetailsSuccess. Field injection happens in init, so the lateinit dependencies are
 * set before any load call. The lifecycle observer calls destroy(), which stops the Timer and
 * clears view and executor.
 */
package ru.velbefen.buses.ui.main.tripdetails

import java.util.Date
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import retrofit2.Call
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.executor.ExecutorData
import ru.velbefen.buses.extension.scheduleIgnoringErrors
import ru.velbefen.buses.swagger.model.DetailResponse
import ru.velbefen.buses.utils.NetWorkUtils
import unnamed.AuthSessionManager
import unnamed.CapabilityChecker
import unnamed.DateUtils
import unnamed.ErrorHandler
import unnamed.LifecycleHandler
import unnamed.TripDetailsView

class TripDetailsPresenter(
    view: TripDetailsView?,
    executor: ErrorHandler?,
    lifecycleHandler: LifecycleHandler
) {

    @Inject
    lateinit var internetUtils: CapabilityChecker

    @Inject
    lateinit var networkUtils: NetWorkUtils

    @Inject
    lateinit var authorizationManager: AuthSessionManager

    /**
     * A single Timer thread serves every request for the presenter's lifetime, and only destroy()
     * cancels it.
     */
    private val timer = Timer()

    private var detailsTask: TimerTask? = null
    /**
     * Holds the latest call from requestDetails; it is replaced on each request and cancelled by
     * cancelRequest, destroy or the next request.
     */
    private var call: Call<*>? = null

    private var view: TripDetailsView? = view
    private var executor: ErrorHandler? = executor

    private fun cancelCall() {
        if (call != null) {
            call!!.cancel()
        }
    }

    /**
     * nocache picks the API through selectScheduleApi: loadDetails passes true and reloadDetails
     * passes false. The old task and call are cancelled first, so an older request whose task has
     * not started yet never runs.
     */
    private fun requestDetails(
        routeId: Int,
        rpFromId: Int,
        rpToId: Int,
        departureId: Int,
        date: Date?,
        nocache: Boolean
    ) {
        detailsTask?.cancel()

        if (call != null) {
            call!!.cancel()
        }

        val firebaseToken = authorizationManager.firebaseToken
        val scheduleApi = networkUtils.selectScheduleApi(nocache)

        call = scheduleApi.getDepartureDetails(
            routeId,
            rpFromId,
            rpToId,
            departureId,
            firebaseToken,
            NetWorkUtils.getPlatformName(),
            NetWorkUtils.getVersionInfo(),
            DateUtils.Companion.formatIsoDate(date),
            true
        )

        // Runs on the Timer's background thread about 100 ms after scheduling. It executes the
        // call created by this request.
        val detailsCall = call!!
        detailsTask = object : TimerTask() {
            override fun run() {
                // Skips a call that cancelRequest, destroy or a newer request cancelled after it
                // was scheduled.
                if (detailsCall.isCanceled) return
                // Connectivity and the presenter's executor are read when the task runs, not when
                // it is scheduled, so after destroy() the executor passed is null.
                Executor(
                    DetailsCallback(this@TripDetailsPresenter, date),
                    executor,
                    internetUtils.isEnabled
                ).execute(detailsCall, firebaseToken)
            }
        }

        timer.scheduleIgnoringErrors(detailsTask!!, 100)
    }

    fun cancelRequest() {
        call?.cancel()
    }

    fun loadDetails(routeId: Int, rpFromId: Int, rpToId: Int, departureId: Int, date: Date?) {
        requestDetails(routeId, rpFromId, rpToId, departureId, date, true)
    }

    fun reloadDetails(routeId: Int, rpFromId: Int, rpToId: Int, departureId: Int, date: Date?) {
        requestDetails(routeId, rpFromId, rpToId, departureId, date, false)
    }

    /**
     * timer.cancel() discards tasks that have not run yet. view is cleared, so a result that still
     * reaches DetailsCallback finds no view through presenter.view.
     */
    fun destroy() {
        timer.cancel()
        cancelCall()

        view = null
        executor = null
    }

    class DetailsCallback(private val presenter: TripDetailsPresenter, private val date: Date?) :
        Executor.Listener {

        /**
         * A null value counts as a failure and asks the view to offer a retry. Otherwise the value
         * is cast to DetailResponse and forwarded with headers, response type and the date of the
         * original request.
         */
        override fun deliver(executorData: ExecutorData<Any?>) {
            if (executorData.value == null) {
                presenter.view?.onErrorRetry()
            } else {
                presenter.view?.onGetDepartureDetailsSuccess(
                    executorData.value as DetailResponse?,
                    executorData.headers,
                    executorData.responseType,
                    date
                )
            }
        }
    }

    init {
        VelbefenApplication.appComponent.injectTripDetailsPresenter(this)

        lifecycleHandler.addObserver {
            destroy()
        }
    }
}
