/*
 * Sends the two network requests of the ticket-return search screen and routes their results to
 * callbacks that update the view. Each search method reads the session's firebase token, builds a
 * Retrofit call, stores it in a field so onDestroy can cancel it, and schedules an Executor run on
 * the shared Timer. The refund search first goes through RefreshTokenManager, and it is scheduled
 * only from the lambda passed to that manager. Dependencies are field-injected in init, so they
 * are not usable until construction has finished.
 */
package ru.velbefen.buses.ui.main.ticketreturnfind

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import retrofit2.Call

import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.auth.refreshtoken.RefreshTokenManager
import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.extension.scheduleIgnoringErrors
import ru.velbefen.buses.swagger.model.RefundRequest
import ru.velbefen.buses.swagger.model.SearchRefundResponse
import ru.velbefen.buses.utils.NetWorkUtils

import unnamed.AuthSessionManager
import unnamed.CapabilityChecker
import unnamed.ErrorHandler
import unnamed.LifecycleHandler
import unnamed.RefundSearchView

/**
 * Builds each request and runs it on a Timer thread 100 ms after it is requested. onDestroy
 * stops both and detaches the view.
 */
class TicketReturnFindPresenter constructor(
        view: RefundSearchView?,
        errorHandler: ErrorHandler?,
        lifecycleHandler: LifecycleHandler
) {

    /**
     * Read by RefundCallback and TicketsCallback through view?.; once onDestroy sets it to null,
     * their results are dropped without touching the screen.
     */
    internal var view: RefundSearchView? = view
        private set

    private var errorHandler: ErrorHandler? = errorHandler


    @Inject
    lateinit var internetUtils: CapabilityChecker

    @Inject
    lateinit var networkUtils: NetWorkUtils


    @Inject
    lateinit var authorizationManager: AuthSessionManager


    private val timer = Timer()
    /**
     * Holds only the most recent call of its kind; a newer search overwrites it, so cancelCalls
     * can cancel only the latest one.
     */
    private var countryIdsCall: Call<*>? = null
    private var refundSearchCall: Call<SearchRefundResponse>? = null


    init {
        VelbefenApplication.appComponent.injectTicketReturnFindPresenter(this)

        // Registered after injection; onDestroy itself reads only the timer and the stored calls.
        lifecycleHandler.addObserver(::onDestroy)
    }


    private fun cancelCalls() {
        countryIdsCall?.cancel()
        refundSearchCall?.cancel()
    }


    fun searchCountryIdentityCards() {
        val token = authorizationManager.firebaseToken
        // Built at once, before the delay, so countryIdsCall can be cancelled while the task is
        // still waiting on the timer.
        val call = networkUtils.selectReferenceApi(true).getCountryIdsToIdentityCardIds(
                token, NetWorkUtils.getPlatformName(), NetWorkUtils.getVersionInfo()
        )
        countryIdsCall = call
        // Runs the call built by this invocation.
        fun timerTask() {
            Executor(TicketsCallback(this), errorHandler, internetUtils.isEnabled()).execute(call, token)
        }
        timer.scheduleIgnoringErrors(task = object : TimerTask() {
            override fun run() { timerTask() }
        }, delay = 100)
    }


    fun searchRefund(reasonData: RefundRequest) {
        val token = authorizationManager.firebaseToken
        // Unlike the country search, the call is built inside the task, so accessToken is read
        // only when the task runs, after the refresh step. refundSearchCall stays unchanged until
        // then.
        fun timerTask() {
            val call = networkUtils.selectRefundApi(false).search_0(
                    reasonData, token, NetWorkUtils.getPlatformName(), NetWorkUtils.getVersionInfo(),
                    authorizationManager.accessToken
            )
            refundSearchCall = call
            Executor(RefundCallback(this), errorHandler, internetUtils.isEnabled()).execute(call, token)
        }
        val task = object : TimerTask() {
            override fun run() { timerTask() }
        }
        val refreshTokenManager = RefreshTokenManager(
                false, errorHandler, {
                    timer.scheduleIgnoringErrors(task = task, delay = 100)
                }
        )
        // Nothing is scheduled unless RefreshTokenManager invokes the lambda, so if it never does,
        // no refund search is sent.
        refreshTokenManager.checkAndRefresh()
    }


    fun onDestroy() {
        // Timer.cancel discards tasks that have not started yet, and cancelCalls then aborts calls
        // that were already built.
        timer.cancel()
        cancelCalls()

        this.view = null
        this.errorHandler = null
    }



}
