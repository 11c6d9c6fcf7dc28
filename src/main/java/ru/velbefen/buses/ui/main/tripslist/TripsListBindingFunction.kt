/*
 * Binds an existing trips-list view to its generated binding, usable as a view-to-binding
 * function.
 */
package ru.velbefen.buses.ui.main.tripslist

import android.view.View
import unnamed.FragmentTripsListBinding

//region Внутренние типы

private object TripsListBindingFunction : (View) -> FragmentTripsListBinding {

    override fun invoke(view: View): FragmentTripsListBinding = FragmentTripsListBinding.bind(view)
}
