/*
 * Runs a one-shot task in AsyncTask style with coroutines. execute moves status from PENDING to
 * RUNNING and launches onPreExecute on the main dispatcher. doInBackground waits for that job and
 * then runs on Dispatchers.Default, and onPostExecute runs back on main. Calling execute again on
 * the same instance runs nothing and records a non-fatal exception in Crashlytics. A new scope is
 * made on each call and not kept, so this class never cancels the coroutines it starts.
 */
package ru.velbefen.buses.support

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class CoroutinesAsyncTask<Params, Result> {

    /**
     * Writable from outside; execute only proceeds while it is PENDING.
     */
    var status: Status = Status.PENDING

    /**
     * Checked on the main thread just before onPostExecute; when true, the result is dropped.
     */
    protected var isCancelled: Boolean = false
        private set

    open fun onPreExecute() {
        // Ignore
    }

    abstract fun doInBackground(vararg params: Params?): Result?

    open fun onPostExecute(result: Result?) {
        // Ignore
    }

    /**
     * A repeated call is only reported to Crashlytics and does not run the task again.
     */
    fun execute(vararg params: Params?) {
        if (status != Status.PENDING) {
            status.let {
                val exception: Exception? = when (it) {
                    Status.RUNNING -> Exception("Non fatal error. CoroutinesAsyncTask execute cannot execute task: the task is already running.")
                    Status.FINISHED -> Exception("Non fatal error. CoroutinesAsyncTask execute cannot execute task: the task has already been executed (a task can be executed only once).")
                    else -> null
                }
                exception?.let {
                    FirebaseCrashlytics.getInstance()
                        .recordException(exception)
                }
            }
            return
        }
        status = Status.RUNNING

        // Launched rather than called directly, so execute returns before onPreExecute runs, even
        // when called on the main thread.
        val preExecuteJob = MainScope().launch {
            onPreExecute()
        }

        CoroutineScope(Dispatchers.Default).launch {
            // Waiting here guarantees doInBackground starts only after onPreExecute has completed.
            preExecuteJob.join()
            val result: Result? = doInBackground(*params)
            // Set on the background thread, before onPostExecute runs.
            status = Status.FINISHED
            withContext(Dispatchers.Main) a@{
                if (!this@CoroutinesAsyncTask.isCancelled) {
                    onPostExecute(result = result)
                }
            }
        }
    }

    enum class Status {

        PENDING,

        RUNNING,

        FINISHED,
    }
}
