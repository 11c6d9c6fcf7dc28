/*
 * Wraps the ObjectTransformer callback so that invoking it with an activity adds the one captured
 * passenger to the fragment's chosen passengers.
 */
package ru.velbefen.buses.ui.main.ticketbook

import androidx.fragment.app.FragmentActivity

import ru.velbefen.buses.model.PassengerData

import unnamed.ObjectTransformer

class TicketBookAddPassengerCallback(
    private val fragment: TicketBookFragment,
    private val passengerData: PassengerData
) : ObjectTransformer {
    override fun invoke(p1: Any?) {
        // Any argument that is not a FragmentActivity makes this cast throw.
        addPassengerToActivity(p1 as FragmentActivity)
    }

    fun addPassengerToActivity(activity: FragmentActivity) {
        fragment.addChosenPassengers(setOf(passengerData))
    }
}
