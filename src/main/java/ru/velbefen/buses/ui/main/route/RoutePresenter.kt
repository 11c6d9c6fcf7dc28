/*
 * Loads a Google Maps route for a RouteView and reports the outcome back to it. requestRoute
 * cancels any earlier call and builds a new Retrofit call. It schedules the call on a shared Timer
 * after 100 ms, where an Executor runs it and ResultListener turns the result into onRouteLoaded
 * or onRetry. release is registered as a lifecycle observer: it stops the timer, cancels the
 * pending call and drops the view and handler, so later deliveries reach no view.
 */
package ru.velbefen.buses.ui.main.route

import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import retrofit2.Call
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.executor.ExecutorData
import ru.velbefen.buses.extension.scheduleIgnoringErrors
import ru.velbefen.buses.googlemaps.route.model.RouteResponse
import ru.velbefen.buses.utils.NetWorkUtils
import unnamed.AuthSessionManager
import unnamed.CapabilityChecker
import unnamed.ErrorHandler
import unnamed.LifecycleHandler
import unnamed.RouteView

internal class RoutePresenter(private var view: RouteView?, private var handler: ErrorHandler?, lifecycleHandler: LifecycleHandler) {
    @Inject
    lateinit var internetUtils: CapabilityChecker

    @Inject
    lateinit var networkUtils: NetWorkUtils

    @Inject
    lateinit var utilsProvider: AuthSessionManager
    private var routeCall: Call<RouteResponse>? = null
    private val timer = Timer()

    private class ResultListener(private val presenter: RoutePresenter) : Executor.Listener {
        override fun deliver(executorData: ExecutorData<Any?>) {
            // A null value counts as a failed load, so the view is asked to retry rather than
            // given a route.
            if (executorData.value == null) {
                presenter.view?.onRetry()
            } else {
                presenter.view?.onRouteLoaded(executorData.value as RouteResponse)
            }
        }
    }

    init {
        VelbefenApplication.appComponent.injectRoutePresenter(this)
        lifecycleHandler.addObserver { release() }
    }

    private fun cancelRoute() {
        if (routeCall != null)
            routeCall!!.cancel()
    }

    fun requestRoute(origin: String, destination: String, key: String, wayPoints: String) {
        // A newer request supersedes the previous one, so only the latest call can reach its
        // execute step.
        cancelRoute()
        val call = networkUtils.selectMapsGoogleApi(false).route(origin, destination, key, wayPoints)
        routeCall = call
        timer.scheduleIgnoringErrors(object : TimerTask() {
            override fun run() {
                val executor = Executor(ResultListener(this@RoutePresenter), handler, internetUtils.isEnabled)
                // A call cancelled during the 100 ms delay, by a newer request or by release, is
                // never executed.
                if (!call.isCanceled)
                    executor.execute(call, null)
            }
        }, 100)
    }

    fun release() {
        // A cancelled java.util.Timer refuses further schedules, so requestRoute is not meant to
        // be used after release.
        timer.cancel()
        cancelRoute()
        view = null
        handler = null
    }
}
