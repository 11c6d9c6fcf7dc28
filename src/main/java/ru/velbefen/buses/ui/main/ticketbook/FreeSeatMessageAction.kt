/*
 * Callable that shows the free-seat message in the ticket-booking fragment when seating is free
 * and hides it otherwise.
 */
package ru.velbefen.buses.ui.main.ticketbook

import android.view.View
import androidx.fragment.app.FragmentActivity

internal class FreeSeatMessageAction(
    private val isFreeSeating: Boolean,
    private val fragment: TicketBookFragment
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        toggleFreeSeatMessage(activity)
    }

    private fun toggleFreeSeatMessage(activity: FragmentActivity) {
        if (isFreeSeating) {
            fragment.binding.textViewFreeSeatMessage.visibility = View.VISIBLE
        } else {
            // Uses GONE rather than INVISIBLE, so the hidden message takes up no layout space.
            fragment.binding.textViewFreeSeatMessage.visibility = View.GONE
        }
    }
}
