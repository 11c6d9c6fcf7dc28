/*
 * Loads the abuse list in two timer steps and hands the result to the view. Each request first
 * cancels any pending token-refresh task and in-flight call, then builds a new call. A
 * token-refresh task is scheduled after 100 ms, and its completion schedules the actual fetch. The
 * fetch runs only if that call is still the latest one. ExecutorCallback sends a null result to
 * onLoadEmpty and any other result to onAbusesLoaded. The lifecycle observer triggers release,
 * which stops the timer and drops the view and host.
 */
package ru.velbefen.buses.ui.main.abuseslist

import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import retrofit2.Call
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.auth.refreshtoken.RefreshTokenManager
import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.executor.ExecutorData
import ru.velbefen.buses.extension.scheduleIgnoringErrors
import ru.velbefen.buses.swagger.model.AbuseListResponse
import ru.velbefen.buses.utils.NetWorkUtils
import unnamed.AbusesListView
import unnamed.AuthSessionManager
import unnamed.CapabilityChecker
import unnamed.ErrorHandler
import unnamed.LifecycleHandler

class AbusesListPresenter(private var view: AbusesListView?,
                          private var host: ErrorHandler?,
                          lifecycleHandler: LifecycleHandler) {
	@Inject
	lateinit var internetUtils: CapabilityChecker
	@Inject
	lateinit var networkUtils: NetWorkUtils
	@Inject
	lateinit var authorizationManager: AuthSessionManager
	private var abusesCall: Call<AbuseListResponse>? = null
	private var timer = Timer()
	private var refreshTask: TimerTask? = null
	private fun cancelCall() {
		if (abusesCall != null) abusesCall!!.cancel()
	}

	// Get abuses

	/**
	 * Get abuses. [withoutCache] selects which abuse API is used for the request
	 * @param withoutCache [Boolean]
	 */
	private fun executeGetAbusesCall(withoutCache: Boolean) {
		// Cancelling both the earlier refresh task and the earlier call means that only the newest
		// request can reach the view.
		if (refreshTask != null) refreshTask!!.cancel()
		if (abusesCall != null) abusesCall!!.cancel()
		val firebaseToken = authorizationManager.firebaseToken
		val abuseApi = networkUtils.selectAbuseApi(withoutCache)
		val call = abuseApi.getAbuses(firebaseToken,
			NetWorkUtils.getPlatformName(),
			NetWorkUtils.getVersionInfo(),
			authorizationManager.accessToken)
		abusesCall = call
		val getAbusesTask: TimerTask = object : TimerTask() {
			override fun run() {
				// This is a staleness guard. If another load replaced abusesCall while this task
				// was waiting, the task exits without executing its call.
				if (abusesCall !== call) return
				val executor = Executor(ExecutorCallback(this@AbusesListPresenter),
					host,
					internetUtils.isEnabled)
				executor.execute(call, firebaseToken)
			}
		}
		val tokenRefreshTask = object: TimerTask() {
			override fun run() {
				// The fetch is scheduled only from the refresh callback, so the call runs after
				// the token check completes.
				RefreshTokenManager(false, host) {
					timer.scheduleIgnoringErrors(getAbusesTask, 0)
				}.checkAndRefresh()
			}

		}
		refreshTask = tokenRefreshTask
		timer.scheduleIgnoringErrors(tokenRefreshTask, 100)
	}

	fun loadAbuses() {
		executeGetAbusesCall(false)
	}

	fun refreshAbuses() {
		executeGetAbusesCall(true)
	}

	// ------ Releasing resources
	init {
		VelbefenApplication.appComponent.injectAbusesListPresenter(this)
		// Registering release here ties the timer and the view references to the lifecycle, so
		// callers need not call release themselves.
		lifecycleHandler.addObserver { release() }
	}

	fun release() {
		timer.cancel()
		cancelCall()
		view = null
		host = null
	}

	private class ExecutorCallback(private val presenter: AbusesListPresenter): Executor.Listener {
		override fun deliver(executorData: ExecutorData<Any?>) {
			// A null value is reported as an empty load, not as an error.
			if (executorData.value == null) {
				presenter.view?.onLoadEmpty()
			} else {
				presenter.view?.onAbusesLoaded(executorData.value as AbuseListResponse)
			}
		}
	}
}
