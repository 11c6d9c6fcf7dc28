/*
 * Callable that opens the offer document for the ticket-booking fragment and picks how to open its
 * link from the document type.
 */
package ru.velbefen.buses.ui.main.ticketbook

import androidx.fragment.app.FragmentActivity
import ru.velbefen.buses.swagger.model.Document

internal class AgreementDocumentAction(
    private val offer: Document,
    private val fragment: TicketBookFragment
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        openAgreementDocument(activity)
    }

    private fun openAgreementDocument(activity: FragmentActivity) {
        // PDF documents go to openPdfLink and LINK documents go to openLinkUrl, both with the same
        // link; any other type does nothing.
        when (offer.type) {
            Document.TypeEnum.PDF -> {
                fragment.openPdfLink(activity, offer.link)
            }
            Document.TypeEnum.LINK -> {
                fragment.openLinkUrl(activity, offer.link)
            }
            else -> {}
        }
    }
}
