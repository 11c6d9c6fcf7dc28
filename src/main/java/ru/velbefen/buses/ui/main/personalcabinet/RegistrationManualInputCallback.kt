/*
 * Action callback that works through the fragment's runIfViewAttached. There it has the
 * registration phone helper apply its mode to the phone layout, the phone field, the code picker
 * and the manual-input text view, and then reapply padding to the field and the picker.
 */
package ru.velbefen.buses.ui.main.personalcabinet

import ru.velbefen.buses.extension.runIfViewAttached

import unnamed.ActionCallback
import unnamed.FragmentPersonalCabinetBinding

internal class RegistrationManualInputCallback(
  private val fragment: PersonalCabinetFragment,
  private val binding: FragmentPersonalCabinetBinding
) : ActionCallback {
  override fun onAction() {
    fragment.runIfViewAttached {
      fragment.registrationPhoneHelper.applyMode(
        binding.textInputLayoutRegistrationPhone,
        binding.editRegistrationPhone,
        binding.codePickerRegistrationPhone,
        binding.textViewRegistrationPhoneInputManualWithCountryCode,
        this
      )
      fragment.registrationPhoneHelper.applyPadding(
        binding.editRegistrationPhone,
        binding.codePickerRegistrationPhone,
        true
      )
    }
  }
}
