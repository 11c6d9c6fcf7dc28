/*
 * Loads the user's nearest ticket order and passes it to the view callback. loadNearestOrder
 * cancels any pending task and call and builds a new call through selectOrderApi(true). It then
 * schedules a task on a private Timer that, 100 ms later, hands that call to an Executor with
 * NearestOrderCallback. Unlike a token-refresh flow, the request is queued directly. onDestroy,
 * triggered through the lifecycle handler, cancels the timer and call and releases the view and
 * router.
 */
package ru.velbefen.buses.ui.main.search

import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import retrofit2.Call
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.executor.ExecutorData
import ru.velbefen.buses.extension.scheduleIgnoringErrors
import ru.velbefen.buses.swagger.model.TicketOrder
import ru.velbefen.buses.utils.NetWorkUtils
import unnamed.AuthSessionManager
import unnamed.CapabilityChecker
import unnamed.ErrorHandler
import unnamed.LifecycleHandler
import unnamed.TicketOrderCallback

/**
 * @property view через этот интерфейс мы общаемся с вью
 */
class SearchPresenter(private var view: TicketOrderCallback?,
                      private var router: ErrorHandler?,
                      lifecycleHandler: LifecycleHandler) {

    @Inject
    lateinit var internetUtils: CapabilityChecker

    @Inject
    lateinit var networkUtils: NetWorkUtils

    @Inject
    lateinit var authorizationManager: AuthSessionManager

    /**
     * Each load replaces this field and cancels the previous value; cancelCall also cancels it on
     * destroy.
     */
    private var call: Call<TicketOrder>? = null
    private val timer = Timer()
    /**
     * Lets the next load cancel a task that has not yet fired.
     */
    private var nearestOrderTask: TimerTask? = null

    init {
        // The injection has to run before loadNearestOrder, which reads the lateinit fields.
        VelbefenApplication.appComponent.injectSearchPresenter(this)
        lifecycleHandler.addObserver { onDestroy() }
    }

    /**
     * It reads presenter.view when the result arrives, so nothing reaches the view after
     * onDestroy.
     */
    private class NearestOrderCallback(private val presenter: SearchPresenter): Executor.Listener {
        /**
         * Обрабатываем ответ сервера.
         */
        override fun deliver(executorData: ExecutorData<Any?>) {
            if (executorData.value == null) {
                // A null value is reported through onStarted instead of onOrderResponse.
                presenter.view?.onStarted()
            } else {
                // Forwards the cast order along with the response headers and response type from
                // the Executor data.
                presenter.view?.onOrderResponse((executorData.value as TicketOrder?),
                    executorData.headers, executorData.responseType)
            }
        }
    }

    /**
     * Загрузка ближайшего заказа
     */
    fun loadNearestOrder() {
        // Cancelling here means that, of two loads made within 100 ms, only the second task runs,
        // because the first is cancelled before it fires.
        nearestOrderTask?.cancel()
        call?.cancel()

        val firebaseToken: String? = authorizationManager.firebaseToken
        val orderCall = networkUtils.selectOrderApi(true).getNearestOrder(
            firebaseToken, NetWorkUtils.getPlatformName(), NetWorkUtils.getVersionInfo(), authorizationManager.accessToken
        )
        call = orderCall
        val taskToExecute: TimerTask = object : TimerTask() {
            override fun run() {
                // The task uses the call captured when it was built, not the current field.
                Executor(NearestOrderCallback(this@SearchPresenter),
                    router,
                internetUtils.isEnabled
                ).execute(
                    orderCall,
                    firebaseToken
                )
            }
        }
        nearestOrderTask = taskToExecute
        // The 100 ms delay is what gives a quick repeat call the chance to cancel this task.
        timer.scheduleIgnoringErrors(taskToExecute, 100)
    }

    private fun cancelCall() {
        call?.cancel()
    }

    /**
     * Обработка уничтожения вью
     */
    fun onDestroy() {
        // After this the timer rejects new tasks, so loadNearestOrder cannot be used again on this
        // presenter.
        timer.cancel()
        cancelCall()
        view = null
        router = null
    }

}
