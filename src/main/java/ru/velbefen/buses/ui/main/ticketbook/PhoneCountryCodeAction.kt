package ru.velbefen.buses.ui.main.ticketbook

import androidx.fragment.app.FragmentActivity

internal class PhoneCountryCodeAction(
    private val fragment: TicketBookFragment
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        resetPhoneInput(activity)
    }

    /**
     * Order matters: clear the stale error, update the country code, then reapply padding to the
     * phone field and code picker.
     */
    private fun resetPhoneInput(activity: FragmentActivity) {
        fragment.bindingOf.textInputLayoutPhone.error = null
        fragment.updateCountryCode()
        fragment.phoneCodeManagerOf.run {
            applyPadding(
                fragment.bindingOf.editPhone,
                fragment.bindingOf.codePickerPhone,
                true
            )
        }
    }
}
