/*
 * Books orders on the backend through Orders and opens each in the order-details screen through
 * MainActivity.onOrderIdSelected. The tests then drive its buttons: cancelling, paying by card in
 * the web view or by SBP in the external browser, rebooking after the hold runs out, and the paid
 * ticket's barcode and its download. Further tests cover fiscal receipts, sending the tickets to
 * another e-mail and sharing. Each test assigns the activity field first, because the helpers read
 * it to find sheets and dialogs. Views, sheets and dialogs are waited for rather than assumed
 * after one idle. Results are checked on screen and, where backend state matters, through
 * Orders.info.
 */
package ru.velbefen.buses.ui.main.orderdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.time.Duration;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.velbefen.buses.AppHarness;
import ru.velbefen.buses.R;
import ru.velbefen.buses.databinding.FragmentTicketBookBinding;
import ru.velbefen.buses.model.BrowserType;
import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.main.barcode.BarcodeFragment;
import ru.velbefen.buses.ui.main.fiscalreceipts.FiscalReceiptsFragment;
import ru.velbefen.buses.ui.main.paymentformwebview.PaymentFormWebViewFragment;
import ru.velbefen.buses.ui.main.paymentsystems.PaymentSystemsBottomSheetDialog;
import ru.velbefen.buses.swagger.model.TicketOrder;
import unnamed.DialogMessageBinding;
import unnamed.MessageDialogFragment;
import ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetTest;
import ru.velbefen.buses.ui.main.ticketbook.TicketBookFragment;
import unnamed.PreferenceStore;
import unnamed.SendTicketsToAnotherMailDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsTest {

    /**
     * Assigned at the start of each test, before any helper that reads it.
     */
    private MainActivity activity;

    /**
     * Selecting the order id makes the activity show its details; the view is awaited because
     * callers use requireView on it.
     */
    private OrderDetailsFragment open(long orderId) throws Exception {
        activity.onOrderIdSelected(orderId);
        OrderDetailsFragment details = AppHarness.waitForFragment(activity, OrderDetailsFragment.class);
        AppHarness.waitFor(() -> details.getView() != null);
        return details;
    }

    private static View view(OrderDetailsFragment details, int id) {
        return details.requireView().findViewById(id);
    }

    private static void waitVisible(OrderDetailsFragment details, int id) throws InterruptedException {
        AppHarness.waitFor(() -> view(details, id).getVisibility() == View.VISIBLE);
    }

    /**
     * Pay is tapped only once the payment block shows, and the sheet is awaited twice: first to
     * exist, then to have a view holding its rows.
     */
    private PaymentSystemsBottomSheetDialog paymentSystems(OrderDetailsFragment details) throws Exception {
        waitVisible(details, R.id.viewPayment);
        view(details, R.id.cardButtonPay).performClick();
        AppHarness.waitFor(() -> Orders.find(activity, PaymentSystemsBottomSheetDialog.class) != null);
        PaymentSystemsBottomSheetDialog sheet = Orders.find(activity, PaymentSystemsBottomSheetDialog.class);
        AppHarness.waitFor(() -> sheet.getView() != null);
        return sheet;
    }

    /**
     * Waits until the sheet lists more than row entries, so choosing row 1 needs at least two
     * payment systems.
     */
    private void choose(PaymentSystemsBottomSheetDialog sheet, int row) throws Exception {
        RecyclerView rows = sheet.requireView().findViewById(R.id.recyclerView);
        AppHarness.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > row);
        Orders.tapRow(rows, row);
    }

    /**
     * Waits for a message dialog that has a view and binds it, giving access to its text and its
     * two buttons.
     */
    private DialogMessageBinding shownMessage() throws InterruptedException {
        AppHarness.waitFor(() -> Orders.find(activity, MessageDialogFragment.class) != null
                && Orders.find(activity, MessageDialogFragment.class).getView() != null);
        return DialogMessageBinding.bind(Orders.find(activity, MessageDialogFragment.class).requireView());
    }

    /**
     * A booked order shows its payment block with the time left to pay, and cancel button, and no
     * return yet; "Отменить заказ?" is closed by "Закрыть" and the order cancelled by "Да".
     */
    @Test
    public void bookedOrderShowsPaymentAndCancel() throws Exception {
        activity = AppHarness.startMain();
        long orderId = Orders.book("details@example.com", false).getId();
        OrderDetailsFragment details = open(orderId);
        // The payment block showing is the sign that the booked order has loaded.
        waitVisible(details, R.id.viewPayment);
        assertTrue("the trip's stations show", view(details, R.id.stationsView).isShown());
        // The booking timer starts 100 ms after the order shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        String left = ((TextView) view(details, R.id.textViewBookingTimeLeft)).getText().toString();
        // The text follows Russian plural forms for minutes: "осталась … минута" for counts ending
        // in 1, "остались … минуты" for counts ending in 2 to 4, "осталось … минут" otherwise;
        // with 14 minutes left, the third form matches.
        assertTrue(left, left.matches("На оплату (осталась \\d*1 минута|остались \\d*[234] минуты|осталось \\d+ минут)"));
        // The hold that the backend gave: 15 minutes from booking.
        assertTrue(left, details.getBookingTimeLeft() > 14 * 60_000 && details.getBookingTimeLeft() <= 15 * 60_000 + 1000);
        assertEquals(View.VISIBLE, view(details, R.id.cardButtonCancelOrder).getVisibility());
        assertTrue("the cancel button shows its label", PersonalCabinetTest.texts(view(details, R.id.cardButtonCancelOrder)).contains("Отменить заказ"));
        // Return stays hidden while the order is only booked.
        assertEquals(View.GONE, view(details, R.id.cardButtonRefund).getVisibility());

        view(details, R.id.cardButtonCancelOrder).performClick();
        DialogMessageBinding dialog = shownMessage();
        assertEquals("Закрыть", dialog.firstButtonView.getText().toString());
        assertEquals("Да", dialog.secondButtonView.getText().toString());
        // The first button only closes the dialog: the backend status must still be BOOKED
        // afterwards.
        dialog.firstButtonView.performClick();
        AppHarness.idle();
        assertEquals(TicketOrder.StatusEnum.BOOKED, Orders.info(orderId).getStatus());
        // The dialog is opened again and its second button confirms; the backend status is then
        // polled until it reads CANCELED.
        view(details, R.id.cardButtonCancelOrder).performClick();
        shownMessage().secondButtonView.performClick();
        AppHarness.waitFor(() -> {
            try {
                return Orders.info(orderId).getStatus() == TicketOrder.StatusEnum.CANCELED;
            } catch (Exception e) {
                // Orders.info throws checked exceptions, so the condition rethrows any of them as
                // an AssertionError.
                throw new AssertionError(e);
            }
        });
    }

    /**
     * Pay lists the payment systems; the card opens its form in the web view, and when
     * the page pays the order and goes to the return URL, the order shows again, paid.
     */
    @Test
    public void cardFormInTheWebViewPaysTheOrder() throws Exception {
        activity = AppHarness.startMain();
        long orderId = Orders.book("webview@example.com", false).getId();
        OrderDetailsFragment details = open(orderId);
        // Row 0 of the payment systems is expected to be the bank card, as the URL check below
        // confirms.
        choose(paymentSystems(details), 0);
        PaymentFormWebViewFragment form = AppHarness.waitForFragment(activity, PaymentFormWebViewFragment.class);
        WebView web = form.requireView().findViewById(R.id.webView);
        // The form is checked through the URL the web view last loaded, waited for until one is
        // set.
        AppHarness.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.contains("system=bank_card"));

        // The page's "pay" button: the form posts, the backend pays and redirects to the return URL.
        new java.net.URL(url.replace("/pay/" + orderId + "?", "/pay/" + orderId + "/confirm?")).openStream().close();
        // With the same example the return URL is …/pay/42/done: everything before the query plus
        // /done.
        String returnUrl = url.substring(0, url.indexOf('?')) + "/done";
        // The web view client must handle the return URL itself, returning true, instead of
        // letting the page load it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, returnUrl));

        // A details screen is waited for again because the paid order shows anew; its refund
        // button must become visible and its payment block hidden.
        OrderDetailsFragment paid = AppHarness.waitForFragment(activity, OrderDetailsFragment.class);
        AppHarness.waitFor(() -> paid.getView() != null && view(paid, R.id.cardButtonRefund).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(paid, R.id.viewPayment).getVisibility());
    }

    /** With the external browser chosen, the SBP form opens the browser; the order shows again. */
    @Test
    public void sbpFormOpensInTheExternalBrowser() throws Exception {
        // The browser choice is stored before MainActivity starts so it is in place when the
        // payment form opens.
        new PreferenceStore(RuntimeEnvironment.getApplication()).setBrowserType(BrowserType.EXTERNAL_BROWSER);
        activity = AppHarness.startMain();
        OrderDetailsFragment details = open(Orders.book("external@example.com", false).getId());
        // Row 1 is expected to be the SBP system, as the data check below confirms.
        choose(paymentSystems(details), 1);
        // The form's screen opens the browser, then goes back to the order (after 10 ms).
        Intent[] browser = new Intent[1];
        AppHarness.waitFor(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            browser[0] = next != null && Intent.ACTION_VIEW.equals(next.getAction()) ? next : browser[0];
            return browser[0] != null;
        });
        assertTrue(browser[0].getDataString(), browser[0].getDataString().contains("system=sbp"));
        // The order's own details screen must become visible again after the browser was opened.
        AppHarness.waitFor(details::isVisible);
    }

    /**
     * A booked order whose hold has run out offers rebooking; rebooking opens the booking
     * screen with its passenger, which books the trip again as a new order.
     */
    @Test
    public void runOutBookingIsRebookedFromItsScreen() throws Exception {
        activity = AppHarness.startMain();
        // PT1S is an ISO-8601 duration of one second; the property is set only around this booking
        // and cleared in finally even if booking throws.
        System.setProperty("backend.hold", "PT1S");
        long orderId;
        try {
            orderId = Orders.book("rebook@example.com", false).getId();
        } finally {
            System.clearProperty("backend.hold");
        }
        // Sleeping 1.5 s lets the one-second hold run out before the order is opened.
        Thread.sleep(1500);
        OrderDetailsFragment details = open(orderId);
        waitVisible(details, R.id.cardButtonRebook);
        view(details, R.id.cardButtonRebook).performClick();
        AppHarness.waitFor(() -> Orders.message(activity) != null);
        // The rebooking message is answered through PersonalCabinetTest's helper, after which the
        // booking screen is awaited.
        PersonalCabinetTest.pressMessageButton(activity, true);

        TicketBookFragment book = AppHarness.waitForFragment(activity, TicketBookFragment.class);
        FragmentTicketBookBinding b = FragmentTicketBookBinding.bind(book.requireView());
        // A single passenger row shows the booking screen opened with the old order's passenger.
        AppHarness.waitFor(() -> book.isRefreshable() && b.recyclerPassengerSeats.getAdapter() != null
                && b.recyclerPassengerSeats.getAdapter().getItemCount() == 1);
        // Only the phone and the main agreement are set before buy is awaited.
        b.editPhone.setText("9161234567");
        b.checkBoxAgreement.setChecked(true);
        AppHarness.waitFor(() -> b.cardButtonBuyTicket.isEnabled());
        b.cardButtonBuyTicket.performClick();
        // The new order opens over the booking screen.
        AppHarness.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof OrderDetailsFragment);
        long again = ((OrderDetailsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)).currentOrderId();
        assertEquals(TicketOrder.StatusEnum.BOOKED, Orders.info(again).getStatus());
        // Rebooking leaves a new BOOKED order on the backend and the run-out one CANCELED.
        assertEquals(TicketOrder.StatusEnum.CANCELED, Orders.info(orderId).getStatus());
    }

    /** The barcode of a paid ticket opens on its own screen, and its download item saves it with a notification. */
    @Test
    public void paidTicketBarcodeOpensAndIsSaved() throws Exception {
        activity = AppHarness.startMain();
        // The device's Downloads (MediaStore) provider, which Robolectric lacks: the first insert's stream.
        ByteArrayOutputStream downloads = new ByteArrayOutputStream();
        // The insert counter is reset to 0, and the stream is registered for the Downloads URI
        // ending in /1, the one the first insert is expected to get.
        shadowOf(activity.getContentResolver()).setNextDatabaseIdForInserts(0);
        shadowOf(activity.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/1"), downloads);
        OrderDetailsFragment details = open(Orders.book("barcode@example.com", true).getId());
        waitVisible(details, R.id.viewPagerBarcodes);
        ViewPager2 pager = (ViewPager2) view(details, R.id.viewPagerBarcodes);
        // Child 0 of the ViewPager2 is its RecyclerView; tapping its row 0 opens the first
        // ticket's barcode.
        Orders.tapRow((RecyclerView) pager.getChildAt(0), 0);
        BarcodeFragment barcode = AppHarness.waitForFragment(activity, BarcodeFragment.class);
        Toolbar toolbar = barcode.requireView().findViewById(R.id.toolbar);
        // The download item is awaited in the toolbar menu before it is triggered through
        // performIdentifierAction.
        AppHarness.waitFor(() -> toolbar.getMenu().findItem(R.id.menu_item_id_download_barcode_file) != null);
        toolbar.getMenu().performIdentifierAction(R.id.menu_item_id_download_barcode_file, 0);
        AppHarness.idle();
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        // Saving must post exactly one notification.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        // ISO-8859-1 maps each byte to one char, so the saved bytes are compared with the start of
        // the PNG signature, byte 0x89 then "PNG".
        assertTrue(new String(downloads.toByteArray(), StandardCharsets.ISO_8859_1).startsWith("\u0089PNG"));
    }

    /** The fiscal receipts of a paid order are listed; a receipt opens in Custom Tabs. */
    @Test
    public void fiscalReceiptOpens() throws Exception {
        activity = AppHarness.startMain();
        long orderId = Orders.book("receipts@example.com", true).getId();
        OrderDetailsFragment details = open(orderId);
        // Receipts open from the order-documents button of the paid order.
        waitVisible(details, R.id.cardButtonOrderDocuments);
        view(details, R.id.cardButtonOrderDocuments).performClick();
        FiscalReceiptsFragment receipts = AppHarness.waitForFragment(activity, FiscalReceiptsFragment.class);
        RecyclerView rows = receipts.requireView().findViewById(R.id.recycler);
        AppHarness.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        Orders.tapRow(rows, 0);
        // peekNextStartedActivity waits without consuming the intent; getNextStartedActivity then
        // takes it, and its data must end with /docs/receipt-<order id>.pdf.
        AppHarness.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertTrue(tab.getDataString(), tab.getDataString().endsWith("/docs/receipt-" + orderId + ".pdf"));
    }

    /** The tickets go to another e-mail, and the address is confirmed to the user. */
    @Test
    public void ticketsAreSentToAnotherEmail() throws Exception {
        activity = AppHarness.startMain();
        OrderDetailsFragment details = open(Orders.book("mail@example.com", true).getId());
        waitVisible(details, R.id.cardButtonSendToAnotherEmail);
        view(details, R.id.cardButtonSendToAnotherEmail).performClick();
        AppHarness.waitFor(() -> Orders.find(activity, SendTicketsToAnotherMailDialogFragment.class) != null);
        SendTicketsToAnotherMailDialogFragment dialog = Orders.find(activity, SendTicketsToAnotherMailDialogFragment.class);
        AppHarness.waitFor(() -> dialog.getView() != null);
        ((EditText) dialog.requireView().findViewById(R.id.editText)).setText("friend@example.com");
        // The icon in the address field sends the tickets; the following message must contain the
        // new address.
        dialog.requireView().findViewById(R.id.editTextIcon).performClick();
        AppHarness.waitFor(() -> Orders.message(activity) != null);
        assertTrue(Orders.message(activity), Orders.message(activity).contains("friend@example.com"));
    }

    /**
     * Sharing is tapped and then send-to-another-email at once, with no wait between them; the
     * e-mail dialog appearing shows the buttons still act after a share.
     */
    @Test
    public void afterSharingTheOrderItsButtonsStillAct() throws Exception {
        activity = AppHarness.startMain();
        OrderDetailsFragment details = open(Orders.book("mail@example.com", true).getId());
        waitVisible(details, R.id.cardButtonShare);
        view(details, R.id.cardButtonShare).performClick();
        view(details, R.id.cardButtonSendToAnotherEmail).performClick();
        AppHarness.waitFor(() -> Orders.find(activity, SendTicketsToAnotherMailDialogFragment.class) != null);
    }
}
