package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerContext

@Volatile
private var choreographer: Choreographer? = null

/**
 * Dispatcher bound to an asynchronous main thread handler, or null if it could not be created.
 */
@JvmField
val mainDispatcher: Bn? = runCatching {
    // Any failure while creating the handler leaves this null instead of failing initialization,
    // including reflection errors on API 28 and above.
    HandlerContext(createHandler(Looper.getMainLooper(), true))
}.getOrNull()

/**
 * Creates a [Handler] bound to [looper].
 * If [async] is `true`, the handler is asked for asynchronous message handling:
 * through `Handler.createAsync` on API 28 and above, otherwise through the
 * `(Looper, Callback, boolean)` constructor, falling back to a plain handler if it is missing.
 */
fun createHandler(looper: Looper, async: Boolean): Handler {
    if (async) {
        if (Build.VERSION.SDK_INT >= 28) {
            val method =
                Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java
                )
            // createAsync is static, hence the null receiver. Reflection errors from this branch
            // are not caught here.
            return method.invoke(null, looper) as Handler
        }
        try {
            val ctor =
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            // Passing true marks every message from this handler asynchronous, so synchronization
            // barriers in the looper do not hold it back.
            return ctor.newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            // Fall back to a plain handler
        }
    }
    return Handler(looper)
}
