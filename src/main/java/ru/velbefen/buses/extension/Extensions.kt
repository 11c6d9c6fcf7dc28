@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package ru.velbefen.buses.extension

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.CalendarContract
import android.util.Patterns
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ScrollView
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask
import java.util.regex.Pattern
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import ru.velbefen.buses.support.AppBarStateChangeListener
import ru.velbefen.buses.ui.base.BaseView
import unnamed.ActivityIntents
import unnamed.ScrollTarget

// Collections

/**
 * Empties the collection and fills it with [items]; a null [items] leaves it empty. Returns the
 * same collection.
 */
fun <T, C : MutableCollection<T>> C.replaceAllItems(items: Collection<T>?): C {
    clear()
    if (items != null) addAll(items)
    return this
}

/** Adds [items] when they are not null. Returns the same collection. */
fun <T, C : MutableCollection<T>> C.addAllNullable(items: Collection<T>?): C {
    if (items != null) addAll(items)
    return this
}

/** Adds [item] when it is not null. Returns the same collection. */
fun <T, C : MutableCollection<T>> C.addIfNotNull(item: T?): C {
    if (item != null) add(item)
    return this
}

/** A new list with [element] first, followed by this list. */
fun <T> List<T>.prependElement(element: T): List<T> = listOf(element) + this

/** Each number with [prefix] in front, e.g. 5 with prefix "№" gives "№5". */
fun Collection<Int>.toPrefixedStrings(prefix: String): ArrayList<String> =
    mapTo(ArrayList()) { "$prefix$it" }

/** True when this constant is declared before or at [other]; a null [other] is always later. */
fun <E : Enum<E>> E?.isOrdinalNotAfter(other: E?): Boolean =
    this != null && (other == null || ordinal <= other.ordinal)

// Views

fun View.setViewVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun Int.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density

fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density

fun Int.dpToPxInt(): Int = dpToPx().toInt()

fun pxToDp(px: Float): Float = px / Resources.getSystem().displayMetrics.density

/** Spins the view endlessly, one turn a second, replacing any animation it has. */
fun View.restartAnimation(context: Context) {
    clearAnimation()
    startAnimation(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        duration = 1000L
        repeatCount = Animation.INFINITE
        interpolator = LinearInterpolator()
    })
}

fun View.clearViewAnimation() = clearAnimation()

/** Item changes are not cross-faded, so rows that are refreshed in place do not blink. */
fun RecyclerView.setupDefaults() {
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
}

fun Drawable.tintDrawable(color: Int): Drawable =
    DrawableCompat.wrap(mutate()).also { DrawableCompat.setTint(it, color) }

/** Scales the bitmap to [width], keeping its aspect ratio. */
fun scaleBitmapToWidth(bitmap: Bitmap, width: Int): Bitmap =
    Bitmap.createScaledBitmap(bitmap, width, Math.max(1, bitmap.height * width / Math.max(1, bitmap.width)), true)

// App bar

/** Sets the scroll flags of the collapsing toolbar (AppBarLayout.LayoutParams.SCROLL_FLAG_*). */
fun AppBarLayout.setToolbarScrollFlags(collapsingToolbarLayout: CollapsingToolbarLayout, scrollFlags: Int) {
    (collapsingToolbarLayout.layoutParams as? AppBarLayout.LayoutParams)?.let {
        it.scrollFlags = scrollFlags
        collapsingToolbarLayout.layoutParams = it
    }
}

/** Expands the app bar and stops it from collapsing. */
fun AppBarLayout.resetToolbarScrollFlags(collapsingToolbarLayout: CollapsingToolbarLayout) {
    setExpanded(true, false)
    setToolbarScrollFlags(collapsingToolbarLayout, 0)
}

fun AppBarLayout.isCollapsed(): Boolean {
    val behavior = (layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? AppBarLayout.Behavior
    return totalScrollRange > 0 && behavior != null && behavior.topAndBottomOffset <= -totalScrollRange
}

/**
 * Calls [onStateChanged] with the app bar, its state, the previous state and the vertical offset
 * on every offset change, at most once per [minIntervalMillis] unless the state changes.
 */
fun AppBarLayout.addOnStateChangedListener(
    minIntervalMillis: Long,
    onStateChanged: (AppBarLayout, AppBarStateChangeListener.State, AppBarStateChangeListener.State, Int) -> Unit
): AppBarStateChangeListener =
    AppBarStateChangeListener(minIntervalMillis, onStateChanged).also { addOnOffsetChangedListener(it) }

// Menus

fun Menu.addMenuItemIfAbsent(itemId: Int, order: Int, titleRes: Int, icon: Drawable?) {
    if (findItem(itemId) == null) {
        add(Menu.NONE, itemId, order, titleRes).setIcon(icon).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }
}

fun Menu.removeMenuItem(itemId: Int) = removeItem(itemId)

// Dates

fun SimpleDateFormat.setGmtTimeZone(): SimpleDateFormat {
    timeZone = TimeZone.getTimeZone("GMT")
    return this
}

fun Calendar.clearTimeOfDay(): Calendar {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    return this
}

fun Date.toCalendar(): Calendar = Calendar.getInstance().also { it.time = this }

/** The earlier of the two dates. */
fun Date.checkDateBefore(other: Date): Date = if (before(other)) this else other

fun Calendar.toLocalDate(): LocalDate = LocalDate.of(get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH))

fun LocalDate.toEpochMillisStartOfDay(): Long = atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

/** This local time read in [timezone] (an id such as "Europe/Moscow"), as epoch milliseconds. */
fun LocalDateTime.toMillisWithTimezone(timezone: String?): Long =
    atZone(if (timezone.isNullOrEmpty()) ZoneId.systemDefault() else TimeZone.getTimeZone(timezone).toZoneId()).toInstant().toEpochMilli()

fun LocalDateTime.toDisplayString(): String = format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm", Locale("ru", "RU")))

// Network

/** The server time of the response (its Date header), or null. */
fun Headers.getDateInMillis(): Long? = getDate("Date")?.time

fun Headers.getIntHeader(name: String): Int? = get(name)?.trim()?.toIntOrNull()

fun OkHttpClient.Builder.addInterceptorIfNotNull(interceptor: Interceptor?): OkHttpClient.Builder =
    if (interceptor != null) addInterceptor(interceptor) else this

/**
 * Opens the connection with every "name:value" entry of [headers] as a request property. Null when
 * the URL is not HTTP.
 */
fun URL.openConnectionWithHeaders(headers: List<Any?>): HttpURLConnection? {
    val connection = openConnection() as? HttpURLConnection ?: return null
    headers.forEach { header ->
        val text = header?.toString() ?: return@forEach
        val separator = text.indexOf(':')
        if (separator > 0) connection.setRequestProperty(text.substring(0, separator), text.substring(separator + 1))
    }
    return connection
}

fun getUrlPattern(): Pattern = Patterns.WEB_URL

// Files

fun File.deleteFilesWithExtension(extension: String) {
    listFiles()?.filter { it.isFile && it.name.endsWith(extension, true) }?.forEach { it.delete() }
}

/** An empty file [name] in this directory, replacing any file of that name. */
fun File.recreateFile(name: String): File = File(this, name).also {
    if (it.exists()) it.delete()
    it.createNewFile()
}

// Calendar provider

/** The primary visible calendar, or else the first visible one; null when there is none. */
fun ContentResolver.getCalendarId(): Long? =
    query(
        CalendarContract.Calendars.CONTENT_URI,
        arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.IS_PRIMARY),
        "${CalendarContract.Calendars.VISIBLE} = 1", null, null
    )?.use { cursor ->
        var id: Long? = null
        while (cursor.moveToNext()) {
            if (id == null || cursor.getInt(1) == 1) id = cursor.getLong(0)
            if (cursor.getInt(1) == 1) break
        }
        id
    }

/** Inserts the event with an alert [reminderMinutes] before it; returns the event id. */
fun ContentResolver.insertCalendarEvent(values: ContentValues, reminderMinutes: Int): Long? {
    val eventId = insert(CalendarContract.Events.CONTENT_URI, values)?.let { ContentUris.parseId(it) } ?: return null
    insert(CalendarContract.Reminders.CONTENT_URI, ContentValues().apply {
        put(CalendarContract.Reminders.EVENT_ID, eventId)
        put(CalendarContract.Reminders.MINUTES, reminderMinutes)
        put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
    })
    return eventId
}

/** Deletes the events with this start, end and title, except the ones in [keepIds]. */
fun ContentResolver.deleteDuplicateEvents(startMillis: Long, endMillis: Long, title: String, keepIds: List<Long?>) {
    query(
        CalendarContract.Events.CONTENT_URI, arrayOf(CalendarContract.Events._ID),
        "${CalendarContract.Events.DTSTART} = ? AND ${CalendarContract.Events.DTEND} = ? AND ${CalendarContract.Events.TITLE} = ?",
        arrayOf(startMillis.toString(), endMillis.toString(), title), null
    )?.use { cursor ->
        while (cursor.moveToNext()) {
            val id = cursor.getLong(0)
            if (id !in keepIds) delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id), null, null)
        }
    }
}

// Other

fun Context.copyToClipboard(text: String) {
    (getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.setPrimaryClip(ClipData.newPlainText("", text))
}

/** Schedules the task, ignoring the error a cancelled timer throws. */
fun Timer.scheduleIgnoringErrors(task: TimerTask, delay: Long) {
    try {
        schedule(task, delay)
    } catch (e: IllegalStateException) {
    }
}

// Fragments

/** Runs [action] with the activity only while the fragment is added and its view exists. */
fun Fragment.runIfViewAttached(action: (FragmentActivity) -> Unit) {
    val activity = activity
    if (activity != null && !activity.isDestroyed && isAdded && view != null) action(activity)
}

fun Fragment.logScreenView(screenName: String) {
    val context = context ?: return
    FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
        putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        putString(FirebaseAnalytics.Param.SCREEN_CLASS, javaClass.simpleName)
    })
}

/** Logs the event named by the string resource, with [value] as its item name. */
fun Fragment.logItemEventByResource(eventNameRes: Int, value: String) {
    val context = context ?: return
    FirebaseAnalytics.getInstance(context).logEvent(getString(eventNameRes), Bundle().apply {
        putString(FirebaseAnalytics.Param.ITEM_NAME, value)
    })
}

/** Opens the calendar app at the given time. */
fun Fragment.openCalendarAt(millis: Long) {
    val uri = CalendarContract.CONTENT_URI.buildUpon().appendPath("time").appendPath(millis.toString()).build()
    try {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: Exception) {
    }
}

/** Opens the link outside the app; shows [errorMessageRes] when no app can open it. */
fun openLinkInBrowser(activity: Activity, link: String, errorMessageRes: Int) {
    if (!ActivityIntents.openExternalBrowser(activity, Uri.parse(link))) {
        Toast.makeText(activity, errorMessageRes, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Scrolls [scrollView] smoothly so that the target's top is at the top of the screen, once the
 * pending layout is done. Nothing happens once [baseView] is released (null) or the views are
 * gone.
 */
fun Handler.postAnimateScroll(
    scrollView: WeakReference<out View?>,
    scrollContent: WeakReference<out View?>,
    scrollTarget: ScrollTarget?,
    baseView: BaseView?
) {
    if (baseView == null || scrollTarget == null) return
    post {
        val content = scrollContent.get() ?: return@post
        val y = scrollTarget.topIn(content) ?: return@post
        when (val view = scrollView.get()) {
            is NestedScrollView -> view.smoothScrollTo(0, y)
            is ScrollView -> view.smoothScrollTo(0, y)
            else -> view?.scrollTo(0, y)
        }
    }
}
