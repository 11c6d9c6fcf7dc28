/*
 * Fetches a payment form for an order, fixed to the Google Pay method, and delivers the result to
 * a view. requestPaymentForm builds a timer task that creates the call, stores it in formCall and
 * runs it through Executor with PaymentFormResultHandler; the task is scheduled from the lambda
 * given to RefreshTokenManager. release is also registered as a lifecycle observer. It cancels the
 * timer and the stored call and drops view and authDelegate, so a late result finds no view and
 * shows nothing.
 */
package ru.velbefen.buses.ui.main.paymentformwebview

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import retrofit2.Call

import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.auth.refreshtoken.RefreshTokenManager
import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.executor.ExecutorData
import ru.velbefen.buses.extension.scheduleIgnoringErrors
import ru.velbefen.buses.swagger.model.PaymentFormResponse
import ru.velbefen.buses.swagger.model.PaymentMethod
import ru.velbefen.buses.utils.NetWorkUtils

import unnamed.AuthSessionManager
import unnamed.CapabilityChecker
import unnamed.ErrorHandler
import unnamed.LifecycleHandler
import unnamed.PaymentFormView

class PaymentFormWebViewPresenter(
    private var view: PaymentFormView?,
    private var authDelegate: ErrorHandler?,
    lifecycleHandler: LifecycleHandler
) {
    @Inject
    lateinit var internetUtils: CapabilityChecker

    @Inject
    lateinit var networkUtils: NetWorkUtils

    @Inject
    lateinit var authorizationManager: AuthSessionManager

    private var formCall: Call<*>? = null
    /**
     * Shared by every request; a java.util.Timer cannot schedule new tasks after release cancels
     * it.
     */
    private val timer = Timer()

    init {
        VelbefenApplication.appComponent.injectPaymentFormWebViewPresenter(this)
        lifecycleHandler.addObserver { release() }
    }

    private fun cancelFormCall() {
        formCall?.cancel()
    }

    fun requestPaymentForm(orderId: Long) {
        // The token is read once, here, and the same value goes to both the request and execute.
        val firebaseToken = authorizationManager.getFirebaseToken()

        // Schedule task to execute operation after request being executed
        val task = object : TimerTask() {
            override fun run() {
                val call = networkUtils.selectPaymentApi(false).getForm(
                    orderId,
                    firebaseToken,
                    NetWorkUtils.getPlatformName(),
                    NetWorkUtils.getVersionInfo(),
                    PaymentMethod.GOOGLE_PAY.value,
                    authorizationManager.getAccessToken()
                )
                // Kept so release can cancel the request while it is in flight.
                formCall = call
                Executor(PaymentFormResultHandler(this@PaymentFormWebViewPresenter), authDelegate, internetUtils.isEnabled())
                    .execute(call, firebaseToken)
            }
        }

        RefreshTokenManager(
            false,
            authDelegate
        ) {
            timer.scheduleIgnoringErrors(task, 100)
        }.checkAndRefresh()
    }

    fun release() {
        timer.cancel()
        cancelFormCall()
        view = null
        authDelegate = null
    }

    class PaymentFormResultHandler(private val presenter: PaymentFormWebViewPresenter) : Executor.Listener {

        @Suppress("SENSELESS_COMPARISON")
        override fun deliver(executorData: ExecutorData<Any?>) {
            val view = presenter.view
            // A null value is shown as an error. Any other value is cast to PaymentFormResponse,
            // which throws if the executor delivers a different type.
            if (executorData.value == null) {
                view?.showError()
            } else {
                view?.onSuccess(executorData.value as PaymentFormResponse, executorData.headers, executorData.responseType)
            }
        }
    }
}
