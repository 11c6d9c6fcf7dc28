/*
 * Extension functions for RecyclerView scrolling. The first sends fling velocities to a
 * nested-scrolling parent and still lets the list fling itself. The second scrolls to an item,
 * then corrects the offset once the scroll has settled. The third runs a callback after the list
 * comes to rest at its bottom edge. The second and third each add a new scroll listener on every
 * call, and only the second's listener removes itself.
 */
package ru.velbefen.buses.extension

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import unnamed.ScrollTarget

/**
 * Позволяет передавать скролл родительскому лейаутбегавиору
 */
fun RecyclerView.enableNestedFlingDispatch() {
    // Assigning onFlingListener replaces any fling listener already set on this view.
    onFlingListener = object : RecyclerView.OnFlingListener() {
        // Returning false passes on the event
        override fun onFling(velocityX: Int, velocityY: Int): Boolean {
            // Passing consumed = false lets the nested-scrolling parent react to these velocities.
            // Returning false afterwards makes the list run its own default fling as well.
            dispatchNestedFling(velocityX.toFloat(), velocityY.toFloat(), false)
            return false
        }
    }
}

/**
 * Выполняем скролл так, чтобы нижний айтем был видимым
 */
fun RecyclerView.smoothScrollToPositionAdjusted(position: Int?) {
    // Null, zero and negative positions all scroll to the top, without the follow-up correction.
    if (position == null || position <= 0) {
        smoothScrollToPosition(0)
    } else {
        // The listener is added before smoothScrollToPosition starts, so it sees the idle state
        // reached when that scroll ends.
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView, newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The listener removes itself on the first idle state, so the correction runs
                    // once and later user scrolls don't trigger it.
                    recyclerView.removeOnScrollListener(this)
                    // The correction targets the item after position. If create returns null, the
                    // list stays where the first scroll left it.
                    ScrollTarget.create(WeakReference(recyclerView), position + 1)?.let {
                        // The two terms add up to it.top - it.height. For a 1000 px view and an
                        // item at top 900 with height 200, relativeY = -100 and buffer = 800, so
                        // the list scrolls by 700.
                        val relativeY = it.top - recyclerView.height
                        val buffer = recyclerView.height - it.height
                        recyclerView.smoothScrollBy(0, relativeY + buffer)
                    }
                }
            }
        })
        smoothScrollToPosition(position)
    }
}

/**
 * Вызывает [input] через [delayMillis] после того, как скролл остановился в самом низу списка
 */
fun RecyclerView.afterBottomReachedDebounce(delayMillis: Long, input: () -> Unit) {
    // The same job variable is shared by every state change this listener sees, so each change
    // cancels the wait started by the previous one.
    var job: Job? = null
    // A new scope is made on the main dispatcher for each call. With SupervisorJob, one failed
    // launch does not cancel the scope for later launches.
    val scope = CoroutineScope(
        Dispatchers.Main +
                SupervisorJob()
    )

    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(
            recyclerView: RecyclerView,
            newState: Int
        ) {

            super.onScrollStateChanged(recyclerView, newState)

            // Any state change, such as a new drag, cancels a pending callback, and this is what
            // gives the debounce.
            job?.cancel()

            // canScrollVertically(1) is false when no content is left below, so input is only
            // scheduled once the list is idle at the bottom.
            if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                job = scope.launch {
                    delay(delayMillis)
                    // runCatching keeps an exception thrown by input from reaching the coroutine.
                    runCatching(input)
                }
            }
        }
    })
}
