/*
 * Runs the two network steps of phone sign-in: requesting a verification code, and logging in with
 * it to get a token. Each public method builds its API call on the caller's thread, then schedules
 * a task with zero delay on the presenter's Timer. That task runs an Executor whose listener
 * passes the result to the view. Dagger injection in init must finish before either request method
 * runs, because both read injected fields. The lifecycle handler's observer calls destroy, which
 * cancels the timer and nulls the view and router, so results that arrive later are shown nowhere.
 */
package ru.velbefen.buses.ui.main.authorizationphoneverification

import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.executor.ExecutorData
import ru.velbefen.buses.extension.scheduleIgnoringErrors
import ru.velbefen.buses.swagger.model.LoginByPhoneRequest
import ru.velbefen.buses.swagger.model.TokenResponse
import ru.velbefen.buses.swagger.model.VerificationCodeRequest
import ru.velbefen.buses.swagger.model.VerificationCodeResponse
import ru.velbefen.buses.utils.NetWorkUtils
import unnamed.AuthSessionManager
import unnamed.AuthorizationPhoneVerificationView
import unnamed.CapabilityChecker
import unnamed.ErrorHandler
import unnamed.LifecycleHandler

class AuthorizationPhoneVerificationPresenter(
    private var view: AuthorizationPhoneVerificationView?,
    private var router: ErrorHandler?,
    lifecycleHandler: LifecycleHandler
) {

    @Inject
    lateinit var internetUtils: CapabilityChecker

    @Inject
    lateinit var networkUtils: NetWorkUtils

    @Inject
    lateinit var authorizationManager: AuthSessionManager

    init {
        initDagger()
        lifecycleHandler.addObserver {
            destroy()
        }
    }

    /**
     * This single Timer is shared by both requests. After destroy cancels it, a java.util.Timer
     * accepts no new tasks, and no replacement Timer is created.
     */
    private var timer = Timer()

    private fun initDagger() {
        VelbefenApplication.appComponent.injectAuthorizationPhoneVerificationPresenter(this)
    }

    private fun releaseResources() {
    }

    fun sendVerificationCode(verificationCodeRequest: VerificationCodeRequest) {
        // The token is read once per request and passed both to the API call and to the Executor,
        // so the two always agree.
        val tempToken = authorizationManager.firebaseToken
        val api = networkUtils.selectAuthApi(false)
        val call = api.getPhoneVerificationCode(verificationCodeRequest, tempToken, NetWorkUtils.getPlatformName(), NetWorkUtils.getVersionInfo())
        timer.scheduleIgnoringErrors(object : TimerTask() {
            override fun run() {
                // The Executor is built inside the task, so the connectivity flag is read when the
                // task runs, not when the request was made. The router passed here is null if
                // destroy has already run.
                val executor = Executor(ExecutorCallbackForCode(this@AuthorizationPhoneVerificationPresenter), router, internetUtils.isEnabled)
                executor.execute(call, tempToken)
            }
        }, 0)
    }

    fun loginByPhone(loginByPhoneRequest: LoginByPhoneRequest) {
        val tempToken = authorizationManager.firebaseToken
        val api = networkUtils.selectAuthApi(false)
        val call = api.loginByPhone(loginByPhoneRequest, tempToken, NetWorkUtils.getPlatformName(), NetWorkUtils.getVersionInfo())
        timer.scheduleIgnoringErrors(object : TimerTask() {
            override fun run() {
                val executor = Executor(ExecutorCallbackForLogin(this@AuthorizationPhoneVerificationPresenter), router, internetUtils.isEnabled)
                executor.execute(call, tempToken)
            }
        }, 0)
    }

    fun destroy() {
        // Cancelling first stops queued tasks from starting after the view is cleared. A task that
        // is already running can still deliver, but only through the view reference that is now
        // null.
        timer.cancel()
        releaseResources()
        this.view = null
        this.router = null
    }

    /**
     * A null value is reported as a connection error; any other value is cast to
     * VerificationCodeResponse. The safe calls make delivery a no-op once destroy has cleared the
     * view.
     */
    class ExecutorCallbackForCode(private val presenter: AuthorizationPhoneVerificationPresenter) : Executor.Listener {

        override fun deliver(executorData: ExecutorData<Any?>) {
            if (executorData.value == null) {
                presenter.view?.showConnectionError()
            } else {
                presenter.view?.onVerificationCodeSent(executorData.value as VerificationCodeResponse)
            }
        }
    }

    /**
     * Same pattern as the code callback, except that a null value is reported as a server error
     * and a non-null value is cast to TokenResponse.
     */
    class ExecutorCallbackForLogin(private val presenter: AuthorizationPhoneVerificationPresenter) : Executor.Listener {

        override fun deliver(executorData: ExecutorData<Any?>) {
            if (executorData.value == null) {
                presenter.view?.showServerError()
            } else {
                presenter.view?.onTokenReceived(executorData.value as TokenResponse)
            }
        }
    }

}
