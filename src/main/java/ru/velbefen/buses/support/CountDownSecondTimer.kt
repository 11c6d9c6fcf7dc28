/*
 * Counts down a duration and reports the remaining whole seconds to a listener once per second,
 * then calls onFinished. start cancels any current run and posts startCountdown 100 ms later on a
 * main-looper Handler created when needed. startCountdown then runs a one-second CountDownTimer
 * whose callbacks reach the listener. The listener is attached with the chainable setListener.
 * release, fired by the lifecycle observer, drops the listener and Handler; a later start makes a
 * new Handler, but the listener stays null until it is set again.
 */
package ru.velbefen.buses.support

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import kotlin.math.roundToLong
import unnamed.LifecycleHandler

/**
 * Таймер в секундах с уведомлениями о каждой секунде
 */
class CountDownSecondTimer(lifecycleHandler: LifecycleHandler) {

    private var listener: CountDownSecondListener? = null
    private var handler: Handler? = null
    private var countDownTimer: CountDownTimer? = null
    private var remainingMillis = 0L
    private var running = false

    init {
        lifecycleHandler.addObserver { release() }
    }

    /**
     * Stored in the field so cancel and release can clear its queued callbacks.
     */
    private fun createHandler(): Handler = Handler(Looper.getMainLooper()).also { handler = it }

    /**
     * The listener is cleared before cancel, so no callback reaches it after the lifecycle event.
     */
    private fun release() {
        listener = null
        handler?.removeCallbacksAndMessages(null)
        handler = null
        cancel()
    }

    private fun notifyFinished() {
        try {
            running = false
            // Listener exceptions are swallowed so a failing onFinished cannot break the caller.
            handler?.removeCallbacksAndMessages(null)
            listener?.onFinished()
        } catch (_: Exception) {
            // Ignore
        }
    }

    private fun startCountdown(millis: Long) {
        if (millis <= 0L) {
            notifyFinished()
            return
        }
        running = true
        countDownTimer = SecondCountdownTicker(millis).start()
    }

    /**
     * Keeps the listener and Handler, so the timer can be started again.
     */
    fun cancel() {
        handler?.removeCallbacksAndMessages(null)
        countDownTimer?.cancel()
        running = false
    }

    /**
     * Start the countdown
     *
     * @param timerMillis number of milliseconds until the countdown is done
     */
    fun start(timerMillis: Long) {
        cancel()
        // Durations of 100 ms or less finish at once without any tick.
        if (timerMillis <= 100L) {
            notifyFinished()
            return
        }
        (handler ?: createHandler()).let {
            it.removeCallbacksAndMessages(null)
            it.postDelayed(
                { startCountdown(timerMillis) },
                100L,
            )
        }
    }

    /**
     * Returns this for chaining, as in CountDownSecondTimer(h).setListener(l).start(5000).
     */
    fun setListener(listener: CountDownSecondListener?): CountDownSecondTimer {
        this.listener = listener
        return this
    }

    private inner class SecondCountdownTicker(millis: Long) : CountDownTimer(millis, 1000) {

        override fun onFinish() {
            notifyFinished()
        }

        override fun onTick(millisUntilFinished: Long) {
            remainingMillis = millisUntilFinished
            // 4987 ms becomes 4.987 and rounds to 5, so the first tick reports about the full
            // duration in seconds.
            listener?.onTick((millisUntilFinished * 0.001f).roundToLong())
        }
    }

    interface CountDownSecondListener {

        fun onTick(timrSeconds: Long)

        fun onFinished()
    }
}
