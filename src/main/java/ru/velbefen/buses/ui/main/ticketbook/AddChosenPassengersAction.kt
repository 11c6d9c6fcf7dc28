/*
 * Wraps a set of passengers as a callable that takes a FragmentActivity and passes the set to the
 * fragment's addChosenPassengers; the activity itself is not used.
 */
package ru.velbefen.buses.ui.main.ticketbook

import androidx.fragment.app.FragmentActivity
import ru.velbefen.buses.model.PassengerData

internal class AddChosenPassengersAction(
    private val fragment: TicketBookFragment,
    private val passengerDataSet: Set<PassengerData>
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        addChosenPassengers(activity)
    }

    private fun addChosenPassengers(activity: FragmentActivity) {
        fragment.addChosenPassengers(passengerDataSet)
    }
}
