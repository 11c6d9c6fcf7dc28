/*
 * When invoked with an activity, pushes one loaded TicketOrder into the order details fragment. It
 * fills in passengers, order views, price, the calendar button, tickets, stations and the booking
 * timer from the order, then shows the container. Last, it shows a five-second snackbar for each
 * cache flag that is set.
 */
package ru.velbefen.buses.ui.main.orderdetails

import android.view.View
import androidx.fragment.app.FragmentActivity
import okhttp3.Headers
import ru.velbefen.buses.R
import ru.velbefen.buses.extension.addAllNullable
import ru.velbefen.buses.swagger.model.Ticket
import ru.velbefen.buses.swagger.model.TicketOrder

internal class ApplyTicketOrderCallback(
    private val ticketOrder: TicketOrder,
    private val fragment: OrderDetailsFragment,
    private val isFromCacheLocal: Boolean,
    private val headers: Headers,
    private val dataIsFromCacheOnNoInternet: Boolean,
    private val dataIsFromCacheOn503: Boolean
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        val status = ticketOrder.status
        val segment = ticketOrder.rideSegment
        val tickets = ticketOrder.tickets

        if (fragment.binding.viewContainer.visibility == View.GONE) {
            fragment.binding.viewContainer.visibility = View.VISIBLE
        }

        val notes = ticketOrder.notes
        fragment.setPassengersLabel(notes)
        fragment.setupOrderViews(status, ticketOrder, segment, ArrayList<Ticket>().addAllNullable(tickets), isFromCacheLocal)
        // This runs after setupOrderViews and before the price, ticket and station setup below, so
        // any view it hides is hidden once the order views are set up.
        fragment.hideAllViews()

        fragment.setPriceView(ticketOrder.price)
        val departurePoint = segment.departurePoint
        val arrivalPoint = segment.arrivalPoint
        // Only tickets that have a seat add to this list. For example, seats 3, null and 7 give
        // the strings "3" and "7" for the calendar button.
        val seats = ArrayList<Int>()
        tickets.forEach { t ->
            t.seat?.let { seats.add(it) }
        }
        fragment.setupStationsCalendarButton(status, departurePoint, arrivalPoint, seats.map { it.toString() })

        fragment.resetTickets(status, tickets)
        val departurePoint2 = segment.departurePoint
        val arrivalPoint2 = segment.arrivalPoint
        fragment.setupStationsView(departurePoint2, arrivalPoint2)

        fragment.showContainer()

        val expiredDateTime = ticketOrder.expiredDateTime
        fragment.setupBookingTimer(status, expiredDateTime, headers, isFromCacheLocal)

        // The two flags are checked separately, so if both are true, two snackbars are requested
        // one after the other.
        if (dataIsFromCacheOnNoInternet) {
            fragment.showSnackbarText(R.string.error_no_internet_cache, 5000)
        }
        if (dataIsFromCacheOn503) {
            fragment.showSnackbarText(R.string.error_api_cache, 5000)
        }
    }
}
