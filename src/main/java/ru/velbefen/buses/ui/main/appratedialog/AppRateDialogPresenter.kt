/*
 * Sends the user's app-rating answer to the server and routes the outcome back to the dialog.
 * sendReaction builds the Retrofit call, keeps it for cancellation and runs it on the Timer's
 * background thread through Executor, with ReviewCallback for results and the error handler for
 * failures. destroy, called by the fragment and by the lifecycle observer, cancels the timer and
 * the call and drops both listeners.
 */
package ru.velbefen.buses.ui.main.appratedialog

import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import retrofit2.Call
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.extension.scheduleIgnoringErrors
import ru.velbefen.buses.swagger.model.BeggingAboutAppAnswer
import ru.velbefen.buses.utils.NetWorkUtils
import unnamed.AuthSessionManager
import unnamed.CapabilityChecker
import unnamed.ErrorHandler
import unnamed.LifecycleHandler
import unnamed.UpdateListener

class AppRateDialogPresenter(
    view: UpdateListener?,
    errorListener: ErrorHandler?,
    lifecycleHandler: LifecycleHandler,
) {
    @Inject
    lateinit var internetUtils: CapabilityChecker

    @Inject
    lateinit var networkUtils: NetWorkUtils

    @Inject
    lateinit var authorizationManager: AuthSessionManager

    /**
     * Internal so ReviewCallback can read it; null after destroy, so a late delivery does nothing.
     */
    internal var view: UpdateListener? = view
    private var callback: ErrorHandler? = errorListener

    private var call: Call<*>? = null
    private val timer: Timer = Timer()

    init {
        VelbefenApplication
            .appComponent
            .injectAppRateDialogPresenter(this)

        // Release everything once the owning lifecycle ends.
        lifecycleHandler.addObserver {
            destroy()
        }
    }

    private fun cancelCall() {
        call?.cancel()
    }

    fun sendReaction(reaction: BeggingAboutAppAnswer) {
        val token = authorizationManager.firebaseToken
        val api = networkUtils.selectBeggingApi(false)

        val newCall: Call<*> =
            api.answerToAppReview(
                reaction,
                token,
                NetWorkUtils.getPlatformName(),
                NetWorkUtils.getVersionInfo(),
            )
        call = newCall

        // A delay of 0 runs the task at once on the Timer's own thread, off the UI thread;
        // callback and the connectivity flag are read when the task runs, so after destroy a null
        // handler is passed.
        timer.scheduleIgnoringErrors(
            object : TimerTask() {
                override fun run() {
                    Executor(
                        ReviewCallback(this@AppRateDialogPresenter),
                        callback,
                        internetUtils.isEnabled(),
                    ).execute(
                        newCall,
                        token,
                    )
                }
            },
            0L,
        )
    }

    fun destroy() {
        // Timer.cancel and Call.cancel accept repeat calls, so destroy may run both from the
        // observer and from onDestroy.
        timer.cancel()
        cancelCall()

        view = null
        callback = null
    }
}
