/*
 * Drives the PDF viewer through the main activity. The first test books and pays an order, opens
 * its details, taps the download button, then waits for either a posted notification or a message
 * dialog. It then checks that no dialog is shown, the page controls are visible, the bytes written
 * to the registered Downloads stream begin with "%PDF", and the inserted file name is
 * receipt-<order id>.pdf. The second test opens the viewer on an address the server lacks and
 * expects the download-error message with the page controls hidden.
 */
package ru.velbefen.buses.ui.main.pdfviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.velbefen.buses.AppHarness;
import ru.velbefen.buses.R;
import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.main.orderdetails.OrderDetailsFragment;
import ru.velbefen.buses.ui.main.orderdetails.Orders;

@RunWith(RobolectricTestRunner.class)
public class PdfViewerTest {

    /**
     * A paid order's "download tickets" opens the viewer, which downloads the ticket PDF,
     * shows its pages and saves it to Downloads with a notification.
     */
    @Test
    public void paidOrderTicketPdfIsDownloadedShownAndSaved() throws Exception {
        MainActivity activity = AppHarness.startMain();
        // The device's Downloads (MediaStore) provider, which Robolectric lacks: the first insert's stream.
        ByteArrayOutputStream downloads = new ByteArrayOutputStream();
        // With the insert counter at 0, the first insert is expected to answer the URI ending in
        // "/1", which is the one whose stream is registered next.
        shadowOf(activity.getContentResolver()).setNextDatabaseIdForInserts(0);
        shadowOf(activity.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/1"), downloads);
        // Passing true pays the order, which the download-tickets button is waited on below.
        long orderId = Orders.book("pdf@example.com", true).getId();
        // Opens the order's details directly by id, without going through the orders list.
        activity.onOrderIdSelected(orderId);
        OrderDetailsFragment details = AppHarness.waitForFragment(activity, OrderDetailsFragment.class);
        AppHarness.waitFor(() -> details.getView() != null
                && details.requireView().findViewById(R.id.cardButtonDownloadTickets).getVisibility() == View.VISIBLE);
        details.requireView().findViewById(R.id.cardButtonDownloadTickets).performClick();

        PdfViewerFragment viewer = AppHarness.waitForFragment(activity, PdfViewerFragment.class);
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        // Waits for either outcome, so a download error ends the wait at once and fails on the
        // assertion below with the dialog's text, instead of running into the time-out.
        AppHarness.waitFor(() -> !shadowOf(notifications).getAllNotifications().isEmpty() || Orders.message(activity) != null);
        assertNull(Orders.message(activity));
        assertEquals(View.VISIBLE, viewer.requireView().findViewById(R.id.pageControls).getVisibility());
        // ISO-8859-1 maps each byte to one char, so the check on the first four bytes holds
        // whatever binary data follows.
        assertTrue(new String(downloads.toByteArray(), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
        // Insert statement 0 is the first insert, the one whose stream was captured, and its
        // display name must carry the order id.
        assertEquals("receipt-" + orderId + ".pdf",
                shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getContentValues().getAsString(MediaStore.Downloads.DISPLAY_NAME));
    }

    /** A PDF the server does not have: the viewer tells the user the file could not be downloaded. */
    @Test
    public void missingPdfShowsTheDownloadError() throws Exception {
        MainActivity activity = AppHarness.startMain();
        // Opens the viewer in VIEW mode with no extra entries, on a path the server does not
        // serve.
        activity.openPdfViewer(PdfViewerFragment.PdfViewerMode.VIEW, "https://mobile-api.buses.test:8443/no-such/ticket.pdf",
                new ArrayList<>(), "Билет");
        PdfViewerFragment viewer = AppHarness.waitForFragment(activity, PdfViewerFragment.class);
        AppHarness.waitFor(() -> Orders.message(activity) != null);
        assertEquals(activity.getString(R.string.messageErrorDownloadFile), Orders.message(activity));
        // Page controls are expected not to be VISIBLE once the download has failed.
        assertNotEquals(View.VISIBLE, viewer.requireView().findViewById(R.id.pageControls).getVisibility());
    }
}
