package ru.velbefen.buses.ui.main.personalcabinet

import androidx.fragment.app.FragmentActivity

internal class AgreementLinkAction(
  private val fragment: PersonalCabinetFragment,
  private val link: String
) : (FragmentActivity) -> Unit {
  override fun invoke(activity: FragmentActivity) {
    // openLinkUrl is a member of the fragment, hence the with block.
    with(fragment) { openLinkUrl(activity, link) }
  }
}
