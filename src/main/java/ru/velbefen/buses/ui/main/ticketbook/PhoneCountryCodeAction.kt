/*
 * Callable that resets the phone input of the ticket-booking fragment: it clears the field error,
 * refreshes the phone adapter and reapplies padding to the edit field and code picker.
 */
package ru.velbefen.buses.ui.main.ticketbook

import androidx.fragment.app.FragmentActivity

internal class PhoneCountryCodeAction(
    private val fragment: TicketBookFragment
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        resetPhoneInput(activity)
    }

    private fun resetPhoneInput(activity: FragmentActivity) {
        // Clearing the error first removes any message left over from the earlier input.
        fragment.binding.textInputLayoutPhone.error = null
        fragment.updatePhoneAdapter()
        fragment.phoneCodeManager.run {
            applyPadding(
                fragment.binding.editPhone,
                fragment.binding.codePickerPhone,
                true
            )
        }
    }
}
