/*
 * Reloads the current order's information by calling refreshCurrentOrderInfo on the fragment.
 */
package ru.velbefen.buses.ui.main.orderdetails

internal fun OrderDetailsFragment.refreshAfterCustomTabsHidden() {
    refreshCurrentOrderInfo()
}
