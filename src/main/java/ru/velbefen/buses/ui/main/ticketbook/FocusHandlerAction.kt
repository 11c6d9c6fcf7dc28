/*
 * Handles focus changes on the email field of the ticket-booking fragment. It first clears the
 * email suggestion text, when the fragment's view is attached. It then either opens the dropdown
 * when focus is gained, or asks the presenter for an email domain based on the typed text when
 * focus is lost. All of this runs in a coroutine in a fresh MainScope.
 */
package ru.velbefen.buses.ui.main.ticketbook

import android.view.View
import androidx.appcompat.widget.CustomAutoCompleteTextView
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import ru.velbefen.buses.extension.runIfViewAttached

internal class FocusHandlerAction(
    private val fragment: TicketBookFragment,
    private val v: View,
    private val hasFocus: Boolean
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        launchFocusHandler(activity)
    }

    private fun launchFocusHandler(activity: FragmentActivity) {
        MainScope().launch {
            fragment.runIfViewAttached {
                fragment.binding.textViewEmailSuggestion.text = null
            }
            (v as? CustomAutoCompleteTextView)?.run {
                if (hasFocus) {
                    runCatching {
                        showDropDown()
                    }
                } else {
                    // Null text becomes an empty string, so an empty field never triggers a fetch.
                    val query = (text ?: "").toString()
                    if (query.isNotEmpty()) {
                        fragment.presenter.fetchEmailDomain(query)
                    }
                }
            }
        }
    }
}
