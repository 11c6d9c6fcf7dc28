/*
 * Scrolls the trips list toward the first unavailable position among the given trips, as computed
 * by the adapter.
 */
package ru.velbefen.buses.ui.main.tripslist

import androidx.fragment.app.FragmentActivity
import ru.velbefen.buses.extension.smoothScrollToPositionAdjusted
import ru.velbefen.buses.swagger.model.DirectionDeparture
import ru.velbefen.buses.ui.main.tripslist.recyclerview.TripsListAdapter

private class TripsAdapterUpdateAction(
    private val tripsListFragment: TripsListFragment,
    private val tripsList: ArrayList<DirectionDeparture>
) : (FragmentActivity) -> Unit {

    override fun invoke(it: FragmentActivity) {
        with(tripsListFragment) {
            val recyclerView = binding.recyclerTripsList
            recyclerView.apply {
                // If the adapter is not a TripsListAdapter, the as? cast yields null, and that
                // null is what the scroll extension receives.
                smoothScrollToPositionAdjusted((adapter as? TripsListAdapter)?.getFirstUnavailablePosition(tripsList))
            }
        }
    }

}
