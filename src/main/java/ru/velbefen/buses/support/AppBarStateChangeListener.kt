package ru.velbefen.buses.support

import android.os.SystemClock
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Сообщает о состоянии AppBarLayout (раскрыт, свёрнут, между ними) при смене его смещения
 */
class AppBarStateChangeListener(
    private val minIntervalMillis: Long,
    private val onStateChanged: (AppBarLayout, State, State, Int) -> Unit
) : AppBarLayout.OnOffsetChangedListener {

    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private var currentState = State.IDLE
    private var lastCallMillis = 0L
    private var listenerEnabled = true

    fun setListenerEnabled(enabled: Boolean) {
        listenerEnabled = enabled
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (!listenerEnabled) return
        val state = when {
            verticalOffset == 0 -> State.EXPANDED
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        // Offsets within one state are reported at most once per minIntervalMillis; a new state
        // is always reported.
        val now = SystemClock.elapsedRealtime()
        if (state == currentState && now - lastCallMillis < minIntervalMillis) return
        val previousState = currentState
        currentState = state
        lastCallMillis = now
        onStateChanged(appBarLayout, state, previousState, verticalOffset)
    }
}
