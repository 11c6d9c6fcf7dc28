/*
 * Signs in, opens a booking with a passenger, picks seat 12, fills e-mail, phone and both
 * agreements, and taps buy; this must lead to the insurance screen rather than straight to the
 * order. There two offers are expected, and continuing without a choice must show an error toast
 * and keep the screen. The test then picks the first offer and continues. The resulting order is
 * read from the backend to confirm it was booked with insurance.
 */
package ru.velbefen.buses.ui.main.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.velbefen.buses.AppHarness.waitFor;
import static ru.velbefen.buses.AppHarness.waitForFragment;
import static ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetTest.backendCall;
import static ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetTest.texts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ru.velbefen.buses.AppHarness;
import ru.velbefen.buses.R;
import ru.velbefen.buses.databinding.FragmentInsuranceBinding;
import ru.velbefen.buses.databinding.FragmentTicketBookBinding;
import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.main.orderdetails.OrderDetailsFragment;
import ru.velbefen.buses.ui.main.ticketbook.TicketBookFragment;
import ru.velbefen.buses.ui.main.ticketbook.TicketBookTest;
import unnamed.ItemInsuranceBinding;

/** Insurance offered for a ride is chosen on the insurance screen and booked with the order. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceTest {

    @Test
    public void insuranceChosenBeforeBuyingIsBookedWithTheOrder() throws Exception {
        MainActivity activity = AppHarness.startMain();
        AppHarness.signIn(activity);
        // Moscow (201) to Minsk (203) crosses a border: the backend offers travel insurance on it.
        TicketBookFragment book = TicketBookTest.withPassenger(activity, TicketBookTest.openBooking(activity, 2, 201, 203, 2001, 3));
        TicketBookTest.chooseSeat(activity, book, 12);
        FragmentTicketBookBinding b = FragmentTicketBookBinding.bind(book.requireView());
        // The form is filled only once the booking screen is visible and refreshable.
        waitFor(() -> book.isVisible() && book.isRefreshable());
        // The nanoTime suffix gives each run an e-mail address it has not used before.
        b.editEmail.setText("insured-" + System.nanoTime() + "@example.com");
        b.editPhone.setText("9161234567");
        b.checkBoxAgreement.setChecked(true);
        b.checkBoxAgreementWarnings.setChecked(true);
        // Buy is tapped only after it becomes enabled with the form complete.
        waitFor(() -> b.cardButtonBuyTicket.isEnabled());
        b.cardButtonBuyTicket.performClick();

        InsuranceFragment insurance = waitForFragment(activity, InsuranceFragment.class);
        FragmentInsuranceBinding i = FragmentInsuranceBinding.bind(insurance.requireView());
        // Exactly two offer rows are expected; the first is the one checked and later chosen.
        waitFor(() -> i.recyclerInsurance.getChildCount() == 2);
        ItemInsuranceBinding offer = ItemInsuranceBinding.bind(i.recyclerInsurance.getChildAt(0));
        // texts collects the strings shown in the offer row; among them must be the title for
        // accident insurance on the way.
        assertTrue(texts(offer.getRoot()).contains("Страхование от несчастного случая в пути"));
        // Going on without a choice is refused.
        i.cardView.performClick();
        assertEquals(insurance.getString(R.string.c_error_select_items), ShadowToast.getTextOfLatestToast());
        // The screen is still added after the refused tap, so it did not move on.
        assertTrue(insurance.isAdded());

        offer.radioButton.performClick();
        i.cardView.performClick();

        OrderDetailsFragment order = waitForFragment(activity, OrderDetailsFragment.class);
        // The order id comes from the details screen's EXTRA_ORDER_ID argument and is read back
        // with the signed-in user's access token.
        String info = backendCall("GET", "order/info/orderIds-" + order.requireArguments().getLong("EXTRA_ORDER_ID"), activity.authorizationManager.getAccessToken(), null);
        // The raw JSON is searched for the insure flag set to true; the whole body is the failure
        // message.
        assertTrue(info, info.contains("\"insure\":true"));
    }
}
