/*
 * Requests a payment form for an order and a chosen payment system, then gives the listener either
 * the form together with that system or an error. The call is built at once and stored with its
 * timer task. Any earlier task and call are cancelled first, so only the latest request can
 * deliver. The task runs the call through Executor and is scheduled from the lambda passed to
 * RefreshTokenManager. release cancels the timer and pending work and clears the listener and
 * delegate.
 */
package ru.velbefen.buses.ui.main.paymentsystems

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
import ru.velbefen.buses.swagger.model.PaymentSystem
import ru.velbefen.buses.utils.NetWorkUtils

import unnamed.AuthSessionManager
import unnamed.CapabilityChecker
import unnamed.ErrorHandler
import unnamed.LifecycleHandler
import unnamed.PaymentFormListener

class PaymentSystemsPresenter(
	private var view: PaymentFormListener?,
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
	private var formTask: TimerTask? = null

	private val timer = Timer()

	init {
		VelbefenApplication.appComponent.injectPaymentSystemsPresenter(this)
		lifecycleHandler.addObserver { release() }
	}

	private fun cancelFormCall() {
		// Cancelling the TimerTask stops it only if it has not run yet; the call is cancelled
		// separately in case it already started.
		formTask?.cancel()
		formCall?.cancel()
	}

	fun requestPaymentForm(orderId: Long, paymentSystem: PaymentSystem) {
		val firebaseToken = authorizationManager.getFirebaseToken()
		// A new selection replaces one still pending, so a slower earlier response cannot reach
		// the listener.
		cancelFormCall()
		val call = networkUtils.selectPaymentApi(false).getForm(
				orderId,
				firebaseToken,
				NetWorkUtils.getPlatformName(),
				NetWorkUtils.getVersionInfo(),
				paymentSystem.key,
				authorizationManager.getAccessToken()
		)
		formCall = call

		// Schedule task to execute operation after request being executed
		val task = object : TimerTask() {
			override fun run() {
				Executor(PaymentSystemResultHandler(this@PaymentSystemsPresenter, paymentSystem), authDelegate, internetUtils.isEnabled())
						.execute(call, firebaseToken)
			}
		}

		// Stored so the next request or release can cancel it before it fires.
		formTask = task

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

	/**
	 * Carries the selected PaymentSystem so the listener learns which system the form belongs to.
	 */
	class PaymentSystemResultHandler(private val presenter: PaymentSystemsPresenter,
	                                 private val paymentSystem: PaymentSystem)
		: Executor.Listener {

		@Suppress("SENSELESS_COMPARISON")
		override fun deliver(executorData: ExecutorData<Any?>) {
			val view = presenter.view
			// A null value means failure; any other value is cast to PaymentFormResponse.
			if (executorData.value == null) {
				view?.onError()
			} else {
				view?.onPaymentForm(executorData.value as PaymentFormResponse, executorData.headers, executorData.responseType, paymentSystem)
			}
		}
	}

}
