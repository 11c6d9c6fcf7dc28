/*
 * Callback that switches the phone field of the ticket-booking fragment into the manual input
 * mode, then refreshes the phone adapter and reapplies the padding.
 */
package ru.velbefen.buses.ui.main.ticketbook

import ru.velbefen.buses.databinding.FragmentTicketBookBinding
import ru.velbefen.buses.extension.runIfViewAttached
import unnamed.ActionCallback

class ManualPhoneInputAction internal constructor(
    private val fragment: TicketBookFragment,
    private val binding: FragmentTicketBookBinding
) : ActionCallback {
    override fun onAction() {
        // All steps are wrapped in runIfViewAttached because each one touches binding views.
        fragment.runIfViewAttached {
            fragment.phoneCodeManager.run {
                // Passes the phone layout, edit field, code picker and manual-input label, along
                // with this callback itself, to applyMode.
                applyMode(
                    binding.textInputLayoutPhone,
                    binding.editPhone,
                    binding.codePickerPhone,
                    binding.textViewPhoneInputManualWithCountryCode,
                    this@ManualPhoneInputAction
                )
            }
            // The adapter is updated between applyMode and applyPadding, so padding is applied
            // after both the mode and the adapter have changed.
            fragment.updatePhoneAdapter()
            fragment.phoneCodeManager.run {
                applyPadding(
                    binding.editPhone,
                    binding.codePickerPhone,
                    true
                )
            }
        }
    }
}
