/*
 * Runs the network work of the passenger add/edit screen. Each request is built on a passenger API
 * picked by networkUtils, run by an Executor inside a TimerTask on one shared Timer, and answered
 * through a nested callback that forwards to the view. Add and edit first pass through
 * RefreshTokenManager, run 100 ms later and send the stored access token. Gender suggestion and
 * validation run at once and keep their Call, so a newer request can cancel them. The lifecycle
 * observer calls onDestroy, after which callbacks find a null view and do nothing.
 */
package ru.velbefen.buses.ui.main.passengeraddnewedit

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import retrofit2.Call

import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.auth.refreshtoken.RefreshTokenManager
import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.executor.ExecutorData
import ru.velbefen.buses.extension.scheduleIgnoringErrors
import ru.velbefen.buses.swagger.model.Gender
import ru.velbefen.buses.swagger.model.PassengerRequest
import ru.velbefen.buses.swagger.model.PassengerWithId
import ru.velbefen.buses.swagger.model.PassengerWithIdRequest
import ru.velbefen.buses.utils.NetWorkUtils

import unnamed.AuthSessionManager
import unnamed.CapabilityChecker
import unnamed.ErrorHandler
import unnamed.LifecycleHandler
import unnamed.PassengerAddNewEditView

class PassengerAddNewEditPresenter(
    private var view: PassengerAddNewEditView?,
    private var router: ErrorHandler?,
    lifecycleHandler: LifecycleHandler,
) {

    @Inject
    lateinit var internetUtils: CapabilityChecker

    @Inject
    lateinit var networkUtils: NetWorkUtils

    @Inject
    lateinit var authorizationManager: AuthSessionManager

    /**
     * Only the latest validation and suggestion calls are kept. Add and edit calls are not stored,
     * so cancelCalls cannot reach them.
     */
    private var validateCall: Call<*>? = null
    private var suggestCall: Call<*>? = null
    /**
     * One Timer thread runs all tasks in order. Once onDestroy cancels it, it accepts no new
     * tasks.
     */
    private val timer: Timer = Timer()

    init {
        VelbefenApplication.appComponent.injectPassengerAddNewEditPresenter(this)
        // Teardown is tied to the lifecycle, so callers need not call onDestroy themselves.
        lifecycleHandler.addObserver { onDestroy() }
    }

    private fun cancelCalls() {
        validateCall?.cancel()
        suggestCall?.cancel()
    }

    /**
     * Returns null when no suggestion has been started.
     */
    fun cancelSuggestCall(): Unit? = suggestCall?.cancel()

    fun addPassenger(passengerRequest: PassengerRequest) {
        // Read once here and passed both into the request and to Executor.execute.
        val token = authorizationManager.firebaseToken
        // The call is built with the access token stored when the task first runs, after
        // checkAndRefresh. An empty string is sent when none is stored.
        val call by lazy {
            networkUtils.selectPassengerApi(false)
            .addPassenger(
                passengerRequest,
                token,
                NetWorkUtils.getPlatformName(),
                NetWorkUtils.getVersionInfo(),
                authorizationManager.accessToken ?: ""
            )
        }
        val task = object : TimerTask() {
            override fun run() {
                Executor(
                    AddPassengerCallback(this@PassengerAddNewEditPresenter),
                    router,
                    internetUtils.isEnabled()
                ).execute(
                    call,
                    token
                )
            }
        }
        // The task is scheduled only from the block given to RefreshTokenManager, with a 100 ms
        // delay.
        RefreshTokenManager(true, router) {
            timer.scheduleIgnoringErrors(task, 100L)
        }.checkAndRefresh()
    }

    fun editPassenger(passengerWithIdRequest: PassengerWithIdRequest) {
        val token = authorizationManager.firebaseToken
        // The API is chosen now, but the call itself is built lazily inside the task, so the
        // access token is read when the task runs.
        val passengerApi = networkUtils
            .selectPassengerApi(
                false
            )
        val call by lazy {
            passengerApi.editPassenger(
                passengerWithIdRequest,
                token,
                NetWorkUtils.getPlatformName(),
                NetWorkUtils.getVersionInfo(),
                authorizationManager.accessToken ?: ""
            )
        }
        val task = object : TimerTask() {
            override fun run() {
                Executor(
                    EditPassengerCallback(this@PassengerAddNewEditPresenter),
                    router,
                    internetUtils.isEnabled()
                ).execute(
                    call,
                    token
                )
            }
        }
        RefreshTokenManager(true, router) {
            timer.scheduleIgnoringErrors(task, 100L)
        }.checkAndRefresh()
    }

    fun suggestGender(firstName: String) {
        // Each new first name cancels the previous suggestion before replacing it.
        suggestCall?.cancel()
        val firebaseToken = authorizationManager.firebaseToken
        val call = networkUtils.selectPassengerApi(true).suggestGender(
            firstName,
            firebaseToken,
            NetWorkUtils.getPlatformName(),
            NetWorkUtils.getVersionInfo()
        )
        suggestCall = call
        timer.scheduleIgnoringErrors(
            object : TimerTask() {
                override fun run() {
                    // The call is captured when the task is scheduled, so each task executes its
                    // own call.
                    Executor(
                        GenderCallback(this@PassengerAddNewEditPresenter),
                        router,
                        internetUtils.isEnabled()
                    ).execute(call, firebaseToken)
                }
            },
            0L
        )
    }

    fun validatePassenger(passengerRequest: PassengerRequest) {
        // A new validation supersedes both a pending suggestion and an earlier validation.
        suggestCall?.cancel()
        validateCall?.cancel()
        val firebaseToken = authorizationManager.firebaseToken
        val passengerApi = networkUtils.selectPassengerApi(true)
        val call = passengerApi.validatePassenger(
            passengerRequest,
            firebaseToken,
            NetWorkUtils.getPlatformName(),
            NetWorkUtils.getVersionInfo()
        )
        validateCall = call
        timer.scheduleIgnoringErrors(
            object : TimerTask() {
                override fun run() {
                    Executor(
                        ValidatePassengerCallback(
                            this@PassengerAddNewEditPresenter, passengerRequest
                        ), router, internetUtils.isEnabled()
                    ).execute(
                        call, firebaseToken
                    )
                }
            },
            0L
        )
    }

    fun onDestroy() {
        // Cancelling the timer drops tasks that have not run yet. Clearing view makes any
        // callbacks that still arrive do nothing.
        timer.cancel()
        cancelCalls()
        view = null
        router = null
    }

    /**
     * Each callback holds the presenter rather than the view, so it reads view at delivery time
     * and sees null after onDestroy.
     */
    private class AddPassengerCallback(private val presenter: PassengerAddNewEditPresenter) : Executor.Listener {
        override fun deliver(executorData: ExecutorData<Any?>) {
            // A null value means the add failed and is reported as onFetchError. Any other value
            // is cast to PassengerWithId.
            if (executorData.value == null) {
                presenter.view?.onFetchError()
            } else {
                presenter.view?.onPassengerAdded(executorData.value as PassengerWithId)
            }
        }
    }

    private class EditPassengerCallback(private val presenter: PassengerAddNewEditPresenter) : Executor.Listener {
        override fun deliver(executorData: ExecutorData<Any?>) {
            // Edit reports a null result through onFetchFailed rather than onFetchError.
            if (executorData.value == null) {
                presenter.view?.onFetchFailed()
            } else {
                presenter.view?.onPassengerEdited(executorData.value as PassengerWithId)
            }
        }
    }

    private class GenderCallback(private val presenter: PassengerAddNewEditPresenter) : Executor.Listener {
        override fun deliver(executorData: ExecutorData<Any?>) {
            // A null value is ignored; any other value must be a Gender.
            (executorData.value as? Gender)?.let { presenter.view?.setGender(it) }
        }
    }

    private class ValidatePassengerCallback(
        private val presenter: PassengerAddNewEditPresenter,
        private val request: PassengerRequest,
    ) : Executor.Listener {
        override fun deliver(executorData: ExecutorData<Any?>) {
            // The result value is not read. The view gets back the request that was validated.
            presenter.view?.onPassengerValidated(request)
        }
    }

}
