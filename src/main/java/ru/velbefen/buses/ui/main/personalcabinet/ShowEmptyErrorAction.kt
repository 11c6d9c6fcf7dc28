/*
 * Builds and shows the empty-state error message. The message is errorText, or the default
 * account-load error when errorText is empty, followed by a "you can also" phrase, a retry link,
 * an "or" word and an authorization link. Each link acts only while the fragment's isRefreshable
 * is true: it first calls setRefreshing(false), then either refreshProfileInfo or logout. The
 * built text goes into textViewEmptyError before showEmpty is called.
 */
package ru.velbefen.buses.ui.main.personalcabinet

import ru.velbefen.buses.R
import android.text.SpannedString
import android.text.TextUtils
import android.text.method.LinkMovementMethod

import androidx.fragment.app.FragmentActivity

import unnamed.ActionCallback

internal class ShowEmptyErrorAction(
  private val fragment: PersonalCabinetFragment,
  private val errorText: String
) : (FragmentActivity) -> Unit {
  override fun invoke(activity: FragmentActivity) {
    // The cast to SpannedString at the end holds only if some piece is Spanned, because
    // TextUtils.concat returns a plain String otherwise.
    val errorBuilder = fragment.run {
      TextUtils.concat(
        "",
        errorText.ifEmpty { stringUtils.getStringResource(R.string.account_load_error) },
        ".\n${stringUtils.getStringResource(R.string.you_can_also)} ",
        stringUtils.createSendableTextSpannable(
          stringUtils.getStringResource(R.string.retry_link),
          object : ActionCallback {
            override fun onAction() {
              fragment.run {
                if (isRefreshable) {
                  setRefreshing(false)
                  refreshProfileInfo()
                }
              }
            }
          },
          16,
          colorUtils.getColor(R.color.colorAccent)
        ),
        " ${stringUtils.getStringResource(R.string.or_word)} ",
        stringUtils.createSendableTextSpannable(
          stringUtils.getStringResource(R.string.authorization_link),
          object : ActionCallback {
            override fun onAction() {
              fragment.run {
                if (isRefreshable) {
                  setRefreshing(false)
                  logout()
                }
              }
            }
          },
          16,
          colorUtils.getColor(R.color.colorAccent)
        ),
        "."
      )
    } as SpannedString
    fragment.run {
      binding.textViewEmptyError.text = errorBuilder
      // Without LinkMovementMethod, the clickable spans in the text would not respond to taps.
      binding.textViewEmptyError.movementMethod = LinkMovementMethod.getInstance()
      showEmpty()
    }
  }
}
