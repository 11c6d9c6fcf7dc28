/*
 * Runs city searches for a CitySearchView. Each of the three entry points builds a city API call,
 * by name, by query without coordinates, or by latitude and longitude. It stores that call and its
 * timer task as the pending pair and schedules the task with no delay on one Timer thread. There
 * an Executor runs the call and hands the result to a per-search listener, which maps it onto the
 * view's methods. Starting a search cancels the previous pending pair, and release(), hooked to
 * the lifecycle observer, stops the timer and detaches view and router.
 */
package ru.velbefen.buses.ui.main.citysearch

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import retrofit2.Call

import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.executor.ExecutorData
import ru.velbefen.buses.extension.scheduleIgnoringErrors
import ru.velbefen.buses.swagger.model.City
import ru.velbefen.buses.utils.NetWorkUtils

import unnamed.AuthSessionManager
import unnamed.CapabilityChecker
import unnamed.CitySearchView
import unnamed.ErrorHandler
import unnamed.LifecycleHandler

@Suppress("UNCHECKED_CAST")
class CitySearchPresenter(view: CitySearchView?, router: ErrorHandler?, lifecycleHandler: LifecycleHandler) {

    @Inject
    lateinit var internetUtils: CapabilityChecker
    @Inject
    lateinit var networkUtils: NetWorkUtils
    @Inject
    lateinit var authorizationManager: AuthSessionManager

    /**
     * Task and call of the latest search, kept so the next search can cancel them.
     */
    private var pendingTask: TimerTask? = null
    private var pendingCall: Call<*>? = null
    private var view: CitySearchView? = null
    private var router: ErrorHandler? = null
    private val timer = Timer()

    init {
        this.view = view
        this.router = router
        VelbefenApplication.appComponent.injectCitySearchPresenter(this)

        // Submit cancellation to our lifeCycle observer.
        lifecycleHandler.addObserver { -> release() }
    }

    private fun cancelPendingCall()
    {
        pendingCall?.cancel()
    }

    /** Публичный API **/

    fun searchCitiesByName(name: String, clearPrevious: String?, orderType: String?) {
        // Cancelling both first means an older search still waiting for the timer never runs and
        // one already sent is aborted through Call.cancel, so rapid repeated searches leave only
        // the newest active.
        pendingTask?.cancel()
        pendingCall?.cancel()

        val fireToken = authorizationManager.firebaseToken
        val api = networkUtils.selectCityApi(true)
        val call = api.getCitiesBySearch(name, fireToken, NetWorkUtils.getPlatformName(), NetWorkUtils.getVersionInfo(), null, clearPrevious, orderType)
        // A Retrofit Call can be executed only once, so every search builds a fresh one instead of
        // reusing pendingCall.
        pendingCall = call

        val task = object : TimerTask() {
            override fun run() {
                Executor(CitySearchResultHandler(this@CitySearchPresenter), router, internetUtils.isEnabled())
                        .execute(call, fireToken)
            }
        }
        pendingTask = task
        // With delay 0 the task runs as soon as the single timer thread is free; tasks queued
        // earlier run first unless they were cancelled.
        timer.scheduleIgnoringErrors(task, 0L)
    }

    fun searchCitiesByText(clearPrevious: String?) {
        pendingTask?.cancel()
        pendingCall?.cancel()

        val fireToken = authorizationManager.firebaseToken
        val api = networkUtils.selectCityApi(true)
        // The last two arguments stay null, so this query carries no coordinates, unlike
        // searchCitiesNearby, which fills them.
        val call = api.getCitiesByQuery(fireToken, NetWorkUtils.getPlatformName(), NetWorkUtils.getVersionInfo(), null, clearPrevious, null, null)
        pendingCall = call

        val task = object : TimerTask() {
            override fun run() {
                Executor(CitySearchFallbackHandler(this@CitySearchPresenter), router, internetUtils.isEnabled())
                        .execute(call, fireToken)
            }
        }
        pendingTask = task
        timer.scheduleIgnoringErrors(task, 0L)
    }

    fun searchCitiesNearby(orderType: String?, latitude: String, longitude: String) {
        pendingTask?.cancel()
        pendingCall?.cancel()

        val fireToken = authorizationManager.firebaseToken
        val api = networkUtils.selectCityApi(true)
        val call = api.getCitiesByQuery(fireToken, NetWorkUtils.getPlatformName(), NetWorkUtils.getVersionInfo(), null, orderType, latitude, longitude)
        pendingCall = call

        val task = object : TimerTask() {
            override fun run() {
                // router is read when the task runs, so a task started after release() passes
                // null.
                Executor(CitySearchNoResultHandler(this@CitySearchPresenter), router, internetUtils.isEnabled())
                        .execute(call, fireToken)
            }
        }
        pendingTask = task
        timer.scheduleIgnoringErrors(task, 0L)
    }

    /** Реализация. **/

    fun release() {
        // Timer.cancel drops scheduled tasks, which also covers pendingTask, but a task already
        // running still completes.
        timer.cancel()
        cancelPendingCall()
        view = null
        router = null
    }

    /** Слушатели, разбирающие результат запросов **/
    private class CitySearchResultHandler(val presenter: CitySearchPresenter) : Executor.Listener {
        override fun deliver(executorData: ExecutorData<Any?>) {
            if (executorData.value == null) {
                // After release() view is null, so both branches do nothing for late results.
                presenter.view?.showSearchError()
            } else {
                presenter.view?.showCities(executorData.value as List<City>)
            }
        }

    }
    private class CitySearchFallbackHandler(val presenter: CitySearchPresenter) : Executor.Listener {
        override fun deliver(executorData: ExecutorData<Any?>) {
            // A null value becomes an empty list, so this search never reports an error; the cast
            // checks only that the value is a List, not its element type.
            presenter.view?.showCities(executorData.value as List<City>? ?: emptyList())
        }

    }
    private class CitySearchNoResultHandler(val presenter: CitySearchPresenter) : Executor.Listener {
        override fun deliver(executorData: ExecutorData<Any?>) {
            // Same shape as CitySearchResultHandler but routed to the nearby-specific view
            // methods.
            if (executorData.value == null) {
                presenter.view?.showNearbyError()
            } else {
                presenter.view?.showNearbyCities(executorData.value as List<City>)
            }
        }

    }
}
