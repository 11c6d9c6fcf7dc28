/*
 * Runs two main-thread timers for trip details: a fixed three-minute timeout started by start()
 * and a task timed by the caller through scheduleDelayed(). Both post to one Handler on the main
 * looper, which whichever of these methods runs first creates. When the timeout fires it clears
 * running and reports onStateChanged(true). cancel() removes both tasks once a handler exists.
 * When the lifecycle observer fires, detach() cancels and then drops the listener.
 */
package ru.velbefen.buses.ui.main.tripdetails

import android.os.Handler
import android.os.Looper
import unnamed.LifecycleHandler

class TripDetailsDelayCallHandler(lifecycleHandler: LifecycleHandler) {

    interface Listener {
        fun onStateChanged(state: Boolean)
        fun onExpired()
    }

    /**
     * Three minutes; start() posts the timeout with this delay.
     */
    private val timeoutMillis = 180_000L

    private var handler: Handler? = null
    private var timeoutTask: Runnable? = null
    private var delayedTask: Runnable? = null
    private var running = false
    private var listener: Listener? = null

    init {
        lifecycleHandler.addObserver {
            detach()
        }
    }

    /**
     * Does nothing before a Handler exists, so the listener hears nothing until start() or
     * scheduleDelayed() has run once. Each call also removes any pending delayed task, so every
     * state report cancels a waiting onExpired.
     */
    private fun notifyListener(state: Boolean) {
        handler?.let {
            listener?.onStateChanged(state)
            delayedTask?.let(it::removeCallbacks)
        }
    }

    /**
     * Exceptions from the listener are swallowed here so they do not escape the Handler callback.
     */
    private fun fireDelayed() {
        try {
            listener?.onExpired()
        } catch (e: Exception) {
        }
    }

    /**
     * running is cleared before notifying, so isRunning() already returns false inside
     * onStateChanged(true).
     */
    private fun fireTimeout() {
        running = false
        try {
            notifyListener(true)
        } catch (e: Exception) {
        }
    }

    fun cancel() {
        timeoutTask?.let {
            handler?.removeCallbacks(it)
        }

        notifyListener(false)
        running = false
    }

    /**
     * The leading notifyListener(false) removes a previously posted delayed task, so at most one
     * onExpired is pending at a time.
     */
    fun scheduleDelayed(delay: Int) {
        notifyListener(false)

        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }

        delayedTask = Runnable(::fireDelayed)
        handler!!.postDelayed(delayedTask!!, delay.toLong())
    }

    fun isRunning(): Boolean {
        return running
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * The old timeout is removed first, so repeated calls restart the three-minute window rather
     * than stacking timeouts.
     */
    fun start() {
        timeoutTask?.also {
            handler?.removeCallbacks(it)
        }

        timeoutTask = Runnable(::fireTimeout)

        if (handler == null) {
            handler = Handler(Looper.getMainLooper())

        }

        handler!!.postDelayed(timeoutTask!!, timeoutMillis)
        running = true
    }

    private fun detach() {
        cancel()
        listener = null
    }
}
