/*
 * Applies a city picked in search to the trips list: it stops refreshing, pops the back stack to
 * the list fragment's tag, then stores the city and shows its name on the side chosen by mode.
 */
package ru.velbefen.buses.ui.main.tripslist

import androidx.fragment.app.FragmentActivity
import ru.velbefen.buses.swagger.model.City
import ru.velbefen.buses.ui.main.citysearch.CitySearchMode

//region Внутренние типы

private class CitySelectionAction(
    private val tripsListFragment: TripsListFragment,
    private val mode: CitySearchMode,
    private val city: City
) : (FragmentActivity) -> Unit {

    override fun invoke(it: FragmentActivity) {
        with(tripsListFragment) {
            setRefreshing(false)
            popBackStackToTag(tripsListFragment.fragmentTag, true)
            // Only DEPARTURE sets the origin; every other mode sets the destination.
            if (mode == CitySearchMode.DEPARTURE) {
                selectedCityFrom = city
                binding.layoutToolbar.editTextCityFrom.setText(city.name)
            } else {
                selectedCityTo = city
                binding.layoutToolbar.editTextCityTo.setText(city.name)
            }
            updateTripsLayoutAfterSwap()
        }
    }
}
