/*
 * On each page selection, updates the fragment's barcode arrows from the position and barcode
 * count (zero when barcodes is null), only while its view is attached.
 */
package ru.velbefen.buses.ui.main.orderdetails

import androidx.viewpager2.widget.ViewPager2

import ru.velbefen.buses.extension.runIfViewAttached

class BarcodePageChangeCallback(private val fragment: OrderDetailsFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        fragment.runIfViewAttached { fragment.updateBarcodeArrows(position, fragment.barcodes?.size ?: 0) }
    }
}
