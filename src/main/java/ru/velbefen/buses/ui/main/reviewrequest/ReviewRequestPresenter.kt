/*
 * Sends a user's review to the server on a background timer thread and tells the view when the
 * executor reports back. sendReview reads the Firebase token and picks the API, then wraps the
 * request in a TimerTask that is scheduled from the callback given to RefreshTokenManager. The
 * task builds the call, stores it in reviewCall and runs it through an Executor whose listener
 * notifies the view. The lifecycle observer added in init calls onDestroy, which stops the timer
 * and the pending call and drops the view and error handler.
 */
package ru.velbefen.buses.ui.main.reviewrequest

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import retrofit2.Call

import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.auth.refreshtoken.RefreshTokenManager
import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.executor.ExecutorData
import ru.velbefen.buses.extension.scheduleIgnoringErrors
import ru.velbefen.buses.swagger.api.ReviewApi
import ru.velbefen.buses.swagger.model.ReviewRequest
import ru.velbefen.buses.utils.NetWorkUtils

import unnamed.AuthSessionManager
import unnamed.CapabilityChecker
import unnamed.ErrorHandler
import unnamed.LifecycleHandler
import unnamed.ReviewRequestView

class ReviewRequestPresenter(
        private var view: ReviewRequestView?,
        private var context: ErrorHandler?,
        lifecycleHandler: LifecycleHandler
) {

    init {
        // Injection must run here, before sendReview reads the lateinit fields, or that read
        // throws UninitializedPropertyAccessException.
        VelbefenApplication.appComponent.injectReviewRequestPresenter(this)
        lifecycleHandler.addObserver { onDestroy() }
    }

    @Inject lateinit var internetUtils: CapabilityChecker
    @Inject lateinit var networkUtils: NetWorkUtils
    @Inject lateinit var authorizationManager: AuthSessionManager

    /**
     * Only the latest call is kept, so after two sendReview calls onDestroy cancels just the
     * second.
     */
    private var reviewCall: Call<*>? = null
    private val timer = Timer()

    private fun cancelReviewCall() {
        reviewCall?.cancel()
    }

    fun sendReview(reviewRequest: ReviewRequest) {
        val firebaseToken = authorizationManager.getFirebaseToken()

        val api: ReviewApi = networkUtils.selectReviewApi(false)

        val reviewTask = object : TimerTask() {
            override fun run() {
                // The access token is read here, when the task runs after the refresh callback, so
                // a refreshed token is sent, while the Firebase token was read earlier in
                // sendReview.
                val call = api.addReview(reviewRequest, firebaseToken, NetWorkUtils.getPlatformName(), NetWorkUtils.getVersionInfo(), authorizationManager.getAccessToken())
                reviewCall = call
                val executorCallback: Executor.Listener = ReviewExecutorCallback(this@ReviewRequestPresenter)
                val executor = Executor(executorCallback, context, internetUtils.isEnabled)
                executor.execute(call, firebaseToken)
            }
        }
        // The review is sent only after the access token has been checked and refreshed if needed
        RefreshTokenManager(false, context, {
            timer.scheduleIgnoringErrors(reviewTask, 0L)
        }).checkAndRefresh()
    }

    fun onDestroy() {
        // A cancelled Timer cannot take new tasks, so this presenter cannot send reviews after
        // destruction.
        timer.cancel()
        cancelReviewCall()
        // Clearing the view means a result delivered after destruction reaches nothing.
        view = null
        context = null
    }

    private class ReviewExecutorCallback(private val presenter: ReviewRequestPresenter) : Executor.Listener {
        /**
         * The view hears that the review was sent whatever the executor data holds.
         */
        override fun deliver(executorData: ExecutorData<Any?>) {
            presenter.view?.onReviewSent()
        }
    }
}
