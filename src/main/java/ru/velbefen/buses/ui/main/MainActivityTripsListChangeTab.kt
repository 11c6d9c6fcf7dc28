/*
 * Pushes the chosen cities into the search fragment, clears its date and then shows trips between
 * those cities. If a TripsListFragment is already registered under its class-name tag, that
 * fragment is brought forward and refreshed. Otherwise the current tab is reopened, the search tab
 * is selected and the activity builds a new trips list.
 */
package ru.velbefen.buses.ui.main

import androidx.fragment.app.Fragment
import ru.velbefen.buses.swagger.model.City
import ru.velbefen.buses.ui.main.search.SearchFragment
import ru.velbefen.buses.ui.main.tripslist.TripsListFragment
import ru.velbefen.buses.utils.MainActivityNavigationUtils

class MainActivityTripsListChangeTab(
    private val searchFragment: Fragment,
    private val cityFrom: City,
    private val cityTo: City,
    private val mainActivity: MainActivity
): Function1<MainActivityNavigationUtils, Unit> {
    override fun invoke(it: MainActivityNavigationUtils) {
        (searchFragment as SearchFragment).setCities(cityFrom, cityTo)

        searchFragment.setSelectedDate(null)

        // The safe cast yields null both when nothing carries the tag and when the tagged fragment
        // is of another type, so either case takes the else branch.
        val fragment = mainActivity.supportFragmentManager.findFragmentByTag(TripsListFragment::class.java.name) as? TripsListFragment
        if (fragment != null) {

            MainActivity.openTagFromActivity(mainActivity, TripsListFragment::class.java.name, false)
            fragment.refreshTripsList(cityFrom, cityTo, null)

        } else {
            MainActivity.openTagFromActivity(mainActivity, mainActivity.navigationUtils.currentTabTag, false)
            mainActivity.selectTab(MainActivityNavigationUtils.Tab.SEARCH)

            mainActivity.showTripsList(cityFrom, cityTo, null)
        }
    }
}
