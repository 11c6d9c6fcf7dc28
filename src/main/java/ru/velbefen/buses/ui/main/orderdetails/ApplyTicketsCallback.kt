/*
 * When invoked with an activity, shows the tickets in the fragment's ticket list, with the order
 * status passed to the adapter. An empty list hides the list instead.
 */
package ru.velbefen.buses.ui.main.orderdetails

import android.view.View
import androidx.fragment.app.FragmentActivity
import ru.velbefen.buses.swagger.model.Ticket
import ru.velbefen.buses.swagger.model.TicketOrder
import ru.velbefen.buses.ui.main.orderdetails.recyclerview.OrderDetailsTicketsAdapter

internal class ApplyTicketsCallback(
    private val tickets: List<Ticket>,
    private val fragment: OrderDetailsFragment,
    private val orderType: TicketOrder.StatusEnum
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        // The list is only made visible here, so a list that an earlier empty call hid comes back
        // with the new tickets.
        if (tickets.isNotEmpty()) {
            fragment.binding.recyclerViewTickets.visibility = View.VISIBLE

            // The list gets a new adapter, built from a copy of the tickets, on every call.
            fragment.binding.recyclerViewTickets.adapter = OrderDetailsTicketsAdapter(
                ArrayList(tickets),
                orderType,
                fragment
            )
        } else {
            // The current adapter is left in place, so its old rows stay attached while the list
            // is hidden.
            fragment.binding.recyclerViewTickets.visibility = View.GONE
        }
    }
}
