@file:JvmName("ViewExtensions")

package unnamed

import android.content.Context
import android.view.View
import android.widget.EditText
import java.io.IOException
import java.util.Properties

/** Shows the view by raising its alpha from 0 to 1. */
fun View.fadeIn(duration: Long = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()) {
    animate().cancel()
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(duration).setListener(null)
}

/** Lowers the view's alpha to 0, then hides it (GONE). */
fun View.fadeOut(duration: Long = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()) {
    animate().cancel()
    animate().alpha(0f).setDuration(duration).withEndAction { visibility = View.GONE }
}

/** The text can be read and selected but no longer edited. */
fun EditText.setReadOnly() {
    isFocusable = false
    isFocusableInTouchMode = false
    isCursorVisible = false
    keyListener = null
}

/** The properties file of that name in the app's assets; null when it cannot be read. */
fun Context.loadProperties(fileName: String): Properties? = try {
    assets.open(fileName).use { input -> Properties().apply { load(input) } }
} catch (e: IOException) {
    null
}

/** The text before its first "?", so a URL without its query. */
fun String.stripQuery(): String = substringBefore('?')
