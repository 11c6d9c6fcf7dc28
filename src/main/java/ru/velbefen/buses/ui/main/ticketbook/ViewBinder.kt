/*
 * Function object that binds an already inflated view to FragmentTicketBookBinding through the
 * generated bind method, usable wherever a (View) -> binding function is expected.
 */
package ru.velbefen.buses.ui.main.ticketbook

import android.view.View
import ru.velbefen.buses.databinding.FragmentTicketBookBinding

internal object ViewBinder : (View) -> FragmentTicketBookBinding {
    override fun invoke(view: View): FragmentTicketBookBinding {
        return bindView(view)
    }

    private fun bindView(view: View): FragmentTicketBookBinding {
        return FragmentTicketBookBinding.bind(view)
    }
}
