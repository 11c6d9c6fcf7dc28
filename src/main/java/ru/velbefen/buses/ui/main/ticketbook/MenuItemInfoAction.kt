package ru.velbefen.buses.ui.main.ticketbook

import androidx.fragment.app.FragmentActivity

/**
 * Picks how the toolbar menu is refreshed: updateMenu when faqIsNull is set, otherwise setMenu.
 */
internal class MenuItemInfoAction(
    private val faqIsNull: Boolean,
    private val fragment: TicketBookFragment
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        updateMenuItems(activity)
    }

    private fun updateMenuItems(activity: FragmentActivity) {
        if (faqIsNull) {
            fragment.updateMenu(fragment.bindingOf.innerBinding.toolbar.menu)
        } else {
            fragment.setMenu(fragment.bindingOf.innerBinding.toolbar.menu)
        }
    }
}
