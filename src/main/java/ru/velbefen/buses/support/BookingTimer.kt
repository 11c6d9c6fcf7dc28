/*
 * Counts down a booking period and reports to a listener on the main thread. Each second it sends
 * a formatted message, and it also signals onExpired and onFinished. start cancels any earlier run
 * and waits 100 ms on a main-looper Handler before startCountdown begins. startCountdown starts a
 * one-second CountDownTimer and, if the listener is active, posts onExpired 500 ms later. When the
 * lifecycle observer fires, release drops the listener and Handler; after that, start schedules
 * nothing.
 */
package ru.velbefen.buses.support

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import javax.inject.Inject
import kotlin.math.roundToLong
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import unnamed.LifecycleHandler
import unnamed.PriceFormatter
import unnamed.WordsFormatUtils

/**
 * Таймер с уведомлениями о каждой секунде и кастомном сообщении
 */
class BookingTimer(
    lifecycleHandler: LifecycleHandler,
    listener: BookingTimerListener?,
) {

    /**
     * Last value seen by onTick; 0 before the first tick and not reset by cancel.
     */
    val remainingMillis get() = tickRemainingMillis

    @Inject
    lateinit var wordsFormatUtils: WordsFormatUtils

    @Inject
    lateinit var stringUtils: PriceFormatter

    private var listener: BookingTimerListener? = null
    private var handler: Handler? = null
    private var countDownTimer: CountDownTimer? = null
    private var tickRemainingMillis = 0L
    private var running = false
    /**
     * Delay before onExpired, and also the shortest duration startCountdown will count down.
     */
    private val delayMillis = 500L

    init {
        // Must run before the first tick, since formatRemaining reads the injected lateinit
        // fields.
        VelbefenApplication.appComponent.injectBookingTimer(this)
        this.listener = listener
        handler = Handler(Looper.getMainLooper())
        lifecycleHandler.addObserver { release() }
    }

    private fun formatRemaining(remainingMillis: Long): String {
        // 125400 ms gives 125 s and 2 minutes, so the full message is used; 59400 ms gives 59 s
        // and 0 minutes, so the seconds-only text is returned with no number filled in.
        val remainingSeconds: Long = (remainingMillis * 0.001f).roundToLong()
        val remainingMinutes: Long = remainingSeconds / 60

        return if (remainingMinutes > 0) {
            String.format(
                /* format = */ stringUtils.getStringResource(R.string.timer_message_full),
                wordsFormatUtils.getRemainingWord(remainingMinutes.toInt()),
                remainingMinutes,
                wordsFormatUtils.formatDelay(remainingMinutes.toInt()),
            )
        } else {
            stringUtils.getStringResource(R.string.timer_message_seconds_only)
        }
    }

    private fun release() {
        // The listener is cleared first, so callbacks still queued in the Handler or timer reach
        // nobody.
        listener = null
        handler?.removeCallbacksAndMessages(null)
        handler = null
        cancel()
    }

    private fun notifyFinished() {
        try {
            running = false
            // Also drops a pending onExpired post that has not run yet; listener exceptions are
            // swallowed.
            handler?.removeCallbacksAndMessages(null)
            listener?.onFinished()
        } catch (_: Exception) {
            // Ignore
        }
    }

    private fun startCountdown(millis: Long) {
        // Durations of 500 ms or less finish at once without ticks.
        if (millis <= delayMillis) {
            notifyFinished()
            return
        }
        // isActive is read only here, once per start. For start(3000), onExpired arrives about 600
        // ms after start while ticking goes on.
        if (listener != null && listener!!.isActive) {
            handler?.postDelayed(
                { notifyExpired() },
                delayMillis,
            )
        }
        running = true
        // Counts the full millis after the 100 ms wait, so onFinish comes about 100 ms after the
        // requested time.
        countDownTimer = CountdownTicker(millis).start()
    }

    private fun notifyExpired() {
        try {
            listener?.onExpired()
        } catch (_: Exception) {
            // Ignore
        }
    }

    /**
     * Keeps the listener and Handler, so start can be called again afterwards.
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
        if (timerMillis <= 100L) {
            notifyFinished()
            return
        }
        // The Handler is null after release, so nothing is posted then.
        handler?.let {
            it.removeCallbacksAndMessages(null)
            it.postDelayed(
                { startCountdown(timerMillis) },
                100L,
            )
        }
    }

    /**
     * Inner so it can write tickRemainingMillis and reach the current listener; it ticks every
     * 1000 ms.
     */
    private inner class CountdownTicker(millis: Long) : CountDownTimer(millis, 1000) {

        override fun onFinish() {
            notifyFinished()
        }

        override fun onTick(millisUntilFinished: Long) {
            tickRemainingMillis = millisUntilFinished
            listener?.onTick(formatRemaining(millisUntilFinished))
        }
    }

    interface BookingTimerListener {

        val isActive: Boolean

        fun onTick(message: String?)

        fun onExpired()

        fun onFinished()
    }
}
