package ru.velbefen.buses.ui.main.authorizationphoneverification

import ru.velbefen.buses.R
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import javax.inject.Inject
import kotlin.math.roundToLong
import ru.velbefen.buses.VelbefenApplication
import unnamed.LifecycleHandler
import unnamed.PriceFormatter
import unnamed.WordsFormatUtils

/**
 * Таймер для повторной отправки кода верификации при авторизации по номеру телефона.
 *
 * Использование:
 *
 * val timer = RetryGetPhoneVerificationCodeTimer(this, object :
 *            RetryGetPhoneVerificationCodeTimer.RetryTimerListener {
 *            override fun onTimeTextChanged(textWithTime: String) {
 *                setTimeText(textWithTime)
 *            }
 *
 *            override fun onFinished() {
 *                setRetryText()
 *            }
 *        })
 *
 * чтобы запустить таймер вызываем timer.scheduleCountdown(millis)
 * с колбэком onTimeTextChanged(), в котором можно устанавливать
 * ui с новым текстом времени
 *
 * в колбэке onFinished(), можно сделать кликабельным кнопку или
 * ui-элемент, для того что бы клиент мог отправить код ещё раз
 *
 * Таймер сам сбрасывает себя при вызове OnDestroy LifecycleHandler-объекта.
 *
 */
class RetryGetPhoneVerificationCodeTimer(
    lifecycleHandler: LifecycleHandler,
    private var listener: RetryTimerListener?
) {

    @Inject
    lateinit var stringUtils: PriceFormatter

    @Inject
    lateinit var wordsFormatUtils: WordsFormatUtils

    private var countDownTimer: CountDownTimer? = null
    private var millisUntilFinished: Long = 0L
    private var running = false

    private var handler: Handler? = Handler(Looper.getMainLooper())

    interface RetryTimerListener {
        fun onTimeTextChanged(textWithTime: String)
        fun onFinished()
    }

    init {
        VelbefenApplication.appComponent.injectRetryGetPhoneVerificationCodeTimer(this)
        lifecycleHandler.addObserver {
            release()
        }
    }

    fun scheduleCountdown(remainingMillis: Long) {
        // Stops any earlier countdown so that two timers never tick into the same listener.
        cancelCountdown()
        // A remaining time of 100 ms or less is reported as finished at once, without starting a
        // countdown.
        if (remainingMillis <= 100L) {
            notifyFinished()
            return
        }
        handler?.let { messageHandler ->
            messageHandler.removeCallbacksAndMessages(null)
            // The start is posted on the main looper, so the CountDownTimer is created there and
            // its ticks and finish arrive on the main thread.
            messageHandler.postDelayed({
                startCountdown(remainingMillis)
            }, 100)
        }
    }

    fun cancelCountdown() {
        handler?.removeCallbacksAndMessages(null)
        countDownTimer?.cancel()
        running = false
    }

    private fun startCountdown(duration: Long) {
        if (duration > 0) {
            running = true
            countDownTimer = object : CountDownTimer(duration, 1000) {

                override fun onTick(millisUntilFinished: Long) {
                    this@RetryGetPhoneVerificationCodeTimer.millisUntilFinished = millisUntilFinished
                    listener?.onTimeTextChanged(formatTime(millisUntilFinished))
                }

                override fun onFinish() {
                    notifyFinished()
                }
            }.start()
        } else {
            notifyFinished()
        }
    }

    private fun formatTime(millis: Long): String {
        // Rounds to the nearest second: 4600 ms shows 5, and 4400 ms shows 4.
        val totalSec = (millis * 0.001f).roundToLong()
        return String.format(
            // string resource with the retry text format
            stringUtils.getStringResource(R.string.warning),
            totalSec,
            wordsFormatUtils.getSecondsWord(totalSec)
        )
    }

    private fun notifyFinished() {
        try {
            running = false
            // Clears a delayed start that is still pending, so a finished timer is not restarted.
            handler?.removeCallbacksAndMessages(null)
            listener?.onFinished()
        } catch (e: Exception) {
        }
    }

    private fun release() {
        // After release, the listener is null and the handler is gone, so later schedule calls
        // post nothing and notify nobody.
        listener = null
        handler?.removeCallbacksAndMessages(null)
        handler = null
        cancelCountdown()
    }
}
