/*
 * Opens the receipt URL in the PDF viewer in save mode, passing the fragment's headers and an
 * empty final string. Then it hides the progress indicator.
 */
package ru.velbefen.buses.ui.main.orderdetails

import ru.velbefen.buses.ui.main.pdfviewer.PdfViewerFragment

internal class DownloadTicketAction(
    private val fragment: OrderDetailsFragment,
    private val receiptFileUrl: String
) : () -> Unit {
    override fun invoke() {
        fragment.listener.openPdfViewer(
            PdfViewerFragment.PdfViewerMode.SAVE,
            receiptFileUrl,
            fragment.getHeaders(),
            ""
        )

        fragment.hideProgress()
    }
}
