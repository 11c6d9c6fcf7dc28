package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * A view to scroll to. The view is held weakly, so a target kept past its screen does not keep
 * the screen alive.
 */
class ScrollTarget private constructor(private val view: WeakReference<out View?>) {

    /** The top of the view within its parent; 0 once the view is gone. */
    val top: Int
        get() = view.get()?.top ?: 0

    val height: Int
        get() = view.get()?.height ?: 0

    /**
     * The top of the view within [content], adding up the tops of the views between them. Null
     * when the view is gone or is not inside [content].
     */
    fun topIn(content: View): Int? {
        var current: View = view.get() ?: return null
        var offset = 0
        while (current !== content) {
            offset += current.top
            current = current.parent as? View ?: return null
        }
        return offset
    }

    companion object {
        @JvmStatic
        fun create(scrollToView: WeakReference<out View?>): ScrollTarget? =
            if (scrollToView.get() != null) ScrollTarget(scrollToView) else null

        /** The row of the list at [position]; null when that row is not laid out. */
        @JvmStatic
        fun create(recyclerView: WeakReference<out RecyclerView?>, position: Int): ScrollTarget? =
            recyclerView.get()?.findViewHolderForAdapterPosition(position)?.itemView?.let { ScrollTarget(WeakReference(it)) }
    }
}
