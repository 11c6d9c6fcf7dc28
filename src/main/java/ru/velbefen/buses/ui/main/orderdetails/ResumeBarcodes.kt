/*
 * Rebuilds the barcode views from the barcode list the fragment currently holds.
 */
package ru.velbefen.buses.ui.main.orderdetails

internal fun OrderDetailsFragment.resumeBarcodes() {
    resetViewBarcodes(barcodes)
}
