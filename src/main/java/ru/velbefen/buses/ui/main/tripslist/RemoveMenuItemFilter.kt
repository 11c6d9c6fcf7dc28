/*
 * Chooses how to refresh the toolbar menu of the trips list: with no trips it updates menu
 * visibility, otherwise it sets up the menu icon, both on the same menu.
 */
package ru.velbefen.buses.ui.main.tripslist

import androidx.fragment.app.FragmentActivity

//region Внутренние типы

private class RemoveMenuItemFilter(
    private val tripsAreEmpty: Boolean,
    private val tripsListFragment: TripsListFragment
) : (FragmentActivity) -> Unit {

    override fun invoke(it: FragmentActivity) =
        when (tripsAreEmpty) {
            true -> {
                tripsListFragment.updateMenuVisibility(tripsListFragment.binding.layoutToolbar.toolbar.menu)
            }
            else -> {
                tripsListFragment.setUpMenuIcon(tripsListFragment.binding.layoutToolbar.toolbar.menu)
            }
        }
}
