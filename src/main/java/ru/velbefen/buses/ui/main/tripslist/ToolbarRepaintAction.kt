/*
 * Asks the app bar and its collapsing toolbar to lay out again, so both are re-measured on the
 * next layout pass.
 */
package ru.velbefen.buses.ui.main.tripslist

import androidx.fragment.app.FragmentActivity

//region Внутренние типы

private class ToolbarRepaintAction(private val tripsListFragment: TripsListFragment) : (FragmentActivity) -> Unit {

    override fun invoke(it: FragmentActivity) {
        tripsListFragment.binding.layoutToolbar.appBarLayout.requestLayout()
        tripsListFragment.binding.layoutToolbar.collapsingToolbarLayout.requestLayout()
    }
}
