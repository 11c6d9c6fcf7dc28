/*
 * Moves the barcode pager forward one page, stopping at the last barcode.
 */
package ru.velbefen.buses.ui.main.orderdetails

import androidx.fragment.app.FragmentActivity

internal class GoToNextBarcodeCallback(
    private val fragment: OrderDetailsFragment
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        // With no barcodes the bound is 0, so the pager never moves. With three barcodes it stops
        // at index 2.
        val lastIndex = fragment.barcodes?.lastIndex ?: 0
        val position = fragment.binding.viewPagerBarcodes.currentItem
        if (position < lastIndex) {
            fragment.binding.viewPagerBarcodes.currentItem = position + 1
        }
    }
}
