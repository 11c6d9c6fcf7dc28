/*
 * Loads one Abuse by id and hands it to the view callback: null results go to onEmpty, and
 * anything else goes to onAbuseReceived. Each load cancels the pending timer task and the
 * in-flight call, then builds a new Retrofit call. It schedules a task on the shared Timer that
 * runs a token check first; only that check's callback schedules the task that runs the call
 * through Executor. onDestroy is registered with the lifecycle handler. It cancels the timer and
 * the call and drops view and router, so later deliveries reach null-safe calls and do nothing.
 */
package ru.velbefen.buses.ui.main.abusedetails

import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import retrofit2.Call
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.auth.refreshtoken.RefreshTokenManager
import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.executor.ExecutorData
import ru.velbefen.buses.extension.scheduleIgnoringErrors
import ru.velbefen.buses.swagger.model.Abuse
import ru.velbefen.buses.utils.NetWorkUtils
import unnamed.AbuseReportCallback
import unnamed.AuthSessionManager
import unnamed.CapabilityChecker
import unnamed.ErrorHandler
import unnamed.LifecycleHandler

/**
 * view and router are nullable vars so that onDestroy can release them.
 */
class AbuseDetailsPresenter(
    private var view: AbuseReportCallback?,
    private var router: ErrorHandler?,
    lifecycleHandler: LifecycleHandler
) {

    @Inject
    lateinit var networkUtils: NetWorkUtils

    @Inject
    lateinit var internetUtils: CapabilityChecker

    @Inject
    lateinit var authorizationManager: AuthSessionManager

    private val timer: Timer = Timer()
    private var task: TimerTask? = null

    private var call: Call<Abuse>? = null

    init {
        VelbefenApplication.appComponent
            .injectAbuseDetailsPresenter(this)
        lifecycleHandler.addObserver { onDestroy() }
    }

    /**
     * Holds the presenter and reads its view at delivery time, so a result that arrives after
     * onDestroy reaches a null view and is dropped.
     */
    private class ExecutorCallback(
        private val presenter: AbuseDetailsPresenter
    ) : Executor.Listener {

        override fun deliver(data: ExecutorData<Any?>) {
            if (data.value == null) {
                presenter.view?.onEmpty()
                return
            }

            presenter.view?.onAbuseReceived(data.value as Abuse)
        }
    }

    private fun cancelCall() {
        call?.cancel()
    }

    private fun executeGetAbuseByIdCall(abuseId: Long, fromCache: Boolean) {
        // Cancelling both stale steps means only the latest request proceeds, and an old
        // initialTask that still runs finds its call cancelled and returns.
        task?.cancel()
        call?.cancel()

        val firebaseToken = authorizationManager.firebaseToken

        // loadAbuse passes true here and refreshAbuse passes false.
        val abuseApi = networkUtils.selectAbuseApi(fromCache)
        call = abuseApi.getAbuseById(
            abuseId,
            firebaseToken,
            NetWorkUtils.getPlatformName(),
            NetWorkUtils.getVersionInfo(),
            authorizationManager.accessToken
        )

        // Captured locally so that each task works on this call, even after a later load reassigns
        // the call field.
        val requestCall = call!!

        val initialTask: TimerTask = object : TimerTask() {

            override fun run() {
                if (requestCall.isCanceled) return
                Executor(
                    ExecutorCallback(
                        this@AbuseDetailsPresenter
                    ), router, internetUtils.isEnabled
                )
                    .execute(requestCall, firebaseToken)
            }
        }

        task = object : TimerTask() {

            override fun run() {
                // The token check runs first, and the request task is queued only from its
                // callback.
                RefreshTokenManager(false, router) {
                    timer.scheduleIgnoringErrors(initialTask, 0)
                }.checkAndRefresh()
            }
        }
        timer.schedule(task, 0)
    }

    fun loadAbuse(abuseId: Long) {
        executeGetAbuseByIdCall(abuseId, true)
    }

    fun refreshAbuse(abuseId: Long) {
        executeGetAbuseByIdCall(abuseId, false)
    }

    /**
     * Cancels the timer before the call, so that no queued task can start a request after the call
     * is dropped.
     */
    fun onDestroy() {
        timer.cancel()
        cancelCall()
        view = null
        router = null
    }
}
