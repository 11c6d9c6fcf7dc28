package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.view.Window
import androidx.fragment.app.FragmentActivity

// Receiver forms, for Kotlin callers, of the static helpers in ContextExtensionsKt, ActivityIntents,
// WindowUtils and PluralFormatter. Each one only passes its arguments on.

fun Context.resolveThemeInt(attr: Int): Int = ContextExtensionsKt.resolveThemeInt(this, attr)

fun Context.resolveThemeDrawable(attr: Int): Drawable? = ContextExtensionsKt.resolveThemeDrawable(this, attr)

fun Context.getColorCompat(colorId: Int): Int = ContextExtensionsKt.getColorCompat(this, colorId)

fun Context.getDrawableOrNull(drawableResId: Int?): Drawable? = ContextExtensionsKt.getDrawableOrNull(this, drawableResId)

fun Context.getTintedDrawable(drawableResId: Int?, color: Int): Drawable? =
    ContextExtensionsKt.getTintedDrawable(this, drawableResId, color)

fun Context.getStringResource(resourceId: Int): String = ContextExtensionsKt.getStringResource(this, resourceId)

fun Context.startActivitySafely(intent: Intent) = ContextExtensionsKt.startActivitySafely(this, intent)

fun Activity.hideKeyboard() = ActivityIntents.hideKeyboard(this)

fun Activity.showKeyboard(view: View, showImplicitly: Boolean = false) = ActivityIntents.showKeyboard(this, view, showImplicitly)

fun Activity.openPlayStore(): Boolean = ActivityIntents.openPlayStore(this)

fun FragmentActivity.dialPhone(phone: String, onSuccess: (() -> Unit)? = null, onFailure: (() -> Unit)? = null) =
    ActivityIntents.dialPhone(this, phone, onSuccess?.let { { it() } }, onFailure?.let { { it() } })

fun FragmentActivity.sendEmail(
    email: String,
    subject: String,
    text: String,
    onSuccess: (() -> Unit)? = null,
    onFailure: (() -> Unit)? = null
) = ActivityIntents.sendEmail(this, email, subject, text, onSuccess?.let { { it() } }, onFailure?.let { { it() } })

fun Window.setupWindow(color: Int) = WindowUtils.setupWindow(this, color)

fun Window.setWindowBackgroundColor(color: Int) = WindowUtils.setWindowBackgroundColor(this, color)

fun Long.formatPrice(): String = PluralFormatter.formatPrice(this)
