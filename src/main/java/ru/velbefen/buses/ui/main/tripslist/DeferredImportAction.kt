/*
 * Shows a deferred-import schedule on the trips list when run with an activity. It drops any
 * pending wait, judges emptiness from both the current list and the schedule, lets the fragment
 * start a new wait, then fills the list as cached data, passing the wait result as the cancel
 * flag.
 */
package ru.velbefen.buses.ui.main.tripslist

import androidx.fragment.app.FragmentActivity
import ru.velbefen.buses.executor.Executor.ResponseType
import ru.velbefen.buses.swagger.model.DeferredImportScheduleResponse

//region Внутренние типы

internal class DeferredImportAction(
    private val responseType: ResponseType,
    private val tripsListFragment: TripsListFragment,
    private val schedule: DeferredImportScheduleResponse
) : (FragmentActivity) -> Unit {

    override fun invoke(it: FragmentActivity) {
        // Both cache-fallback response types merge into one no-internet flag for
        // updateTripsListFor.
        val noInternet = responseType == ResponseType.FROM_CACHE_LOCAL_ON_NO_INTERNET
        val error503 = responseType == ResponseType.FROM_CACHE_LOCAL_ON_503
        tripsListFragment.run {
            stopWaitForNewTrips()
            // Empty only when the list is already empty and the schedule has none; then nothing is
            // flattened and a wait row is requested instead.
            val empty = isTripsListEmpty() && hasNoSchedules(schedule.sourcesSchedule)
            val resumed = waitForNewTripsIfNeeded(
                    schedule.futureRequestInfo?.sources?.joinToString(),
                    schedule.futureRequestInfo?.retryAfter,
                    responseType,
                    empty
            )
            updateTripsListFor(
                    fromCache = true,
                    trips = if (!empty) flattenSchedules(schedule.sourcesSchedule as ArrayList) else arrayListOf(),
                    isAddingWaitForNewTrips = empty,
                    callOnCancel = resumed,
                    isNoTripMessage = false,
                    isNoInternetAction = noInternet || error503
            )
        }
    }
}
