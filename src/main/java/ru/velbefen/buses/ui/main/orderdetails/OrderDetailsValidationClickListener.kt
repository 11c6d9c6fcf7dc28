/*
 * On a negative dialog click, reloads the fragment's order info for its current order id, but only
 * when the held validation result has errors.
 */
package ru.velbefen.buses.ui.main.orderdetails

import ru.velbefen.buses.ui.base.messagedialogfragment.MessageDialogFragmentOnClickImpl

import unnamed.ValidationResult

class OrderDetailsValidationClickListener(
    private val validationErrors: ValidationResult,
    private val fragment: OrderDetailsFragment
) : MessageDialogFragmentOnClickImpl() {

    override fun onNegativeClick() {
        if (validationErrors.hasErrors()) {
            fragment.refreshOrderInfo(fragment.currentOrderId())
        }
    }
}
