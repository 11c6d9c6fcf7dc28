/*
 * Passes every touch event to an optional listener before normal WebView handling, and drops that
 * listener when the lifecycle handler notifies its observer.
 */
package android.webkit

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import unnamed.LifecycleHandler

class CustomWebView: WebView {

    private var touchListener: TouchListener? = null

    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    interface TouchListener {
        fun onTouch(event: MotionEvent?)
    }

    fun attachListener(
        lifecycleHandler: LifecycleHandler,
        listener: TouchListener
    ) {
        touchListener = listener
        // The listener is dropped once the lifecycle handler fires
        lifecycleHandler.addObserver { clearTouchListener() }
    }

    private fun clearTouchListener() {
        touchListener = null
    }

    /**
     * The listener only watches events: the return value always comes from the superclass, so the
     * listener cannot consume a touch.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        touchListener?.onTouch(event)
        return super.onTouchEvent(event)
    }

}
