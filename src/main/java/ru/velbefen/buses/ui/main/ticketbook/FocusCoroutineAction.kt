/*
 * Callable that opens the dropdown of the given view on the main dispatcher, but only when focus
 * was gained.
 */
package ru.velbefen.buses.ui.main.ticketbook

import android.view.View
import androidx.appcompat.widget.CustomAutoCompleteTextView
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class FocusCoroutineAction(
    private val hasFocus: Boolean,
    private val v: View
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        launchFocusCoroutine(activity)
    }

    private fun launchFocusCoroutine(activity: FragmentActivity) {
        // Each call launches in a fresh MainScope. The dropdown is shown only when the view is a
        // CustomAutoCompleteTextView, and runCatching swallows any exception from showDropDown.
        MainScope().launch {
            if (hasFocus) {
                runCatching {
                    (v as? CustomAutoCompleteTextView)?.showDropDown()
                }
            }
        }
    }
}
