/*
 * Callable that opens the personal data policy document for the ticket-booking fragment and
 * chooses how to open it from the document type.
 */
package ru.velbefen.buses.ui.main.ticketbook

import androidx.fragment.app.FragmentActivity
import ru.velbefen.buses.swagger.model.Document

internal class PersonalDataDocumentAction(
    private val personalDataPolicy: Document,
    private val fragment: TicketBookFragment
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        openPersonalDataDocument(activity)
    }

    private fun openPersonalDataDocument(activity: FragmentActivity) {
        // PDF goes to openPdfLink and LINK goes to openLinkUrl, each with the same activity and
        // link; any other type makes the call do nothing.
        when (personalDataPolicy.type) {
            Document.TypeEnum.PDF -> {
                fragment.openPdfLink(activity, personalDataPolicy.link)
            }
            Document.TypeEnum.LINK -> {
                fragment.openLinkUrl(activity, personalDataPolicy.link)
            }
            else -> {}
        }
    }
}
