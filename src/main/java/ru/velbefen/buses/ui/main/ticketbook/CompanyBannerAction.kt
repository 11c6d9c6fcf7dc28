package ru.velbefen.buses.ui.main.ticketbook

import android.view.View
import androidx.fragment.app.FragmentActivity
import ru.velbefen.buses.swagger.model.Company
import unnamed.CompanyBannerItem

internal class CompanyBannerAction(
    private val company: Company?,
    private val fragment: TicketBookFragment
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        showCompanyBanner(activity)
    }

    private fun showCompanyBanner(activity: FragmentActivity) {
        // A null company or a blank or whitespace-only name hides the banner.
        if (company != null && company.name.trim().isNotEmpty()) {
            // Setup runs before the listener is attached and before show.
            fragment.bindingOf.companyView.setup(fragment.storageOf, fragment)
            fragment.bindingOf.companyView.setListener(CompanyBannerItem(company))
            fragment.bindingOf.companyView.show()
            fragment.bindingOf.companyView.visibility = View.VISIBLE
        } else {
            fragment.bindingOf.companyView.visibility = View.GONE
        }
    }
}
