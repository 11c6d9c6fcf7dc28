/*
 * Sends the user's profile settings to the server and tells the view when the save succeeds. Each
 * save cancels the previous Retrofit call and builds a new one with the Firebase token, platform,
 * version and access token. It runs that call from a TimerTask, scheduled 100 ms later once
 * RefreshTokenManager has checked the token. The result goes to SaveCallback, which calls
 * onSaveSuccess on the view if it is still set. When lifecycleHandler fires, release stops the
 * timer, cancels the call and drops the view and error handler.
 */
package ru.velbefen.buses.ui.main.usersettings

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import retrofit2.Call

import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.auth.refreshtoken.RefreshTokenManager
import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.executor.ExecutorData
import ru.velbefen.buses.extension.scheduleIgnoringErrors
import ru.velbefen.buses.swagger.model.ProfileSettingsRequest
import ru.velbefen.buses.utils.NetWorkUtils

import unnamed.AuthSessionManager
import unnamed.ErrorHandler
import unnamed.CapabilityChecker
import unnamed.LifecycleHandler
import unnamed.UserSettingsView

class UserSettingsPresenter(
    private var view: UserSettingsView?,
    private var errorHandler: ErrorHandler?,
    lifecycleHandler: LifecycleHandler) {

    private val timer = Timer()

    @Inject
    lateinit var internetUtils: CapabilityChecker

    @Inject
    lateinit var networkUtils: NetWorkUtils

    @Inject
    lateinit var authorizationManager: AuthSessionManager

    private var currentCall: Call<*>? = null

    init {
        VelbefenApplication.appComponent.injectUserSettingsPresenter(this)
        lifecycleHandler.addObserver { release() }
    }

    fun executeSaveProfileSettingsCall(profileSettingsRequest: ProfileSettingsRequest) {
        cancelCall()

        val firebaseToken = authorizationManager.firebaseToken
        val api = networkUtils.selectProfileApi(false)
        currentCall = api.saveProfileSettings(
            profileSettingsRequest,
            firebaseToken,
            NetWorkUtils.getPlatformName(),
            NetWorkUtils.getVersionInfo(),
            authorizationManager.accessToken ?: "")
        val call = currentCall!!

        val task = object : TimerTask() {
            override fun run() {
                // A later save cancels this call through cancelCall, so the task skips running it.
                if (call.isCanceled) return
                // The call is captured when the task is created, so each task runs its own call.
                Executor(SaveCallback(presenter = this@UserSettingsPresenter), errorHandler, internetUtils.isEnabled).execute(call, firebaseToken)
            }
        }

        // the call is scheduled once the token has been checked
        RefreshTokenManager(true, errorHandler) {
            timer.scheduleIgnoringErrors(task, 100L)
        }.checkAndRefresh()
    }

    private fun cancelCall() {
        currentCall?.cancel()
    }

    /**
     * After this the java.util.Timer accepts no further tasks, and callbacks find a null view.
     */
    fun release() {
        timer.cancel()
        cancelCall()
        view = null
        errorHandler = null
    }

    private class SaveCallback(
        private val presenter: UserSettingsPresenter): Executor.Listener {

        /**
         * The delivered data is ignored; only success is reported.
         */
        override fun deliver(executorData: ExecutorData<Any?>) {
            presenter.view?.onSaveSuccess()
        }
    }
}
