/*
 * Callable that adds or removes the info item in the fragment's toolbar menu, depending on whether
 * the FAQ is null.
 */
package ru.velbefen.buses.ui.main.ticketbook

import androidx.fragment.app.FragmentActivity

internal class MenuItemInfoAction(
    private val faqIsNull: Boolean,
    private val fragment: TicketBookFragment
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        updateMenuItems(activity)
    }

    private fun updateMenuItems(activity: FragmentActivity) {
        // The flag is fixed at construction, so a later change to the FAQ needs a new action.
        if (faqIsNull) {
            fragment.removeMenuItemInfo(fragment.binding.layoutToolbar.toolbar.menu)
        } else {
            fragment.addMenuItemInfo(fragment.binding.layoutToolbar.toolbar.menu)
        }
    }
}
