/*
 * Loads the chat URL for the view. requestChatra builds the chat API call and wraps it in a timer
 * task. It hands RefreshTokenManager a lambda that schedules that task, so the request runs only
 * if that manager invokes the lambda. On the Timer thread an Executor runs the call and passes the
 * result to ChatraResultHandler, which reports it to the view. release() runs from the lifecycle
 * observer and cuts the presenter off from later results.
 */
package ru.velbefen.buses.ui.main.chatskip

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import retrofit2.Call

import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.auth.refreshtoken.RefreshTokenManager
import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.executor.ExecutorData
import ru.velbefen.buses.extension.scheduleIgnoringErrors
import ru.velbefen.buses.swagger.model.InlineResponse200
import ru.velbefen.buses.utils.NetWorkUtils

import unnamed.AuthSessionManager
import unnamed.CapabilityChecker
import unnamed.ErrorCallbacks
import unnamed.ErrorHandler
import unnamed.LifecycleHandler

@Suppress("UNCHECKED_CAST")
class ChatSkipPresenter(view: ErrorCallbacks?, router: ErrorHandler?, lifecycleHandler: LifecycleHandler) {

    @Inject
    lateinit var internetUtils: CapabilityChecker
    @Inject
    lateinit var networkUtils: NetWorkUtils
    @Inject
    lateinit var authorizationManager: AuthSessionManager

    private var pendingCall: Call<*>? = null
    private var view: ErrorCallbacks? = null
    private var router: ErrorHandler? = null
    private val timer = Timer()

    init {
        this.view = view
        this.router = router
        // Injection must finish before any method reads the lateinit fields, otherwise reading
        // them throws UninitializedPropertyAccessException.
        VelbefenApplication.appComponent.injectChatSkipPresenter(this)

        lifecycleHandler.addObserver { release() }
    }

    private fun cancelPendingCall() {
        pendingCall?.cancel()
    }
    /** Публичный API **/

    fun requestChatra() {
        val fireToken = authorizationManager.firebaseToken
        val api = networkUtils.selectChatApi(false)
        // A missing access token is sent as an empty string rather than null.
        val call = api.chatra(fireToken, NetWorkUtils.getPlatformName(), NetWorkUtils.getVersionInfo(), authorizationManager.accessToken ?: "")
        val task = object : TimerTask() {
            override fun run() {
                // router is read when the task runs, not when it is built, so a task that starts
                // after release() passes a null router to the Executor.
                Executor(ChatraResultHandler(this@ChatSkipPresenter), router, internetUtils.isEnabled())
                        .execute(call, fireToken)
            }
        }
        // The 100 ms delay counts from when RefreshTokenManager invokes this lambda, not from
        // requestChatra.
        val initiateRefreshAndExecuteRequest: () -> Unit = { -> timer.scheduleIgnoringErrors(task, 100L) }
        RefreshTokenManager(false, router, initiateRefreshAndExecuteRequest)
                .checkAndRefresh()
    }

    /** Реализация. **/

    fun release() {
        // Timer.cancel discards tasks that have not started and lets a running one finish, and
        // this timer accepts no new tasks afterwards.
        timer.cancel()
        cancelPendingCall()
        view = null
        router = null
    }

    /** Слушатели, разбирающие результат запросов **/
    private class ChatraResultHandler(val presenter: ChatSkipPresenter) : Executor.Listener {
        override fun deliver(executorData: ExecutorData<Any?>) {
            if (executorData.value == null) {
                // view is null after release(), so a late result is dropped here without effect.
                presenter.view?.onFetchFailed()
            } else {
                // A non-null value of any other type throws ClassCastException at this cast.
                presenter.view?.onChatraUrlLoaded(executorData.value as InlineResponse200)
            }
        }

    }
}
