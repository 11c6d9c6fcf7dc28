/*
 * Loads pages of the user's ticket orders and hands them to OrdersListView. Each load cancels any
 * pending refresh task and any in-flight call, then builds a new Retrofit call. On one
 * java.util.Timer it runs a token refresh after 100 ms, and the refresh's completion schedules the
 * request task. The request task runs only if its call is still the latest, so a newer load
 * replaces older ones. onDestroy, registered with the lifecycle handler, cancels the timer and the
 * call and drops the view and router.
 */
package ru.velbefen.buses.ui.main.orderslist

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import okhttp3.Headers

import retrofit2.Call

import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.auth.refreshtoken.RefreshTokenManager
import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.executor.ExecutorData
import ru.velbefen.buses.extension.scheduleIgnoringErrors
import ru.velbefen.buses.swagger.model.TicketOrderListWithPaginatorResponse
import ru.velbefen.buses.utils.NetWorkUtils

import unnamed.AuthSessionManager
import unnamed.ErrorHandler
import unnamed.CapabilityChecker
import unnamed.LifecycleHandler

class OrdersListPresenter(view: OrdersListView?, router: ErrorHandler?, lifecycleHandler: LifecycleHandler) {

    private var view: OrdersListView? = view
    private var router: ErrorHandler? = router
    private var refreshTask: TimerTask? = null
    /**
     * Written by whoever starts a load and read on the timer thread. The request task compares it
     * by identity to drop replaced loads.
     */
    @Volatile
    private var ordersCall: Call<*>? = null
    /**
     * A single Timer, so its tasks run one at a time on one background thread. Once onDestroy
     * cancels it, it is not replaced.
     */
    private val timer: Timer = Timer()

    @Inject
    lateinit var networkUtils: NetWorkUtils

    @Inject
    lateinit var internetUtils: CapabilityChecker

    @Inject
    lateinit var authorizationManager: AuthSessionManager

    enum class OrderApiOrdersListEnumFilterType(val stringValue: String) {

        ACTUAL("actual")

    }

    private class OrdersListExecutorCallback(private val presenter: OrdersListPresenter,
                                             private val type: OrderApiOrdersListEnumFilterType?,
                                             private val isRefresh: Boolean
    ) : Executor.Listener {

        /**
         * A null value shows the empty state. Any other value is cast to
         * TicketOrderListWithPaginatorResponse and passed on with empty headers, the filter type
         * and the refresh flag.
         */
        override fun deliver(executorData: ExecutorData<Any?>) {
            if (executorData.value == null) {
                presenter.view?.showEmptyState()
            } else {
                presenter.view?.onOrdersLoaded(executorData.value as TicketOrderListWithPaginatorResponse, Headers.headersOf(),
                    executorData.responseType, type, isRefresh)
            }
        }
    }

    private fun cancelOrdersCall() {
        ordersCall?.cancel()
    }

    private fun executeGetOrdersListWithPagesCall(page: Int?, type: OrderApiOrdersListEnumFilterType?,
                                                  isRefresh: Boolean, useCache: Boolean) {
        // Both are cancelled first so that only the newest request can reach the view.
        refreshTask?.cancel()
        cancelOrdersCall()

        val token = authorizationManager.firebaseToken
        val api = networkUtils.selectOrderApi(useCache)
        val call = api.getOrdersListWithPages(
            token, NetWorkUtils.getPlatformName(), NetWorkUtils.getVersionInfo(), page,
            type?.stringValue, authorizationManager.accessToken
        )
        ordersCall = call

        val task: TimerTask = object : TimerTask() {
            override fun run() {
                // A later load has replaced ordersCall, so this call is stale and is not executed.
                if (call !== ordersCall) return
                val executor = Executor(
                    OrdersListExecutorCallback(this@OrdersListPresenter, type, isRefresh),
                    router, internetUtils.isEnabled
                )
                executor.execute(call, token)
            }
        }

        // Refreshes the token first, then schedules the request task
        val refreshTokenTask = object : TimerTask() {
            override fun run() {
                RefreshTokenManager(
                    false, router,
                    { timer.scheduleIgnoringErrors(task, 0) }).checkAndRefresh()
            }
        }
        refreshTask = refreshTokenTask

        timer.scheduleIgnoringErrors(refreshTokenTask, 100)
    }

    fun loadOrdersList(page: Int?, type: OrderApiOrdersListEnumFilterType?, isRefresh: Boolean) {
        executeGetOrdersListWithPagesCall(page, type, isRefresh, true)
    }

    /**
     * The same load with caching off and isRefresh set to false.
     */
    fun loadOrdersListWithoutRefresh(page: Int?, type: OrderApiOrdersListEnumFilterType?) {
        executeGetOrdersListWithPagesCall(page, type, isRefresh = false, useCache = false)
    }

    fun onDestroy() {
        timer.cancel()
        cancelOrdersCall()

        view = null
        router = null
    }

    /**
     * Injection has to happen here, before any load, because executeGetOrdersListWithPagesCall
     * uses the lateinit fields.
     */
    init {
        VelbefenApplication.appComponent.injectOrdersListPresenter(this)
        lifecycleHandler.addObserver(this::onDestroy)
    }
}
