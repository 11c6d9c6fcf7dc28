/*
 * Drives an order-details screen: it builds API requests for order info, rebooking, rejection,
 * refund search, ticket mail, payment systems and fiscal receipts, and runs each one through an
 * Executor on a single shared Timer. All requests except payment systems first go through a
 * RefreshTokenManager check, and the callback of that check schedules the real call. A private
 * listener class handles each result: a null value becomes an error callback, and any other value
 * is cast to the expected model and passed to the view. dispose is registered in init as a
 * lifecycle observer; it stops the timer, cancels the stored calls and detaches the view and host.
 */
package ru.velbefen.buses.ui.main.orderdetails

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import retrofit2.Call

import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.auth.refreshtoken.RefreshTokenManager
import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.executor.ExecutorData
import ru.velbefen.buses.extension.scheduleIgnoringErrors
import ru.velbefen.buses.swagger.model.OrderMailRequest
import ru.velbefen.buses.swagger.model.OrderSearchRequest
import ru.velbefen.buses.swagger.model.PaymentSystem
import ru.velbefen.buses.swagger.model.SearchRefundResponse
import ru.velbefen.buses.swagger.model.TicketOrder
import ru.velbefen.buses.swagger.model.TicketOrderResponse
import ru.velbefen.buses.utils.NetWorkUtils

import unnamed.AuthSessionManager
import unnamed.ErrorHandler
import unnamed.CapabilityChecker
import unnamed.LifecycleHandler
import unnamed.OrderDetailsView

/**
 * view and host are nullable vars because dispose clears them. Listeners reach the view through
 * safe calls, so a result that arrives after dispose is dropped.
 */
class OrderDetailsPresenter(
    private var view: OrderDetailsView?,
    private var host: ErrorHandler?,
    lifecycleHandler: LifecycleHandler
) {
    /**
     * java.util.Timer runs all its tasks one after another on one background thread, so a long
     * task delays every task queued after it.
     */
    private val timer = Timer()
    /**
     * These fields are filled by the injectOrderDetailsPresenter call in init. Reading one before
     * that call throws, because it is lateinit.
     */
    @Inject
    lateinit var internetUtils: CapabilityChecker
    @Inject
    lateinit var networkUtils: NetWorkUtils
    @Inject
    lateinit var authorizationManager: AuthSessionManager

    /**
     * Each handle is stored so that cancelCalls can cancel it. orderInfoCall also marks the newest
     * order load, which fetchOrderInfo's task checks before it runs.
     */
    private var orderInfoCall: Call<*>? = null
    private var rebookCall: Call<*>? = null
    private var paymentSystemsCall: Call<*>? = null
    private var refundSearchCall: Call<*>? = null

    private var mailCall: Call<*>? = null

    private var refreshTask: TimerTask? = null

    private var rejectCall: Call<*>? = null

    /**
     * Injection must come first, because every public method reads authorizationManager and
     * networkUtils.
     */
    init {
        VelbefenApplication.appComponent.injectOrderDetailsPresenter(this)
        lifecycleHandler.addObserver {
            dispose()
        }
    }

    /**
     * Only calls kept in fields are cancelled here. loadPaymentSystems and loadFiscalReceipts keep
     * no handle, so their calls are not covered.
     */
    private fun cancelCalls() {
        orderInfoCall?.cancel()
        rebookCall?.cancel()
        rejectCall?.cancel()
        mailCall?.cancel()
        paymentSystemsCall?.cancel()
        refundSearchCall?.cancel()
    }

    /**
     * loadOrderInfo and refreshOrderInfo share this method. It cancels the pending refresh task
     * and the previous call first. For example, if loadOrderInfo(5) is followed by
     * refreshOrderInfo(5) within 100 ms, the first check never fires and only the refresh load
     * runs.
     */
    private fun fetchOrderInfo(orderId: Long, isRefresh: Boolean, useCache: Boolean) {
        refreshTask?.cancel()
        orderInfoCall?.cancel()

        // Both tokens are read on the caller's thread and passed into the built call. A token
        // refresh that happens later does not change the access token this call already holds.
        val firebaseToken = authorizationManager.getFirebaseToken()
        // useCache is true for loadOrderInfo and false for refreshOrderInfo, and the flag picks
        // which API object selectOrderApi returns.
        val api = networkUtils.selectOrderApi(useCache)
        val call = api.getOrderInfo(orderId.toString(), firebaseToken, NetWorkUtils.getPlatformName(), NetWorkUtils.getVersionInfo(), authorizationManager.getAccessToken())
        orderInfoCall = call

        val task = object: TimerTask() {
            override fun run() {
                // Connectivity is sampled when the task runs on the timer thread, not when the
                // load was requested.
                // The task executes the call it was built with, and only if no newer load has
                // replaced it in orderInfoCall.
                if (orderInfoCall !== call) return
                // isRefresh goes to the listener, so the view can tell a refresh result from a
                // first load.
                val executor = Executor(OrderInfoListener(this@OrderDetailsPresenter, isRefresh), host, internetUtils.isEnabled())
                executor.execute(call, firebaseToken)
            }
        }
        // The token check runs on the timer, then the request is scheduled
        val refresh = object: TimerTask() {
            override fun run() {
                // Once the check calls back, the request is queued with no delay on the same
                // timer, so it runs after the check on the timer thread.
                val refreshTokenManager = RefreshTokenManager(false, host) {
                    timer.scheduleIgnoringErrors(task, 0)
                }
                refreshTokenManager.checkAndRefresh()
            }
        }
        // The task is stored so that a newer fetch can cancel it before it fires. Once it has run,
        // cancelling it no longer stops the request it queued, and the identity check inside that
        // request handles that case.
        refreshTask = refresh
        timer.scheduleIgnoringErrors(refresh, 100)
    }

    fun loadOrderInfo(orderId: Long) {
        fetchOrderInfo(orderId, false, true)
    }

    /**
     * This request skips the token check and is scheduled directly with a 100 ms delay. Its call
     * is not stored, but dispose still removes it from the timer if it has not started yet.
     */
    fun loadPaymentSystems() {
        val firebaseToken = authorizationManager.getFirebaseToken()
        val api = networkUtils.selectReferenceApi(true)
        val call = api.getPaymentSystems(firebaseToken, NetWorkUtils.getPlatformName(), NetWorkUtils.getVersionInfo())
        timer.scheduleIgnoringErrors(object : TimerTask() {
            override fun run() {
                val executor = Executor(
                        PaymentSystemsListener(this@OrderDetailsPresenter), host, internetUtils.isEnabled())
                executor.execute(call!!, firebaseToken)
            }
        }, 100)
    }

    /**
     * Here checkAndRefresh runs at once on the caller's thread, unlike fetchOrderInfo, which runs
     * the check on the timer. The request is queued 100 ms after the callback.
     */
    fun rebook(orderId: Long) {
        val firebaseToken = authorizationManager.getFirebaseToken()
        val api = networkUtils.selectOrderApi(false)
        val call = api.rebook(orderId, firebaseToken, NetWorkUtils.getPlatformName(), NetWorkUtils.getVersionInfo(), authorizationManager.getAccessToken())
        rebookCall = call

        val task = object : TimerTask() {
            override fun run() {
                val executor = Executor(
                        RebookListener(this@OrderDetailsPresenter), host, internetUtils.isEnabled())
                executor.execute(call, firebaseToken)
            }
        }
        val refreshTokenManager = RefreshTokenManager(false, host) {
            timer.scheduleIgnoringErrors(task, 100)
        }
        refreshTokenManager.checkAndRefresh()
    }

    /**
     * The refresh bypasses the cache and marks its result as a refresh, which the listener passes
     * on to the view.
     */
    fun refreshOrderInfo(orderId: Long) {
        fetchOrderInfo(orderId, true, false)
    }

    /**
     * The request is queued with no delay once the token check calls back. The result goes to
     * RefundListener.
     */
    fun searchRefund(request: OrderSearchRequest) {
        val firebaseToken = authorizationManager.getFirebaseToken()
        val api = networkUtils.selectRefundApi(false)
        val call = api.search_1(request, firebaseToken, NetWorkUtils.getPlatformName(), NetWorkUtils.getVersionInfo(), authorizationManager.getAccessToken())
        refundSearchCall = call

        val task = object : TimerTask() {
            override fun run() {
                val executor = Executor(
                        RefundListener(this@OrderDetailsPresenter), host, internetUtils.isEnabled())
                executor.execute(call, firebaseToken)
            }
        }
        val refreshTokenManager = RefreshTokenManager(false, host) {
            timer.scheduleIgnoringErrors(task, 0)
        }
        refreshTokenManager.checkAndRefresh()
    }

    /**
     * A successful reject delivers the returned order through onGetOrderSuccess, not through a
     * method specific to cancelling.
     */
    fun rejectOrder(orderId: Long) {
        val firebaseToken = authorizationManager.getFirebaseToken()
        val api = networkUtils.selectOrderApi(false)
        val call = api.reject(orderId, firebaseToken, NetWorkUtils.getPlatformName(), NetWorkUtils.getVersionInfo(), authorizationManager.getAccessToken())
        rejectCall = call

        val task = object : TimerTask() {
            override fun run() {
                val executor = Executor(
                        RejectListener(this@OrderDetailsPresenter), host, internetUtils.isEnabled())
                executor.execute(call, firebaseToken)
            }
        }
        val refreshTokenManager = RefreshTokenManager(false, host) {
            timer.scheduleIgnoringErrors(task, 100)
        }
        refreshTokenManager.checkAndRefresh()
    }

    /**
     * The request object is also handed to MailListener, so the success callback can report the
     * address it was sent to.
     */
    fun sendTicketsMail(orderMailRequest: OrderMailRequest) {
        val firebaseToken = authorizationManager.getFirebaseToken()
        val api = networkUtils.selectOrderApi(false)
        val call = api.sendTicketsMail(orderMailRequest, firebaseToken, NetWorkUtils.getPlatformName(), NetWorkUtils.getVersionInfo(), authorizationManager.getAccessToken())
        mailCall = call

        val task = object : TimerTask() {
            override fun run() {
                val executor = Executor(
                        MailListener(this@OrderDetailsPresenter, orderMailRequest), host, internetUtils.isEnabled())
                executor.execute(call, firebaseToken)
            }
        }
        val refreshTokenManager = RefreshTokenManager(false, host) {
            timer.scheduleIgnoringErrors(task, 0)
        }
        refreshTokenManager.checkAndRefresh()
    }

    /**
     * The call is not kept in a field, so cancelCalls and dispose cannot cancel a request that is
     * already in progress.
     */
    fun loadFiscalReceipts(id: Long) {
        val firebaseToken = authorizationManager.getFirebaseToken()
        val api = networkUtils.selectOrderApi(false)
        val call = api.getFiscalReceipts(id, firebaseToken, NetWorkUtils.getPlatformName(), NetWorkUtils.getVersionInfo(), authorizationManager.getAccessToken())

        val task = object : TimerTask() {
            override fun run() {
                val executor = Executor(
                        FiscalReceiptsListener(this@OrderDetailsPresenter), host, internetUtils.isEnabled())
                executor.execute(call!!, firebaseToken)
            }
        }
        val refreshTokenManager = RefreshTokenManager(false, host) {
            timer.scheduleIgnoringErrors(task, 0)
        }
        refreshTokenManager.checkAndRefresh()
    }

    /**
     * The timer is cancelled first, so no queued task starts. The in-flight calls are cancelled
     * next, and then the view and host are released. java.util.Timer refuses new tasks once it has
     * been cancelled.
     */
    fun dispose() {
        timer.cancel()
        cancelCalls()
        view = null
        host = null
    }

    /**
     * A null value is reported as an order error. Any other value must be a TicketOrderResponse,
     * or the cast throws.
     */
    private class OrderInfoListener(private val presenter: OrderDetailsPresenter, private val isRefresh: Boolean) : Executor.Listener {
        override fun deliver(executorData: ExecutorData<Any?>) {
            if (executorData.value == null) {
                presenter.view?.onGetOrderError()
            } else {
                presenter.view?.onGetOrdersSuccess(executorData.value as TicketOrderResponse, executorData.headers, executorData.responseType, isRefresh)
            }
        }
    }

    /**
     * The rebook result is cast to TicketOrder and delivered with the response headers.
     */
    private class RebookListener(private val presenter: OrderDetailsPresenter) : Executor.Listener {
        override fun deliver(executorData: ExecutorData<Any?>) {
            if (executorData.value == null) {
                presenter.view?.onRebookError()
            } else {
                presenter.view?.onRebookSuccess(executorData.value as TicketOrder, executorData.headers)
            }
        }
    }

    /**
     * A null refund result goes to the generic onServiceError, not to a callback specific to
     * refunds.
     */
    private class RefundListener(private val presenter: OrderDetailsPresenter) : Executor.Listener {
        override fun deliver(executorData: ExecutorData<Any?>) {
            if (executorData.value == null) {
                presenter.view?.onServiceError()
            } else {
                presenter.view?.onSearchRefundSuccess(executorData.value as SearchRefundResponse)
            }
        }
    }

    /**
     * A null result reports a cancel error. Otherwise the returned order and its response metadata
     * go to the view.
     */
    private class RejectListener(private val presenter: OrderDetailsPresenter) : Executor.Listener {
        override fun deliver(executorData: ExecutorData<Any?>) {
            if (executorData.value == null) {
                presenter.view?.onCancelOrderError()
            } else {
                presenter.view?.onGetOrderSuccess(executorData.value as TicketOrder, executorData.headers, executorData.responseType)
            }
        }
    }

    /**
     * This listener does not look at executorData, so every delivery is reported as success, with
     * the email taken from the original request.
     */
    private class MailListener(private val presenter: OrderDetailsPresenter, private val orderMailRequest: OrderMailRequest) : Executor.Listener {
        override fun deliver(executorData: ExecutorData<Any?>) {
            presenter.view?.onSendTicketsToEmailSuccess(orderMailRequest.email)
        }
    }

    /**
     * The cast to List<PaymentSystem> checks only that the value is a List. A wrong element type
     * only fails later, when an element is used.
     */
    private class PaymentSystemsListener(private val presenter: OrderDetailsPresenter) : Executor.Listener {
        override fun deliver(executorData: ExecutorData<Any?>) {
            if (executorData.value == null) {
                presenter.view?.onGetPaymentSystemsError()
            } else {
                presenter.view?.onGetPaymentSystemsSuccess(executorData.value as List<PaymentSystem>)
            }
        }
    }

    /**
     * Fiscal receipts reach the view as an untyped list, and a null result is reported through
     * onServiceError.
     */
    private class FiscalReceiptsListener(private val presenter: OrderDetailsPresenter) : Executor.Listener {
        override fun deliver(executorData: ExecutorData<Any?>) {
            if (executorData.value == null) {
                presenter.view?.onServiceError()
            } else {
                presenter.view?.onGetDocumentsSuccess(executorData.value as List<*>)
            }
        }
    }
}
