/*
 * Loads the list of sale subscriptions and removes single subscriptions over the network,
 * reporting results to the view callback. A load builds a Retrofit call and schedules an outer
 * task on a private Timer. That task runs a RefreshTokenManager whose callback queues an inner
 * task, and the inner task hands the call to an Executor with GetListCallback. The latest load
 * call and its outer task are kept in fields, so a new load or onDestroy can cancel them. Removal
 * takes the same token-check and Executor route but is not tracked.
 */
package ru.velbefen.buses.ui.main.salesubscriptions

import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import retrofit2.Call
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.auth.refreshtoken.RefreshTokenManager
import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.executor.ExecutorData
import ru.velbefen.buses.extension.scheduleIgnoringErrors
import ru.velbefen.buses.swagger.model.SaleSubscription
import ru.velbefen.buses.utils.NetWorkUtils
import unnamed.AuthSessionManager
import unnamed.CapabilityChecker
import unnamed.ErrorHandler
import unnamed.LifecycleHandler
import unnamed.ResultCallback4

/**
 * @property view через этот интерфейс мы общаемся с вью
 */
class SaleSubscriptionsPresenter(
    private var view: ResultCallback4?,
    private var router: ErrorHandler?,
    lifecycleHandler: LifecycleHandler,
) {

    /**
     * The three injected fields are set by the appComponent injection in init, so no method may
     * run before construction completes.
     */
    @Inject
    lateinit var internetUtils: CapabilityChecker

    @Inject
    lateinit var networkUtils: NetWorkUtils

    @Inject
    lateinit var authorizationManager: AuthSessionManager

    @Volatile
    private var call: Call<List<SaleSubscription>>? = null
    private val timer = Timer()
    /**
     * Holds the outer task of the most recent load, so the next load can cancel it before it
     * fires.
     */
    private var getListTask: TimerTask? = null

    init {
        VelbefenApplication.appComponent.injectSaleSubscriptionsPresenter(this)
        // The observer calls onDestroy, which stops the timer and releases the view and router.
        lifecycleHandler.addObserver { onDestroy() }
    }


    /**
     * It reads presenter.view at delivery time, so once onDestroy has nulled the view, results are
     * silently dropped.
     */
    private class GetListCallback(private val presenter: SaleSubscriptionsPresenter) : Executor.Listener {
        /**
         * Обрабатываем ответ сервера.
         */
        override fun deliver(executorData: ExecutorData<Any?>) {
            // A null value is reported to the view as a load error instead of results.
            if (executorData.value == null) {
                presenter.view?.onSaleSubscriptionsLoadError()
            } else {
                // Casts without checking, assuming a non-null value is the subscription list.
                presenter.view?.onResults(executorData.value as List<SaleSubscription>?)
            }
        }
    }

    private class RemoveSubscriptionCallback(private val presenter: SaleSubscriptionsPresenter) : Executor.Listener {
        /**
         * Обрабатываем ответ сервера.
         */
        override fun deliver(executorData: ExecutorData<Any?>) {
            // onComplete is sent for every delivered result, whatever its value.
            presenter.view?.onComplete()
        }
    }

    private fun cancelCall() {
        call?.cancel()
    }

    /**
     * Загрузка списка продаваемых абонементов
     */
    private fun executeGetListSaleSubscriptionCall(forceLoad: Boolean) {
        // Cancelling the previous outer task and call leaves only the newest load able to reach
        // the Executor; TimerTask.cancel does not stop a task that is already running.
        getListTask?.cancel()
        call?.cancel()
        val firebaseToken: String? = authorizationManager.firebaseToken
        val requestCall = networkUtils.selectSubscriptionApi(forceLoad).getListSaleSubscription(
            firebaseToken, NetWorkUtils.getPlatformName(), NetWorkUtils.getVersionInfo(), authorizationManager.accessToken
        )
        call = requestCall

        val taskToExecute = object : TimerTask() {
            override fun run() {
                // If a newer load or onDestroy cancelled this call after scheduling, the task ends
                // without executing it.
                if (requestCall.isCanceled) return
                Executor(
                    GetListCallback(this@SaleSubscriptionsPresenter),
                    router,
                    internetUtils.isEnabled
                ).execute(
                    requestCall,
                    firebaseToken
                )
            }
        }
        // The token check runs on the timer thread, and its callback queues the request with zero
        // delay on the same timer, so the request runs after the check's callback.
        val upperTask: TimerTask = object : TimerTask() {
            override fun run() {
                RefreshTokenManager(false, router) {
                    timer.scheduleIgnoringErrors(
                        taskToExecute,
                        0
                    )
                }.checkAndRefresh()
            }
        }
        getListTask = upperTask
        // For example, a load at time t starts the token check at about t+100 ms, and the request
        // follows once the check calls back.
        timer.scheduleIgnoringErrors(upperTask, 100)
    }

    /**
     * Passes true to selectSubscriptionApi, where loadSaleSubscriptions passes false.
     */
    fun refreshSaleSubscriptions() {
        executeGetListSaleSubscriptionCall(true)
    }

    /**
     * Удаление продаваемого абонемента
     */
    fun removeSaleSubscription(subscriptionId: Int) {
        val firebaseToken: String? = authorizationManager.firebaseToken
        // This call is not stored in the call field, so neither a later load nor cancelCall
        // cancels it; only timer.cancel can drop its pending task.
        val call = networkUtils.selectSubscriptionApi(false).removeSaleSubscription(
            subscriptionId, firebaseToken, NetWorkUtils.getPlatformName(), NetWorkUtils.getVersionInfo(), authorizationManager.accessToken
        )
        val taskToExecute = object : TimerTask() {
            override fun run() {
                Executor(
                    RemoveSubscriptionCallback(this@SaleSubscriptionsPresenter),
                    router,
                  internetUtils.isEnabled
                ).execute(
                    call!!,
                    firebaseToken
                )
            }
        }
        // Here the token check runs at once on the caller's thread, and the request is queued 100
        // ms after the check calls back.
        RefreshTokenManager(false, router) {
            timer.scheduleIgnoringErrors(
                taskToExecute,
                100
            )
        }.checkAndRefresh()
    }


    fun loadSaleSubscriptions() {
        executeGetListSaleSubscriptionCall(false)
    }

    /**
     * Обработка уничтожения вью
     */
    fun onDestroy() {
        // java.util.Timer accepts no new tasks once cancelled, so this presenter cannot load or
        // remove again afterwards.
        timer.cancel()
        cancelCall()
        view = null
        router = null
    }

}
