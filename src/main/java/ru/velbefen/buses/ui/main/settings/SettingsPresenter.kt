/*
 * Loads documents for the settings screen and hands the result to its view. loadDocuments builds a
 * call from the API chosen by the privacy flag and keeps it in call so it can be cancelled. It
 * then runs the call on the timer's thread after a 100 ms delay, through an Executor whose
 * ExecutorListener forwards the value to the view. release is wired to the lifecycle in init; it
 * stops the timer, cancels the call and drops the view and navigator, so later deliveries reach
 * nothing.
 */
package ru.velbefen.buses.ui.main.settings

import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import retrofit2.Call
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.executor.ExecutorData
import ru.velbefen.buses.extension.scheduleIgnoringErrors
import ru.velbefen.buses.swagger.model.DocumentsResponse
import ru.velbefen.buses.utils.NetWorkUtils
import unnamed.AuthSessionManager
import unnamed.CapabilityChecker
import unnamed.ErrorHandler
import unnamed.LifecycleHandler
import unnamed.SettingsView

class SettingsPresenter(
    private var view: SettingsView?,
    private var navigator: ErrorHandler?,
    lifecycleHandler: LifecycleHandler) {

    private val timer: Timer = Timer()
    private var call: Call<DocumentsResponse>? = null

    @Inject
    lateinit var internetUtils: CapabilityChecker

    @Inject
    lateinit var networkUtils: NetWorkUtils

    @Inject
    lateinit var authorizationManager: AuthSessionManager

    init {
        // Injection must run here, before any method touches the lateinit fields below.
        VelbefenApplication.appComponent.injectSettingsPresenter(this)
        lifecycleHandler.addObserver {
            release()
        }
    }

    private fun cancelRequest() {
        call?.cancel()
    }

    class ExecutorListener(private val presenter: SettingsPresenter): Executor.Listener {

        @Suppress("UNCHECKED_CAST")
        override fun deliver(executorData: ExecutorData<Any?>) {
            val value: Any? = executorData.value
            // A null value means no documents arrived, so the view is asked to offer a retry
            // instead of receiving a response.
            if(value == null) {
                presenter.view?.onDocumentsRetry()
                return
            }

            presenter.view?.onResponse(
                value as DocumentsResponse, executorData.headers, executorData.responseType)
        }
    }

    fun loadDocuments(isPrivacy: Boolean) {
        val token = authorizationManager.firebaseToken

        val documentsApi = networkUtils.selectDocumentApi(isPrivacy)
        val request = documentsApi.getDocuments(
            token,
            NetWorkUtils.getPlatformName(),
            NetWorkUtils.getVersionInfo()
        )
        call = request

        // The task runs on the timer's own background thread, 100 ms after it is scheduled.
        timer.scheduleIgnoringErrors(object: TimerTask() {

            override fun run() {
                val executor = Executor(ExecutorListener(this@SettingsPresenter), navigator, internetUtils.isEnabled())
                executor.execute(request, token)
            }
        }, 100L)
    }

    fun release() {
        timer.cancel()
        cancelRequest()
        view = null
        navigator = null
    }
}
