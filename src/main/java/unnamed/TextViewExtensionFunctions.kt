package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.method.MovementMethod
import android.widget.TextView
import ru.velbefen.buses.extension.DrawablePosition

// Receiver forms, for Kotlin callers, of the static helpers in TextViewExtensionsKt, with the
// default values of its $default bridges. Each one only passes its arguments on.

fun TextView.setPriceText(
    context: Context,
    priceString: String,
    currencyCode: String,
    spanColor: Int,
    suffix: String = "",
    spannable: SpannableString? = null,
    movementMethod: MovementMethod? = null,
    updateText: Boolean = true,
    imageTarget: SpannableImageTarget? = null
) = TextViewExtensionsKt.setPriceText(this, context, priceString, currencyCode, spanColor, suffix, spannable, movementMethod, updateText, imageTarget)

fun TextView.setCompoundDrawable(position: DrawablePosition, drawable: Drawable?) =
    TextViewExtensionsKt.setCompoundDrawable(this, position, drawable)

fun TextView.clearCompoundDrawables() = TextViewExtensionsKt.clearCompoundDrawables(this)
