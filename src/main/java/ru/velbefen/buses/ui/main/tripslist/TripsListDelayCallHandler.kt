/*
 * Main-thread timers for the trips list: a three-minute refresh task that reports
 * onStateChanged(true, lastFlag), and a one-off task that passes a sources string to
 * onSourcesReady after a given delay. The Handler is created lazily, so cancel() does nothing
 * until some task has been posted. scheduled records that a refresh was posted, so scheduleRefresh
 * posts at most one until cancel() resets it. When the lifecycle ends, detach() cancels and drops
 * the listener.
 */
package ru.velbefen.buses.ui.main.tripslist

import android.os.Handler
import android.os.Looper
import unnamed.LifecycleHandler

class TripsListDelayCallHandler(lifecycleHandler: LifecycleHandler) {

    interface Listener {
        fun onStateChanged(state: Boolean, flag: Boolean)
        fun onSourcesReady(sources: String)
    }

    private val delayMillis = 180_000L
    private val lazyHandler = lazy { Handler(Looper.getMainLooper()) }

    private var pendingTask: Runnable? = null
    private var sourcesTask: Runnable? = null
    private var listener: Listener? = null
    private var scheduled = false
    private var lastFlag = false

    init {
        lifecycleHandler.addObserver {
            detach()
        }
    }

    /**
     * With notify false the callback is skipped, but the pending sources task is still removed, so
     * any state report or cancel also drops a waiting onSourcesReady.
     */
    private fun notifyListener(state: Boolean, notify: Boolean) {
        try {
            if (notify) {
                listener?.onStateChanged(state, lastFlag)
            }
            sourcesTask?.let(lazyHandler.value::removeCallbacks)
        } catch (e: Exception) {
        }
    }

    private fun cancelPendingTask() {
        try {
            pendingTask?.let(lazyHandler.value::removeCallbacks)
        } catch (e: Exception) {
        }
    }

    private fun fireDelayed() {
        notifyListener(true, true)
    }

    private fun fireSourcesUpdate(sources: String) {
        try {
            listener?.onSourcesReady(sources)
        } catch (e: Exception) {
        }
    }

    /**
     * flag decides whether the listener hears onStateChanged(false, lastFlag); lastFlag is
     * reported before it is reset.
     */
    fun cancel(flag: Boolean = true) {
        try {
            // Nothing was ever posted if the handler has not been created yet
            if (lazyHandler.isInitialized()) {
                cancelPendingTask()
                notifyListener(false, flag)
                scheduled = false
                lastFlag = false
            }
        } catch (e: Exception) {
        }
    }

    private fun detach() {
        cancel()
        listener = null
    }

    /**
     * If nothing is scheduled, (f, true) posts the refresh and sets scheduled, while (f, false)
     * calls cancel(), which reports (false, f). If a refresh is already scheduled, (f, true) only
     * updates lastFlag, and (f, false) clears it silently through cancel(false).
     */
    fun scheduleRefresh(flag: Boolean, schedule: Boolean) {
        lastFlag = flag

        if (!scheduled) {
            if (schedule) {
                try {
                    cancelPendingTask()
                    pendingTask = Runnable(::fireDelayed)
                    lazyHandler.value.postDelayed(pendingTask!!, delayMillis)
                } catch (e: Exception) {
                }
                // scheduled is set even if posting threw.
                scheduled = true
            } else {
                cancel()
            }
        }

        if (!schedule && scheduled) {
            cancel(false)
        }
    }

    /**
     * This is the only place the listener is set. The new listener is stored before notifyListener
     * runs, so it receives onStateChanged(false, lastFlag) while the previous sources task is
     * removed.
     */
    fun scheduleSourcesUpdate(listener: Listener, sources: String, delay: Long) {
        this.listener = listener

        try {
            notifyListener(false, true)
            sourcesTask = Runnable { fireSourcesUpdate(sources) }
            lazyHandler.value.postDelayed(sourcesTask!!, delay)
        } catch (e: Exception) {
        }
    }
}
