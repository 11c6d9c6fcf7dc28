/*
 * Applies a fresh schedule response to the trips list. It copies the response's origin and
 * destination into the fragment's city fields and toolbar, resets messages, title and date, clears
 * the list and any pending wait, then lets the fragment decide whether to wait for more trips
 * using the Sources and Retry-After headers. The list is rebuilt from the joined trips, and a
 * snackbar explains a cache fallback.
 */
package ru.velbefen.buses.ui.main.tripslist

import androidx.fragment.app.FragmentActivity
import okhttp3.Headers
import ru.velbefen.buses.R
import ru.velbefen.buses.executor.Executor.ResponseType
import ru.velbefen.buses.extension.getIntHeader
import ru.velbefen.buses.swagger.model.ScheduleResponse
import java.util.Date

//region Внутренние типы

private class ScheduleResponseAction(
    private val responseType: ResponseType,
    private val scheduleResponse: ScheduleResponse,
    private val tripsListFragment: TripsListFragment,
    private val date: Date,
    private val headers: Headers,
    private val isRefreshing: Boolean
) : (FragmentActivity) -> Unit {

    override fun invoke(it: FragmentActivity) {

        val noInternet = responseType == ResponseType.FROM_CACHE_LOCAL_ON_NO_INTERNET
        val error503 = responseType == ResponseType.FROM_CACHE_LOCAL_ON_503

        with(scheduleResponse) {
            with(tripsListFragment) {

                cityFrom = from
                cityTo = to
                selectedCityFrom = from
                selectedCityTo = to
                cityFromKey = from.key
                cityToKey = to.key
                binding.layoutToolbar.editTextCityFrom.setText(selectedCityFrom?.name)
                binding.layoutToolbar.editTextCityTo.setText(selectedCityTo?.name)
                // Compared with true so that a null result counts as not subscribable.
                isShowSubscribeView = getCanSubscribeToSaleOpening() == true
                binding.layoutToolbar.appBarLayout.setExpanded(false)
                setTripMessages(messages, messagesWithHash)
                resetTitle()
                // Qualified with the outer class because inside the with blocks a bare date would
                // resolve to the fragment's own field.
                date = this@ScheduleResponseAction.date
                clearTripsList()
                stopWaitForNewTrips()
                val empty = joined.isEmpty()
                val resumed = waitForNewTripsIfNeeded(
                    headers["Sources"],
                    headers.getIntHeader("Retry-After"),
                    responseType,
                    empty
                )
                updateTripsListFor(
                    fromCache = false,
                    trips = joined as ArrayList,
                    isAddingWaitForNewTrips = empty,
                    callOnCancel = resumed,
                    isNoTripMessage = this@ScheduleResponseAction.isRefreshing,
                    isNoInternetAction = noInternet || error503
                )
                // Each message is shown with a duration of 5000; at most one appears, since
                // responseType equals a single value.
                if (noInternet) tripsListFragment.showSnackbarText(R.string.error_not_connected, 5000)
                if (error503) tripsListFragment.showSnackbarText(R.string.cities_are_changing, 5000)
            }
        }
    }
}
