/*
 * Sends the ticket-return requests to the refund API and hands their results to the view.
 * createWorkflow and goRefund each build a Retrofit call, store it, and wrap its execution in a
 * TimerTask. The task is scheduled on the shared timer from the callback given to
 * RefreshTokenManager. The private listener classes then pass the result to the view. onDestroy
 * runs when the lifecycle observer fires and releases the timer, calls, view and error handler.
 */
package ru.velbefen.buses.ui.main.ticketreturn

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import retrofit2.Call

import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.auth.refreshtoken.RefreshTokenManager
import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.executor.ExecutorData
import ru.velbefen.buses.extension.scheduleIgnoringErrors
import ru.velbefen.buses.swagger.model.MessageResponse
import ru.velbefen.buses.swagger.model.NewRefundWithEmailRequest
import ru.velbefen.buses.swagger.model.NewRefundResult
import ru.velbefen.buses.swagger.model.WorkflowRequest
import ru.velbefen.buses.utils.NetWorkUtils

import unnamed.AuthSessionManager
import unnamed.ErrorHandler
import unnamed.CapabilityChecker
import unnamed.LifecycleHandler
import unnamed.TicketReturnView

class TicketReturnPresenter(
        private var view: TicketReturnView?, private var errorHandler: ErrorHandler?,
        lifecycleHandler: LifecycleHandler
) {
    @Inject
    lateinit var internetUtils: CapabilityChecker
    @Inject
    lateinit var networkUtils: NetWorkUtils
    @Inject
    lateinit var authorizationManager: AuthSessionManager
    /**
     * One Timer serves both requests; once onDestroy cancels it, java.util.Timer rejects any
     * further scheduling.
     */
    private val timer = Timer()
    /**
     * Each field holds only the most recent call of its kind, so cancelCalls reaches that one.
     */
    private var createWorkflowCall: Call<MessageResponse>? = null
    private var goRefundCall: Call<List<NewRefundResult>>? = null

    init {
        // Must run before any @Inject lateinit field is read, or Kotlin throws
        // UninitializedPropertyAccessException.
        VelbefenApplication.appComponent.injectTicketReturnPresenter(this)
        lifecycleHandler.addObserver { onDestroy() }
    }

    fun onDestroy() {
        timer.cancel()
        cancelCalls()
        // The callbacks reach the view through a safe call, so results that arrive after this line
        // are dropped.
        view = null
        errorHandler = null
    }

    /**
     * Cancels calls.
     */
    private fun cancelCalls() {
        goRefundCall?.cancel()
        createWorkflowCall?.cancel()
    }

    fun createWorkflow(
            workflowRequest: WorkflowRequest
    ) {

        // The tokens are read when the call is built and are passed both to the call and to the
        // Executor.
        val firebaseToken = authorizationManager.firebaseToken

        val api = networkUtils.selectRefundApi(false)

        val call = api.createWorkflow(firebaseToken, NetWorkUtils.getPlatformName(),
                NetWorkUtils.getVersionInfo(), workflowRequest,
                authorizationManager.accessToken)
        createWorkflowCall = call

        val task = object : TimerTask() {
            override fun run() {
                // Runs on the Timer's single background thread, so tasks from both methods run one
                // after another. Each task executes the call built by its own request.
                Executor(WorkflowCallback(this@TicketReturnPresenter),
                        errorHandler,
                        internetUtils.isEnabled()).execute(
                        call, firebaseToken
                )
            }
        }

        // The task is scheduled only from inside this lambda, after checkAndRefresh has been
        // invoked; a delay of 0 ms means it runs as soon as the timer thread is free.
        RefreshTokenManager(false, errorHandler) {
            timer.scheduleIgnoringErrors(task, 0)
        }.checkAndRefresh()
    }

    fun goRefund(reasonData: NewRefundWithEmailRequest) {
        val firebaseToken = authorizationManager.firebaseToken

        val api = networkUtils.selectRefundApi(false)

        val call = api.goRefund(reasonData, firebaseToken,
                NetWorkUtils.getPlatformName(),
                NetWorkUtils.getVersionInfo(),
                authorizationManager.accessToken)
        goRefundCall = call

        val task = object : TimerTask() {
            override fun run() {
                Executor(GoRefundCallback(this@TicketReturnPresenter),
                        errorHandler,
                        internetUtils.isEnabled()).execute(
                        call, firebaseToken
                )
            }
        }

        RefreshTokenManager(false, errorHandler) {
            // Scheduled with a 100 ms delay, unlike createWorkflow's 0 ms.
            timer.scheduleIgnoringErrors(task, 100)
        }.checkAndRefresh()
    }

    /**
     * Delivers the result of the create workflow request to the view.
     */
    private class WorkflowCallback(private val presenter: TicketReturnPresenter) : Executor.Listener {
        override fun deliver(executorData: ExecutorData<Any?>) {
            // A null value reaches the view as a null MessageResponse.
            presenter.view?.onWorkflowCreated(executorData.value as MessageResponse?)
        }
    }

    /**
     * Delivers the result of the refund request to the view.
     */
    private class GoRefundCallback(private val presenter: TicketReturnPresenter) : Executor.Listener {
        override fun deliver(executorData: ExecutorData<Any?>) {

            // A null value is reported as an empty refund result; any other value is cast
            // unchecked to a List of NewRefundResult.
            if (executorData.value == null) {
                presenter.view?.onEmptyRefundResult()
            } else {
                presenter.view?.onRefundResult(executorData.value as List<NewRefundResult>)
            }
        }
    }
}
