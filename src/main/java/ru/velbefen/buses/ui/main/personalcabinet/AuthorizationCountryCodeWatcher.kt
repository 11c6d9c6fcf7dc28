/*
 * Handles a country code change in the authorization phone field: it calls the keyboard helper,
 * clears the phone layout's error, then reapplies the phone helper's padding.
 */
package ru.velbefen.buses.ui.main.personalcabinet

import androidx.fragment.app.FragmentActivity

import unnamed.ActivityIntents

internal class AuthorizationCountryCodeWatcher(
  private val fragment: PersonalCabinetFragment
) : (FragmentActivity) -> Unit {
  override fun invoke(activity: FragmentActivity) {
    fragment.run {
      ActivityIntents.hideKeyboard(activity)
      binding.textInputLayoutAuthorizationPhone.error = null
      authorizationPhoneHelper.applyPadding(
        binding.editAuthorizationPhone,
        binding.codePickerAuthorizationPhone,
        true
      )
    }
  }
}
