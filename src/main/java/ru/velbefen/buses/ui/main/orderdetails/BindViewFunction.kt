/*
 * Binds an existing view to the generated order details layout binding.
 */
package ru.velbefen.buses.ui.main.orderdetails

import android.view.View
import ru.velbefen.buses.databinding.FragmentOrderDetailsBinding

internal object BindViewFunction {
    fun View.bindView() = FragmentOrderDetailsBinding.bind(this)
}
