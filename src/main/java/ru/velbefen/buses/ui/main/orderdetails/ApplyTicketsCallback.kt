package ru.velbefen.buses.ui.main.orderdetails

import android.view.View
import androidx.fragment.app.FragmentActivity
import ru.velbefen.buses.swagger.model.Ticket
import ru.velbefen.buses.swagger.model.TicketOrder
import unnamed.TicketActions

/**
 * Shows the order's tickets; an empty list hides the tickets list instead.
 */
internal class ApplyTicketsCallback(
    private val tickets: List<Ticket>,
    private val fragment: OrderDetailsFragment,
    private val orderType: TicketOrder.StatusEnum
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        if (tickets.isNotEmpty()) {
            fragment.binding.recyclerViewTickets.visibility = View.VISIBLE

            val adapter = fragment.binding.recyclerViewTickets.adapter
            // An existing TicketActions adapter is updated in place; any other or missing adapter
            // is replaced.
            if (adapter is TicketActions) {
                adapter.updateTickets(orderType, tickets)
            } else {
                // Builds from a copy of the list; realmStorage and realmDataStorage must be
                // non-null here, or !! throws.
                fragment.binding.recyclerViewTickets.adapter = TicketActions(
                    orderType,
                    ArrayList(tickets),
                    fragment.realmStorage!!,
                    fragment.realmDataStorage!!,
                    fragment
                )
            }
        } else {
            fragment.binding.recyclerViewTickets.visibility = View.GONE
        }
    }
}
