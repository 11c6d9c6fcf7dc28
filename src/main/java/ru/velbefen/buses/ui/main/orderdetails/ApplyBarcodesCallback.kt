/*
 * When invoked with an activity, puts a barcode list into the fragment's barcode pager. A
 * non-empty list is shown, reusing the pager's current BarcodeAdapter when there is one and
 * otherwise building a new adapter from a copy of the list. A null or empty list hides the pager
 * and both arrow buttons.
 */
package ru.velbefen.buses.ui.main.orderdetails

import android.view.View
import androidx.fragment.app.FragmentActivity
import ru.velbefen.buses.swagger.model.Barcode
import unnamed.BarcodeAdapter

internal class ApplyBarcodesCallback(
    private val barcodes: List<Barcode>?,
    private val fragment: OrderDetailsFragment
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        if (!barcodes.isNullOrEmpty()) {
            val adapter = fragment.binding.viewPagerBarcodes.adapter
            if (adapter is BarcodeAdapter) {
                adapter.updateBarcodes(barcodes)
            } else {
                fragment.binding.viewPagerBarcodes.adapter = BarcodeAdapter(
                    ArrayList(barcodes),
                    fragment.getHeaders(),
                    fragment
                )
            }
            // The arrows are refreshed only after the adapter is set, so they match the current
            // page against the new list size.
            fragment.updateBarcodeArrows(fragment.binding.viewPagerBarcodes.currentItem, barcodes.size)

            fragment.binding.viewPagerBarcodes.visibility = View.VISIBLE
        } else {
            fragment.binding.viewPagerBarcodes.visibility = View.GONE

            fragment.binding.buttonPreviousBarcode.visibility = View.GONE
            fragment.binding.buttonNextBarcode.visibility = View.GONE
        }
    }
}
