/*
 * Presenter for the personal cabinet screen: it builds Retrofit calls for profile, auth and
 * passenger endpoints and runs them on one background Timer, relaying each result to an
 * AuthResponseListener view. Calls that carry the access token are wrapped in a
 * RefreshTokenManager check, whose callback schedules the actual request task; login,
 * registration, password reminder and phone-code requests skip that step and are scheduled
 * straight away. Each task builds an Executor with a per-request callback class that turns the
 * delivered value into one view method. Only the profile load tracks its pending call and task, so
 * a newer load supersedes an older one. release(), triggered by the lifecycle observer, stops the
 * timer and detaches the view and host.
 */
package ru.velbefen.buses.ui.main.personalcabinet

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import retrofit2.Call

import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.auth.refreshtoken.RefreshTokenManager
import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.executor.ExecutorData
import ru.velbefen.buses.extension.scheduleIgnoringErrors
import ru.velbefen.buses.swagger.model.ChangeEmailRequest
import ru.velbefen.buses.swagger.model.ChangePasswordRequest
import ru.velbefen.buses.swagger.model.ChangePhoneNumberRequest
import ru.velbefen.buses.swagger.model.LoginRequest
import ru.velbefen.buses.swagger.model.MessageResponse
import ru.velbefen.buses.swagger.model.PassengerListResponse
import ru.velbefen.buses.swagger.model.PassengerRequest
import ru.velbefen.buses.swagger.model.ProfileInfoResponse
import ru.velbefen.buses.swagger.model.RegistrationRequest
import ru.velbefen.buses.swagger.model.RemindRequest
import ru.velbefen.buses.swagger.model.TokenResponse
import ru.velbefen.buses.swagger.model.VerificationCodeRequest
import ru.velbefen.buses.swagger.model.VerificationCodeResponse
import ru.velbefen.buses.utils.NetWorkUtils

import unnamed.AuthResponseListener
import unnamed.AuthSessionManager
import unnamed.CapabilityChecker
import unnamed.ErrorHandler
import unnamed.LifecycleHandler

/**
 * view and host are nullable vars because release() clears them; every callback and the logout
 * failure path reads view again at delivery time, so results arriving after release reach no one.
 */
class PersonalCabinetPresenter(
        private var view: AuthResponseListener?,
        private var host: ErrorHandler?,
        lifecycleHandler: LifecycleHandler
) {

    /**
     * The three lateinit fields are filled by the injector in init; reading any of them before
     * injection throws UninitializedPropertyAccessException, and every public method reads
     * authorizationManager first.
     */
    @Inject
    lateinit var internetUtils: CapabilityChecker
    @Inject
    lateinit var networkUtils: NetWorkUtils
    @Inject
    lateinit var authorizationManager: AuthSessionManager

    /**
     * A java.util.Timer runs all its tasks on one background thread, one after another, so a slow
     * Executor.execute in one task delays every other scheduled request and refresh check.
     */
    private val timer = Timer()
    /**
     * Holds the latest pending token-refresh task of a profile load so the next load can cancel
     * it; the other requests do not use it.
     */
    private var refreshTokenTask: TimerTask? = null
    /**
     * Only getProfileInfo assigns this, so cancelCurrentCall and release only ever cancel a
     * profile request, never a login, logout or change request.
     */
    private var currentCall: Call<*>? = null

    init {
        // Injection runs first in init so the lateinit fields are set before any method can be
        // called on the new instance.
        VelbefenApplication.appComponent.injectPersonalCabinetPresenter(this)
        // The lambda captures this presenter, so the lifecycle handler keeps it reachable until it
        // fires; release then stops the timer and drops view and host.
        lifecycleHandler.addObserver { release() }
    }

    /**
     * No-op when no profile load has run yet, since currentCall starts as null.
     */
    private fun cancelCurrentCall() {
        if (currentCall != null) currentCall!!.cancel()
    }

    // Refreshes the token first, then loads the profile
    private fun getProfileInfo(fromInternet: Boolean) {
        // TimerTask.cancel stops a task that has not run yet; if it already ran, the refresh
        // callback may still schedule the old profile task, which the isCanceled check below then
        // skips.
        if (refreshTokenTask != null) {
            refreshTokenTask!!.cancel()
        }
        // Cancelling the older call marks it cancelled, which is what the guard inside the older
        // getProfileInfoTask tests. Example: loadProfile twice 50 ms apart cancels the first
        // refresh task before its 100 ms delay ends, so only one request goes out.
        if (currentCall != null) {
            currentCall!!.cancel()
        }
        // The same firebaseToken goes into the request headers and into Executor.execute, read
        // once so both use one value.
        val firebaseToken = authorizationManager.firebaseToken
        // The access token is read here, when the call is built, before checkAndRefresh runs; a
        // missing token is sent as an empty string. fromInternet only chooses which API instance
        // selectProfileApi returns.
        currentCall = networkUtils.selectProfileApi(fromInternet).profileInfo(
                firebaseToken,
                NetWorkUtils.getPlatformName(),
                NetWorkUtils.getVersionInfo(),
                authorizationManager.accessToken ?: ""
        )
        // Captures the profile call stored just above, so the task executes the call it was
        // created with. The `!!` holds because currentCall was assigned on the line before.
        val call = currentCall!!
        val getProfileInfoTask: TimerTask = object : TimerTask() {
            override fun run() {
                // Skips a call that was superseded by a newer load or cancelled by release before
                // this task got its turn on the timer.
                if (call.isCanceled) return
                // internetUtils.isEnabled is read when the task runs, not when the load was
                // requested.
                val executor = Executor(
                        ProfileInfoCallback(this@PersonalCabinetPresenter),
                        host,
                        internetUtils.isEnabled
                )
                executor.execute(call, firebaseToken)
            }
        }
        refreshTokenTask = object : TimerTask() {
            override fun run() {
                // The lambda is the callback handed to RefreshTokenManager; the profile request is
                // scheduled, with no delay, only if the manager invokes it from checkAndRefresh.
                val refreshTokenManager = RefreshTokenManager(true, host) { timer.scheduleIgnoringErrors(getProfileInfoTask, 0L) }
                refreshTokenManager.checkAndRefresh()
            }
        }
        // The refresh check itself waits 100 ms, which gives a following load the chance to cancel
        // it before anything is sent.
        timer.scheduleIgnoringErrors(refreshTokenTask!!, 100L)
    }

    /**
     * Sends the email change through the profile API after the token check; the call and its
     * headers are fixed now, the Executor is created later on the timer thread.
     */
    fun changeEmail(changeEmailRequest: ChangeEmailRequest) {
        val firebaseToken = authorizationManager.firebaseToken
        val call = networkUtils.selectProfileApi(false).changeEmail(
                changeEmailRequest,
                firebaseToken,
                NetWorkUtils.getPlatformName(),
                NetWorkUtils.getVersionInfo(),
                authorizationManager.accessToken ?: ""
        )
        val changeEmailTask: TimerTask = object : TimerTask() {
            override fun run() {
                val executor = Executor(
                        ChangeEmailCallback(this@PersonalCabinetPresenter),
                        host,
                        internetUtils.isEnabled
                )
                executor.execute(call, firebaseToken)
            }
        }
        // Unlike profile loads, nothing here is stored or cancelled, so two quick calls send two
        // change requests.
        val refreshTokenManager = RefreshTokenManager(true, host) { timer.scheduleIgnoringErrors(changeEmailTask, 0L) }
        refreshTokenManager.checkAndRefresh()
    }

    /**
     * Same flow as changeEmail: build the authorised call now, run it on the timer after
     * RefreshTokenManager invokes its callback.
     */
    fun changePassword(changePasswordRequest: ChangePasswordRequest) {
        val firebaseToken = authorizationManager.firebaseToken
        val call = networkUtils.selectProfileApi(false).changePassword(
                changePasswordRequest,
                firebaseToken,
                NetWorkUtils.getPlatformName(),
                NetWorkUtils.getVersionInfo(),
                authorizationManager.accessToken ?: ""
        )
        val changePasswordTask: TimerTask = object : TimerTask() {
            override fun run() {
                val executor = Executor(
                        ChangePasswordCallback(this@PersonalCabinetPresenter),
                        host,
                        internetUtils.isEnabled
                )
                executor.execute(call, firebaseToken)
            }
        }
        val refreshTokenManager = RefreshTokenManager(true, host) { timer.scheduleIgnoringErrors(changePasswordTask, 0L) }
        refreshTokenManager.checkAndRefresh()
    }

    /**
     * Same token-check-then-run flow for the phone number change; the result only tells the view
     * that the change was requested.
     */
    fun changePhoneNumber(changePhoneNumberRequest: ChangePhoneNumberRequest) {
        val firebaseToken = authorizationManager.firebaseToken
        val call = networkUtils.selectProfileApi(false).changePhoneNumber(
                changePhoneNumberRequest,
                firebaseToken,
                NetWorkUtils.getPlatformName(),
                NetWorkUtils.getVersionInfo(),
                authorizationManager.accessToken ?: ""
        )
        val phoneVerificationRequestTask: TimerTask = object : TimerTask() {
            override fun run() {
                val executor = Executor(
                        ChangePhoneCallback(this@PersonalCabinetPresenter),
                        host,
                        internetUtils.isEnabled
                )
                executor.execute(call, firebaseToken)
            }
        }
        val refreshTokenManager = RefreshTokenManager(true, host) { timer.scheduleIgnoringErrors(phoneVerificationRequestTask, 0L) }
        refreshTokenManager.checkAndRefresh()
    }

    /**
     * Sends the profile deletion after the token check; DeleteProfileCallback reports every
     * delivery to the view as onStopped.
     */
    fun deleteProfile() {
        val firebaseToken = authorizationManager.firebaseToken
        val call = networkUtils.selectProfileApi(false).delete(
                firebaseToken,
                NetWorkUtils.getPlatformName(),
                NetWorkUtils.getVersionInfo(),
                authorizationManager.accessToken ?: ""
        )
        val logoutTask: TimerTask = object : TimerTask() {
            override fun run() {
                val executor = Executor(
                        DeleteProfileCallback(this@PersonalCabinetPresenter),
                        host,
                        internetUtils.isEnabled
                )
                executor.execute(call, firebaseToken)
            }
        }
        val refreshTokenManager = RefreshTokenManager(true, host) { timer.scheduleIgnoringErrors(logoutTask, 0L) }
        refreshTokenManager.checkAndRefresh()
    }

    /**
     * Goes to the auth API without an access token, so no refresh check is made and the task is
     * scheduled immediately.
     */
    fun requestPhoneVerificationCode(verificationCodeRequest: VerificationCodeRequest) {
        val firebaseToken = authorizationManager.firebaseToken
        val call = networkUtils.selectAuthApi(false).getPhoneVerificationCode(
                verificationCodeRequest,
                firebaseToken,
                NetWorkUtils.getPlatformName(),
                NetWorkUtils.getVersionInfo()
        )
        val getPhoneVerificationCodeTimer: TimerTask = object : TimerTask() {
            override fun run() {
                val executor = Executor(
                        VerificationCodeCallback(this@PersonalCabinetPresenter, verificationCodeRequest),
                        host,
                        internetUtils.isEnabled
                )
                executor.execute(call, firebaseToken)
            }
        }
        timer.scheduleIgnoringErrors(getPhoneVerificationCodeTimer, 0L)
    }

    /**
     * Forces the profile to be selected with fromInternet set to true; loadProfile passes false.
     */
    fun refreshProfile() {
        getProfileInfo(true)
    }

    /**
     * Login carries no access token, so it skips RefreshTokenManager and is queued on the timer at
     * once.
     */
    fun login(loginRequest: LoginRequest) {
        val firebaseToken = authorizationManager.firebaseToken
        val call = networkUtils.selectAuthApi(false).login(
                loginRequest,
                firebaseToken,
                NetWorkUtils.getPlatformName(),
                NetWorkUtils.getVersionInfo()
        )
        val loginTask: TimerTask = object : TimerTask() {
            override fun run() {
                val executor = Executor(
                        LoginCallback(this@PersonalCabinetPresenter),
                        host,
                        internetUtils.isEnabled
                )
                executor.execute(call, firebaseToken)
            }
        }
        timer.scheduleIgnoringErrors(loginTask, 0L)
    }

    /**
     * Logout is the only request with a failure callback and a 100 ms delay after a successful
     * token check.
     */
    fun logout() {
        val firebaseToken = authorizationManager.firebaseToken
        val call = networkUtils.selectAuthApi(false).logout(
                firebaseToken,
                NetWorkUtils.getPlatformName(),
                NetWorkUtils.getVersionInfo(),
                authorizationManager.accessToken ?: ""
        )
        val logoutTask: TimerTask = object : TimerTask() {
            override fun run() {
                val executor = Executor(
                        LogoutCallback(this@PersonalCabinetPresenter),
                        host,
                        internetUtils.isEnabled
                )
                executor.execute(call, firebaseToken)
            }
        }
        val refreshTokenManager = RefreshTokenManager(true, host) { timer.scheduleIgnoringErrors(logoutTask, 100L) }
                .setFailureCallback {
                    val currentView = view
                    currentView?.onInvalid()
                }
        refreshTokenManager.checkAndRefresh()
    }

    /**
     * Shares the supersede logic of getProfileInfo with refreshProfile, so a load and a refresh
     * issued together leave only the later one running.
     */
    fun loadProfile() {
        getProfileInfo(false)
    }

    /**
     * Registration needs no access token and is queued directly; RegistrationCallback maps a null
     * value to onRequestFinished.
     */
    fun register(registrationRequest: RegistrationRequest) {
        val firebaseToken = authorizationManager.firebaseToken
        val call = networkUtils.selectAuthApi(false).registration(
                registrationRequest,
                firebaseToken,
                NetWorkUtils.getPlatformName(),
                NetWorkUtils.getVersionInfo()
        )
        val registrationTask: TimerTask = object : TimerTask() {
            override fun run() {
                val executor = Executor(
                        RegistrationCallback(this@PersonalCabinetPresenter),
                        host,
                        internetUtils.isEnabled
                )
                executor.execute(call, firebaseToken)
            }
        }
        timer.scheduleIgnoringErrors(registrationTask, 0L)
    }

    /**
     * Password reminder goes to the auth API without an access token and is queued directly on the
     * timer.
     */
    fun remindPassword(remindRequest: RemindRequest) {
        val firebaseToken = authorizationManager.firebaseToken
        val call = networkUtils.selectAuthApi(false).remind(
                remindRequest,
                firebaseToken,
                NetWorkUtils.getPlatformName(),
                NetWorkUtils.getVersionInfo()
        )
        val remindTask: TimerTask = object : TimerTask() {
            override fun run() {
                val executor = Executor(
                        RemindCallback(this@PersonalCabinetPresenter),
                        host,
                        internetUtils.isEnabled
                )
                executor.execute(call, firebaseToken)
            }
        }
        timer.scheduleIgnoringErrors(remindTask, 0L)
    }

    /**
     * Requests a new email activation code after the token check; SendEmailActivationCallback
     * reports any delivery to the view as onCanceled.
     */
    fun sendEmailActivationCode() {
        val firebaseToken = authorizationManager.firebaseToken
        val call = networkUtils.selectProfileApi(false).sendEmailActivationCode(
                firebaseToken,
                NetWorkUtils.getPlatformName(),
                NetWorkUtils.getVersionInfo(),
                authorizationManager.accessToken ?: ""
        )
        val sendEmailActivationCodeTask: TimerTask = object : TimerTask() {
            override fun run() {
                val executor = Executor(
                        SendEmailActivationCallback(this@PersonalCabinetPresenter),
                        host,
                        internetUtils.isEnabled
                )
                executor.execute(call, firebaseToken)
            }
        }
        val refreshTokenManager = RefreshTokenManager(true, host) { timer.scheduleIgnoringErrors(sendEmailActivationCodeTask, 0L) }
        refreshTokenManager.checkAndRefresh()
    }

    /**
     * The whole list, null entries included, is passed as the request body to the passenger API;
     * the server reply is handled by SyncPassengersCallback.
     */
    fun syncPassengers(passengers: List<PassengerRequest?>) {
        val firebaseToken = authorizationManager.firebaseToken
        val call = networkUtils.selectPassengerApi(false).syncPassengers(
                passengers,
                firebaseToken,
                NetWorkUtils.getPlatformName(),
                NetWorkUtils.getVersionInfo(),
                authorizationManager.accessToken ?: ""
        )
        val syncPassengersTask: TimerTask = object : TimerTask() {
            override fun run() {
                val executor = Executor(
                        SyncPassengersCallback(this@PersonalCabinetPresenter),
                        host,
                        internetUtils.isEnabled
                )
                executor.execute(call, firebaseToken)
            }
        }
        val refreshTokenManager = RefreshTokenManager(true, host) { timer.scheduleIgnoringErrors(syncPassengersTask, 0L) }
        refreshTokenManager.checkAndRefresh()
    }

    /**
     * After this the presenter cannot send anything: the cancelled Timer refuses new tasks and the
     * view no longer receives results.
     */
    fun release() {
        // Timer.cancel discards scheduled tasks and lets a running one finish; later scheduling on
        // this timer goes through scheduleIgnoringErrors.
        timer.cancel()
        cancelCurrentCall()
        // Clearing view and host lets the screen objects be collected even while a request is
        // still in flight.
        view = null
        host = null
    }

    /**
     * A null value is reported as onRequestStarted; a non-null value must be a MessageResponse or
     * the cast throws.
     */
    private class ChangeEmailCallback(private val presenter: PersonalCabinetPresenter) : Executor.Listener {
        override fun deliver(executorData: ExecutorData<Any?>) {
            if (executorData.value == null) {
                if (presenter.view != null) {
                    presenter.view!!.onRequestStarted()
                }
            } else if (presenter.view != null) {
                presenter.view!!.onMessage(executorData.value as MessageResponse)
            }
        }
    }

    /**
     * Calls onPasswordChanged on every delivery, whatever the value holds.
     */
    private class ChangePasswordCallback(private val presenter: PersonalCabinetPresenter) : Executor.Listener {
        override fun deliver(executorData: ExecutorData<Any?>) {
            if (presenter.view != null) {
                presenter.view!!.onPasswordChanged()
            }
        }
    }

    /**
     * Calls onPhoneChangeRequested on every delivery, whatever the value holds.
     */
    private class ChangePhoneCallback(private val presenter: PersonalCabinetPresenter) : Executor.Listener {
        override fun deliver(executorData: ExecutorData<Any?>) {
            if (presenter.view != null) {
                presenter.view!!.onPhoneChangeRequested()
            }
        }
    }

    /**
     * Ignores the delivered value entirely and only signals onStopped.
     */
    private class DeleteProfileCallback(private val presenter: PersonalCabinetPresenter) : Executor.Listener {
        override fun deliver(executorData: ExecutorData<Any?>) {
            if (presenter.view != null) {
                presenter.view!!.onStopped()
            }
        }
    }

    /**
     * Keeps the original request so the phone number it was sent for can be handed to the view
     * together with the code response.
     */
    private class VerificationCodeCallback(
            private val presenter: PersonalCabinetPresenter,
            private val request: VerificationCodeRequest
    ) : Executor.Listener {
        /**
         * A null value ends in onComplete; otherwise the value must be a VerificationCodeResponse
         * or the cast throws.
         */
        override fun deliver(executorData: ExecutorData<Any?>) {
            if (executorData.value == null) {
                if (presenter.view != null) {
                    presenter.view!!.onComplete()
                }
            } else if (presenter.view != null) {
                presenter.view!!.onVerificationCode(
                        executorData.value as VerificationCodeResponse,
                        request.phone
                )
            }
        }
    }

    /**
     * A null value is reported as onTimeout; a non-null value must be a ProfileInfoResponse.
     */
    private class ProfileInfoCallback(private val presenter: PersonalCabinetPresenter) : Executor.Listener {
        override fun deliver(executorData: ExecutorData<Any?>) {
            if (executorData.value == null) {
                if (presenter.view != null) {
                    presenter.view!!.onTimeout()
                }
            } else if (presenter.view != null) {
                presenter.view!!.onProfileLoaded(executorData.value as ProfileInfoResponse)
            }
        }
    }

    /**
     * A null value goes to onEmpty; any other value must be a TokenResponse for onTokenReceived.
     */
    private class LoginCallback(private val presenter: PersonalCabinetPresenter) : Executor.Listener {
        override fun deliver(executorData: ExecutorData<Any?>) {
            if (executorData.value == null) {
                if (presenter.view != null) {
                    presenter.view!!.onEmpty()
                }
            } else if (presenter.view != null) {
                presenter.view!!.onTokenReceived(executorData.value as TokenResponse)
            }
        }
    }

    /**
     * Every delivery, with or without a value, ends in onLoggedOut.
     */
    private class LogoutCallback(private val presenter: PersonalCabinetPresenter) : Executor.Listener {
        override fun deliver(executorData: ExecutorData<Any?>) {
            if (presenter.view != null) {
                presenter.view!!.onLoggedOut()
            }
        }
    }

    /**
     * A non-null value must be a TokenResponse, passed to onRegistrationTokenReceived.
     */
    private class RegistrationCallback(private val presenter: PersonalCabinetPresenter) : Executor.Listener {
        override fun deliver(executorData: ExecutorData<Any?>) {
            if (executorData.value == null) {
                if (presenter.view != null) {
                    presenter.view!!.onRequestFinished()
                }
            } else if (presenter.view != null) {
                presenter.view!!.onRegistrationTokenReceived(executorData.value as TokenResponse)
            }
        }
    }

    /**
     * A null value goes to onPasswordReminderSent; any other value must be a MessageResponse or the cast
     * throws.
     */
    private class RemindCallback(private val presenter: PersonalCabinetPresenter) : Executor.Listener {
        override fun deliver(executorData: ExecutorData<Any?>) {
            if (executorData.value == null) {
                if (presenter.view != null) {
                    presenter.view!!.onPasswordReminderSent()
                }
            } else if (presenter.view != null) {
                presenter.view!!.onPasswordReminderMessage(executorData.value as MessageResponse)
            }
        }
    }

    /**
     * The delivered value is never read; every delivery reaches the view as onCanceled.
     */
    private class SendEmailActivationCallback(private val presenter: PersonalCabinetPresenter) : Executor.Listener {
        override fun deliver(executorData: ExecutorData<Any?>) {
            if (presenter.view != null) {
                presenter.view!!.onCanceled()
            }
        }
    }

    /**
     * A null value goes to onInvalid; any other value must be a PassengerListResponse or the
     * cast throws.
     */
    private class SyncPassengersCallback(private val presenter: PersonalCabinetPresenter) : Executor.Listener {
        override fun deliver(executorData: ExecutorData<Any?>) {
            if (executorData.value == null) {
                if (presenter.view != null) {
                    presenter.view!!.onInvalid()
                }
            } else if (presenter.view != null) {
                presenter.view!!.onPassengersLoaded(executorData.value as PassengerListResponse)
            }
        }
    }
}
