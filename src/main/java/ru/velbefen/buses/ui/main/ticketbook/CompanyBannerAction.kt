/*
 * Callable that either fills the company view of the ticket-booking fragment or hides it,
 * depending on whether a usable company was given.
 */
package ru.velbefen.buses.ui.main.ticketbook

import android.view.View
import androidx.fragment.app.FragmentActivity
import ru.velbefen.buses.swagger.model.Company

internal class CompanyBannerAction(
    private val company: Company?,
    private val fragment: TicketBookFragment
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        showCompanyBanner(activity)
    }

    private fun showCompanyBanner(activity: FragmentActivity) {
        // A null company, or a name made only of whitespace such as "  ", counts as missing and
        // takes the hide branch.
        if (company != null && company.name.trim().isNotEmpty()) {
            fragment.setViewCompany(company)
        } else {
            fragment.binding.companyView.visibility = View.GONE
        }
    }
}
