package unnamed

import android.text.style.BulletSpan

/**
 * Marks one error line of a form's error text with a bullet in the error color.
 */
class ErrorSpan(color: Int) : BulletSpan(16, color)
