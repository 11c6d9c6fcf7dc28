package ru.velbefen.buses.ui.main.personalcabinet

import ru.velbefen.buses.extension.runIfViewAttached

import unnamed.ActionCallback
import unnamed.FragmentPersonalCabinetBinding

internal class RegistrationManualInputCallback(
  private val fragment: PersonalCabinetFragment,
  private val binding: FragmentPersonalCabinetBinding
) : ActionCallback {
  override fun onAction() {
    // Skipped once the fragment's view is detached, because the bound views would no longer be on
    // screen.
    fragment.runIfViewAttached {
      fragment.registrationPhoneHelper.applyMode(
        inputLayout = binding.textInputLayoutRegistrationPhone,
        editText = binding.editRegistrationPhone,
        countryCodePicker = binding.codePickerRegistrationPhone,
        countryCodeActionLabel = binding.textViewRegistrationPhoneInputManualWithCountryCode,
        watcher = this
      )
      // Forced after the mode switch so the padding matches the newly applied input mode.
      fragment.registrationPhoneHelper.applyPadding(
        editText = binding.editRegistrationPhone,
        countryCodePicker = binding.codePickerRegistrationPhone,
        force = true
      )
    }
  }
}
