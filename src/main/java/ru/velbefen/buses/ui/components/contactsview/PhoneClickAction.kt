/*
 * Turns a tap on a phone into a PhoneSelectionListener call with that phone's number, and does
 * nothing when no listener is set.
 */
package ru.velbefen.buses.ui.components.contactsview

import ru.velbefen.buses.swagger.model.Phone
import unnamed.ActionCallback

class PhoneClickAction(

        private val listener: PhonesAdapter.PhoneSelectionListener?,
        private val phone: Phone

) : ActionCallback {

    override fun onAction() {
        listener?.onPhoneSelected(phone.number)
    }
}
