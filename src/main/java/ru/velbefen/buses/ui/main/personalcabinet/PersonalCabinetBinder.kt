/*
 * Function object that maps a root view to its FragmentPersonalCabinetBinding through the binding
 * class's bind.
 */
package ru.velbefen.buses.ui.main.personalcabinet

import android.view.View

import unnamed.FragmentPersonalCabinetBinding

internal object PersonalCabinetBinder : (View) -> FragmentPersonalCabinetBinding {
  override fun invoke(view: View): FragmentPersonalCabinetBinding = FragmentPersonalCabinetBinding.bind(view)
}
