/*
 * Runs the user-passengers screen: it builds Retrofit calls for reference data and for loading,
 * syncing and removing passengers, and runs each one on a single Timer through Executor. Loading
 * and syncing follow the same pattern. Each cancels the pending token-check task and the call of
 * both kinds, builds a new call, and schedules a token check after 100 ms. When the check
 * completes, it schedules the real execution. Nested listeners turn ExecutorData into
 * PassengerCallback notifications by reading the presenter's view, so after release has set the
 * view to null they do nothing.
 */
package ru.velbefen.buses.ui.main.userpassengers

import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import retrofit2.Call
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.auth.refreshtoken.RefreshTokenManager
import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.executor.ExecutorData
import ru.velbefen.buses.extension.scheduleIgnoringErrors
import ru.velbefen.buses.swagger.model.CountriesToIdentityCards
import ru.velbefen.buses.swagger.model.PassengerRequest
import ru.velbefen.buses.swagger.model.PassengerListResponse
import ru.velbefen.buses.utils.NetWorkUtils
import unnamed.AuthSessionManager
import unnamed.CapabilityChecker
import unnamed.ErrorHandler
import unnamed.LifecycleHandler
import unnamed.PassengerCallback

/**
 * Презентер для страницы пассажиров пользователя
 */
class UserPassengersPresenter constructor(
    view: PassengerCallback,
    context: ErrorHandler,
    lifecycleHandler: LifecycleHandler
) {

    @Inject
    lateinit var internetUtils: CapabilityChecker
    @Inject
    lateinit var networkUtils: NetWorkUtils
    @Inject
    lateinit var authorizationManager: AuthSessionManager

    /**
     * One timer thread runs every delayed task. Once release cancels it, java.util.Timer accepts
     * no new tasks.
     */
    private var timer = Timer()
    /**
     * These four fields hold the newest load and sync work. Each new load or sync cancels all
     * four, so only the latest request of either kind goes out.
     */
    private var passengersCall: Call<*>? = null
    private var syncCall: Call<*>? = null
    private var passengersRefreshTask: TimerTask? = null
    private var syncRefreshTask: TimerTask? = null

    private var view: PassengerCallback? = null
    private var context: ErrorHandler? = null

    init {
        this.view = view
        this.context = context

        VelbefenApplication.appComponent.injectUserPassengersPresenter(this)

        // Ties cleanup to the lifecycle. Callbacks that arrive after this fires find the view
        // null.
        lifecycleHandler.addObserver { release() }
    }

    private fun cancelCalls() {
        // Only the tracked load and sync calls are cancelled here. Reference and removal calls are
        // never stored, so they are left running.
        if (null != passengersCall) passengersCall!!.cancel()
        if (null != syncCall) syncCall!!.cancel()
    }

    fun release() {
        timer.cancel()
        cancelCalls()
        view = null
        context = null
    }

    /**
     * Passes true to selectReferenceApi and runs the call 100 ms later with no token check, unlike
     * the passenger requests.
     */
    fun loadCountryIds() {
        val firebaseToken = authorizationManager.getFirebaseToken()
        val apiService = networkUtils.selectReferenceApi(true)
        val call = apiService.getCountryIdsToIdentityCardIds(
            firebaseToken,
            NetWorkUtils.getPlatformName(),
            NetWorkUtils.getVersionInfo()
        )
        timer.scheduleIgnoringErrors(object : TimerTask() {
            override fun run() {
                val exec = Executor(
                    ReferenceCallback(this@UserPassengersPresenter),
                    context,
                    internetUtils.isEnabled
                )
                exec.execute(call!!, firebaseToken)
            }
        }, 100L)
    }

    /**
     * A null value is reported as onFinished. Otherwise the value is cast to a list of
     * CountriesToIdentityCards and passed to onOrdersLoaded along with the response headers.
     */
    class ReferenceCallback(private val presenter: UserPassengersPresenter) : Executor.Listener {
        override fun deliver(executorData: ExecutorData<Any?>) {
            if (executorData.value == null) {
                presenter.view?.onFinished()
            } else {
                presenter.view?.onOrdersLoaded(
                    executorData.value as List<CountriesToIdentityCards>,
                    executorData.headers
                )
            }
        }
    }

    /**
     * Refresh passes useCache = true and load passes false, and both go through the same
     * cancel-then-schedule path.
     */
    fun refreshPassengers() {
        executeGetPassengersCall(true)
    }

    fun loadPassengers() {
        executeGetPassengersCall(false)
    }

    private fun executeGetPassengersCall(useCache: Boolean) {
        // Clears the sync work as well, so reloading abandons a sync in progress; syncPassengers
        // does the reverse.
        if (passengersRefreshTask != null) passengersRefreshTask!!.cancel()
        if (passengersCall != null) passengersCall!!.cancel()
        if (syncRefreshTask != null) syncRefreshTask!!.cancel()
        if (syncCall != null) syncCall!!.cancel()

        val firebaseToken = authorizationManager.getFirebaseToken()
        // When there is no access token, an empty string is sent in its place.
        passengersCall = networkUtils.selectPassengerApi(useCache).getPassengers(
            firebaseToken, NetWorkUtils.getPlatformName(),
            NetWorkUtils.getVersionInfo(), authorizationManager.getAccessToken() ?: "",
        )
        // Captured locally so the task runs exactly this call, even after a later request has
        // replaced passengersCall.
        val call = passengersCall!!

        val task: TimerTask = object : TimerTask() {
            override fun run() {
                // A newer request or release cancels this call, and the check keeps a task that
                // has already been queued from sending it.
                if (call.isCanceled) return
                val exec = Executor(
                    PassengersCallback(this@UserPassengersPresenter),
                    context,
                    internetUtils.isEnabled
                )
                // This executes the call built for this request, captured when the task was created.
                exec.execute(call, firebaseToken)
            }
        }
        val refreshTask = object : TimerTask() {
            override fun run() {
                // The token check runs on the timer after 100 ms. The execution task is scheduled
                // with zero delay only from its completion callback, so the request always follows
                // the check.
                RefreshTokenManager(true, context) {
                    timer.scheduleIgnoringErrors(task, 0)
                }.checkAndRefresh()
            }
        }
        // Only the outer task is stored. Once the inner task is queued, the only thing that stops
        // it is the isCanceled check on the call.
        passengersRefreshTask = refreshTask
        timer.scheduleIgnoringErrors(refreshTask, 100L)
    }

    class PassengersCallback(private val presenter: UserPassengersPresenter) : Executor.Listener {
        override fun deliver(executorData: ExecutorData<Any?>) {
            // A null value is shown as onLoading, not as an error. A value is cast to
            // PassengerListResponse and passed on with its responseType.
            if (executorData.value == null)
                presenter.view?.onLoading()
            else
                presenter.view?.onResponse(
                    executorData.value as PassengerListResponse,
                    executorData.responseType
                )
        }
    }

    /**
     * Синхронизирует пассажиров (добавляет новых, убирает, если их нет в списке)
     */
    fun syncPassengers(passengers: List<PassengerRequest>) {
        if (syncRefreshTask != null) syncRefreshTask!!.cancel()
        if (syncCall != null) syncCall!!.cancel()
        if (passengersRefreshTask != null) passengersRefreshTask!!.cancel()
        if (passengersCall != null) passengersCall!!.cancel()

        val firebaseToken = authorizationManager.getFirebaseToken()
        // Sync always passes false to selectPassengerApi, whatever the load used.
        syncCall = networkUtils.selectPassengerApi(false).syncPassengers(
            passengers,
            firebaseToken, NetWorkUtils.getPlatformName(),
            NetWorkUtils.getVersionInfo(),
            authorizationManager.getAccessToken() ?: ""
        )
        val call = syncCall!!

        val task: TimerTask = object : TimerTask() {
            override fun run() {
                if (call.isCanceled) return
                val exec = Executor(
                    SyncPassengersCallback(this@UserPassengersPresenter),
                    context,
                    internetUtils.isEnabled
                )
                exec.execute(call, firebaseToken)
            }
        }
        val refreshTask = object : TimerTask() {
            override fun run() {
                RefreshTokenManager(true, context) {
                    timer.scheduleIgnoringErrors(task, 0)
                }.checkAndRefresh()
            }
        }
        syncRefreshTask = refreshTask
        timer.scheduleIgnoringErrors(refreshTask, 100L)
    }

    /**
     * A null value is reported as onError. Otherwise the cast list goes to onPassengersLoaded.
     */
    class SyncPassengersCallback(private val presenter: UserPassengersPresenter) : Executor.Listener {
        override fun deliver(executorData: ExecutorData<Any?>) {
            if (executorData.value == null)
                presenter.view?.onError()
            else
                presenter.view?.onPassengersLoaded(executorData.value as PassengerListResponse)
        }
    }

    /**
     * Удаляет пассажира
     */
    fun removePassenger(retryDelay: Long, passengerId: Int) {
        // Removal neither cancels nor is cancelled by the load and sync work, because its call is
        // not stored.
        val firebaseToken = authorizationManager.getFirebaseToken()
        val call = networkUtils.selectPassengerApi(false).removePassenger(
            passengerId,
            firebaseToken, NetWorkUtils.getPlatformName(),
            NetWorkUtils.getVersionInfo(),
            authorizationManager.getAccessToken() ?: ""
        )

        val task: TimerTask = object : TimerTask() {
            override fun run() {
                val exec = Executor(
                    RemovePassengerCallback(this@UserPassengersPresenter, retryDelay),
                    context,
                    internetUtils.isEnabled
                )
                exec.execute(call!!, firebaseToken)
            }
        }
        // checkAndRefresh is called at once instead of from a timer task, and its completion
        // schedules execution 100 ms later.
        RefreshTokenManager(true, context) {
            timer.scheduleIgnoringErrors(
                task,
                100L
            )
        }.checkAndRefresh()
    }

    class RemovePassengerCallback(
        private val presenter: UserPassengersPresenter,
        private val retryDelay: Long
    ) : Executor.Listener {
        /**
         * Ignores the result entirely and always reports onRetryScheduled, using the delay given
         * to removePassenger.
         */
        override fun deliver(executorData: ExecutorData<Any?>) {
            presenter.view?.onRetryScheduled(retryDelay)
        }
    }


}
