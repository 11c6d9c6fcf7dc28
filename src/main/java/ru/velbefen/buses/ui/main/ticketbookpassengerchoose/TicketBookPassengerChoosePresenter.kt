/*
 * Loads and removes saved passengers over the passenger API and routes results to the view through
 * Executor listeners. Each operation builds a Retrofit call with the session tokens and wraps its
 * execution in a TimerTask. It schedules the task on the shared Timer, 100 ms ahead, only once
 * RefreshTokenManager.checkAndRefresh calls back. The lifecycle observer registered in init calls
 * release, which stops the timer, cancels the pending list call and drops the view and context.
 */
package ru.velbefen.buses.ui.main.ticketbookpassengerchoose

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import retrofit2.Call

import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.auth.refreshtoken.RefreshTokenManager
import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.extension.scheduleIgnoringErrors
import ru.velbefen.buses.swagger.model.PassengerListResponse
import ru.velbefen.buses.utils.NetWorkUtils

import unnamed.AuthSessionManager
import unnamed.CapabilityChecker
import unnamed.ErrorHandler
import unnamed.LifecycleHandler
import unnamed.TicketBookPassengerChooseView

class TicketBookPassengerChoosePresenter(
    internal var view: TicketBookPassengerChooseView?,
    private var context: ErrorHandler?,
    lifecycleHandler: LifecycleHandler
) {
    @Inject
    lateinit var internetUtils: CapabilityChecker

    @Inject
    lateinit var networkUtils: NetWorkUtils

    @Inject
    lateinit var authorizationManager: AuthSessionManager

    /**
     * Only the list call is kept, so a new load or release can cancel it; remove calls are not
     * tracked.
     */
    private var passengersCall: Call<PassengerListResponse>? = null
    private val timer = Timer()

    init {
        VelbefenApplication.appComponent.injectTicketBookPassengerChoosePresenter(this)
        lifecycleHandler.addObserver(this::release)
    }

    fun loadPassengers() {
        // Cancels the previous list request so only the newest load reaches the view.
        cancelPassengersCall()
        val firebaseToken = authorizationManager.firebaseToken
        val api = networkUtils.selectPassengerApi(true)
        passengersCall = api.getPassengers(
            firebaseToken,
            NetWorkUtils.getPlatformName(),
            NetWorkUtils.getVersionInfo(),
            authorizationManager.accessToken ?: ""
        )
        // Captured locally so the task checks the call it was built for, not a later one stored in
        // the field.
        val call = passengersCall!!
        val loadPassengersTask = object : TimerTask() {
            override fun run() {
                // Skips execution when a newer load or release cancelled this call while it waited
                // on the timer.
                if (call.isCanceled) return
                val executor =
                    Executor(
                        PassengerListCallback(this@TicketBookPassengerChoosePresenter),
                        context,
                        internetUtils.isEnabled()
                    )
                executor.execute(call, firebaseToken)
            }
        }
        val refreshTokenManager = RefreshTokenManager(true, context, {
            timer.scheduleIgnoringErrors(loadPassengersTask, 100)
        })
        refreshTokenManager.checkAndRefresh()
    }

    /**
     * The API receives position, not passengerId; passengerId is only handed back to the view
     * through PassengerRemovedCallback.
     */
    fun removePassenger(passengerId: Long, position: Int) {
        val firebaseToken = authorizationManager.firebaseToken
        val api = networkUtils.selectPassengerApi(false)
        val passengerRemovedCall =
            api.removePassenger(
                position,
                firebaseToken,
                NetWorkUtils.getPlatformName(),
                NetWorkUtils.getVersionInfo(),
                authorizationManager.accessToken ?: ""
            )
        val removePassengerTask = object : TimerTask() {
            override fun run() {
                val executor = Executor(
                    PassengerRemovedCallback(
                        this@TicketBookPassengerChoosePresenter,
                        passengerId
                    ), context, internetUtils.isEnabled()
                )
                executor.execute(passengerRemovedCall!!, firebaseToken)
            }
        }
        val refreshTokenManager = RefreshTokenManager(true, context, {
            timer.scheduleIgnoringErrors(removePassengerTask, 100)
        })
        refreshTokenManager.checkAndRefresh()
    }

    private fun cancelPassengersCall() {
        passengersCall?.cancel()
    }

    fun release() {
        // A cancelled Timer never runs tasks again, so this presenter cannot load or remove after
        // release.
        timer.cancel()
        cancelPassengersCall()
        view = null
        context = null
    }
}
