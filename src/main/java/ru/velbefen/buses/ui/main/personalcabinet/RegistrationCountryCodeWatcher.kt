/*
 * Handles a country code change in the registration phone field: it calls the keyboard helper,
 * clears the phone layout's error, then reapplies the phone helper's padding.
 */
package ru.velbefen.buses.ui.main.personalcabinet

import androidx.fragment.app.FragmentActivity

import unnamed.ActivityIntents

internal class RegistrationCountryCodeWatcher(
  private val fragment: PersonalCabinetFragment
) : (FragmentActivity) -> Unit {
  override fun invoke(activity: FragmentActivity) {
    fragment.run {
      ActivityIntents.hideKeyboard(activity)
      binding.textInputLayoutRegistrationPhone.error = null
      registrationPhoneHelper.applyPadding(
        binding.editRegistrationPhone,
        binding.codePickerRegistrationPhone,
        true
      )
    }
  }
}
