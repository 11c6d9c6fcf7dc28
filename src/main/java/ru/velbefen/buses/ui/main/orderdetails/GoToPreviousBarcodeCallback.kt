/*
 * Moves the barcode pager back one page when invoked. Nothing happens on the first page, so the
 * index never goes below zero.
 */
package ru.velbefen.buses.ui.main.orderdetails

import androidx.fragment.app.FragmentActivity

internal class GoToPreviousBarcodeCallback(
    private val fragment: OrderDetailsFragment
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        val position = fragment.binding.viewPagerBarcodes.currentItem
        if (position > 0) {
            fragment.binding.viewPagerBarcodes.currentItem = position - 1
        }
    }
}
