/*
 * Loads a company's paginated reviews and sends abuse reports, passing each result to a
 * PresenterView through Executor listeners. Both requests run as tasks on one shared Timer.
 * loadReviews builds its call at once and runs it 100 ms later. addAbuse first lets
 * RefreshTokenManager check the access token and only then schedules its call with no delay. The
 * live calls are kept so that onDestroy, which the lifecycle observer triggers, can cancel them,
 * stop the timer and drop the view.
 */
package ru.velbefen.buses.ui.main.companyreviews

import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import retrofit2.Call
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.auth.refreshtoken.RefreshTokenManager
import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.executor.ExecutorData
import ru.velbefen.buses.extension.scheduleIgnoringErrors
import ru.velbefen.buses.swagger.model.AbuseRequest
import ru.velbefen.buses.swagger.model.ReviewsListWithPaginatorResponse
import ru.velbefen.buses.utils.NetWorkUtils
import unnamed.AuthSessionManager
import unnamed.CapabilityChecker
import unnamed.ErrorHandler
import unnamed.LifecycleHandler
import unnamed.PresenterView

class CompanyReviewsPresenter(
        private var view: PresenterView?,
        private var executorHandler: ErrorHandler?,
        lifecycleHandler: LifecycleHandler
) {

    @Inject
    lateinit var internetUtils: CapabilityChecker

    @Inject
    lateinit var networkUtils: NetWorkUtils

    @Inject
    lateinit var authorizationManager: AuthSessionManager

    private var reviewsCall: Call<*>? = null
    private var addAbuseCall: Call<*>? = null
    private val timer = Timer()

    init {
        // Injection must run before any lateinit field is read, or reading it throws
        // UninitializedPropertyAccessException.
        VelbefenApplication.appComponent.injectCompanyReviewsPresenter(this)
        lifecycleHandler.addObserver { onDestroy() }
    }

    private fun cancelCalls() {
        reviewsCall?.cancel()
        addAbuseCall?.cancel()
    }

    fun addAbuse(abuseRequest: AbuseRequest) {
        val firebaseToken = authorizationManager.firebaseToken
        val apiService = networkUtils.selectAbuseApi(false)
        val task = object : java.util.TimerTask() {
            override fun run() {
                // The call is built inside the task, so accessToken is read when the timer runs,
                // after the refresh step above.
                val call = apiService
                        .addAbuse(abuseRequest, firebaseToken, NetWorkUtils.getPlatformName(), NetWorkUtils.getVersionInfo(), authorizationManager.accessToken)
                // Stored so that cancelCalls can cancel a request that is still in flight.
                addAbuseCall = call
                val callback = AbuseCallback(this@CompanyReviewsPresenter)
                // The connectivity flag is read when the task runs, not when addAbuse is called.
                val executor = Executor(callback, executorHandler, internetUtils.isEnabled)
                executor.execute(call, firebaseToken)
            }
        }
        // the request is scheduled only after the access token has been checked/refreshed
        val refreshTokenManager = RefreshTokenManager(false, executorHandler) { timer.scheduleIgnoringErrors(task, 0L) }
        refreshTokenManager.checkAndRefresh()

    }

    fun loadReviews( companyId: Long, page: Int?, filterDateFrom: String?, filterDateTo: String?) {
        val firebaseToken = authorizationManager.firebaseToken
        val apiService = networkUtils.selectReviewApi(true)
        val call = apiService
                .getReviewsWithPaginator(firebaseToken, NetWorkUtils.getPlatformName(), NetWorkUtils.getVersionInfo(), companyId,
                        filterDateFrom, filterDateTo, page)
        reviewsCall = call
        val task = object : TimerTask() {
            override fun run() {
                val callback = ReviewsCallback(this@CompanyReviewsPresenter)
                val executor = Executor(callback, executorHandler, internetUtils.isEnabled)
                executor.execute(call, firebaseToken)
            }
        }
        // The call already exists and is stored, so onDestroy can cancel it even during the 100 ms
        // before it runs.
        timer.scheduleIgnoringErrors(task, 100L)
    }

    fun onDestroy() {
        // A cancelled Timer accepts no new tasks, so the presenter cannot send requests after this
        // point.
        timer.cancel()
        cancelCalls()
        // Once the view is null, every listener's presenter.view? call does nothing, so results
        // that arrive late are discarded.
        view = null
        executorHandler = null
    }

    /**
     * The view hears of every delivered result through onAbuseSent; the data is not inspected.
     */
    class AbuseCallback(private val presenter: CompanyReviewsPresenter) : Executor.Listener {
        override fun deliver(executorData: ExecutorData<Any?>) {
                presenter.view?.onAbuseSent()
        }

    }

    class ReviewsCallback(private val presenter: CompanyReviewsPresenter) : Executor.Listener {
        override fun deliver(executorData: ExecutorData<Any?>) {
            // A null value counts as a failed load. Any other value is cast, and a value of a
            // different type would throw ClassCastException.
            if (executorData.value == null) {
                presenter.view?.showLoadError()
            } else {
                presenter.view?.onReviewsLoaded(executorData.value as ReviewsListWithPaginatorResponse)
            }
        }

    }

}
