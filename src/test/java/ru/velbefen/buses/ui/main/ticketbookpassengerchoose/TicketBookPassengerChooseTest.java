/*
 * One end-to-end test of picking a saved passenger. It creates an account and a saved passenger on
 * the backend through PersonalCabinetTest.backendCall and signs in through the cabinet screen. It
 * then opens a booking with TicketBookTest.openBooking, where the add-passenger button leads to
 * TicketBookPassengerChooseFragment. The sign-in comes before the booking is opened, and each
 * waitOn is given the fragment whose views are awaited.
 */
package ru.velbefen.buses.ui.main.ticketbookpassengerchoose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.velbefen.buses.AppHarness.waitFor;
import static ru.velbefen.buses.AppHarness.waitForFragment;
import static ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetTest.backendCall;
import static ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetTest.texts;
import static ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetTest.waitOn;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.FragmentPersonalCabinetBinding;
import ru.velbefen.buses.R;
import ru.velbefen.buses.databinding.FragmentTicketBookBinding;
import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetFragment;
import ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetTest;
import ru.velbefen.buses.ui.main.ticketbook.TicketBookFragment;
import ru.velbefen.buses.ui.main.ticketbook.TicketBookTest;
import unnamed.FragmentTicketBookPassengerChooseBinding;
import unnamed.PassengerViewHolderBinding;

/** A signed-in user's saved passenger is offered when adding a passenger to a booking. */
@RunWith(RobolectricTestRunner.class)
public class TicketBookPassengerChooseTest {

    @Test
    public void aTickedSavedPassengerBecomesAPassengerOfTheBooking() throws Exception {
        PersonalCabinetFragment cabinet = PersonalCabinetTest.openCabinet();
        // System.nanoTime() gives each run a new e-mail, so registration does not meet an account
        // made by an earlier run.
        String email = "saved-" + System.nanoTime() + "@example.com";
        // An account with one saved passenger, made on the backend.
        String tokens = backendCall("POST", "auth/registration", null, "{\"email\":\"" + email + "\",\"password\":\"secret123\",\"agreement\":true}");
        // The registration answer is parsed with Gson as a JSON object, and its "access" string is
        // the token the passenger call below sends.
        String token = new com.google.gson.Gson().fromJson(tokens, com.google.gson.JsonObject.class).get("access").getAsString();
        // The passenger is sent with PUT and a yyyy-MM-dd birth date, unlike the dd.MM.yyyy typed
        // in the form. The JSON is built by string concatenation, so the values must not contain
        // quotes.
        backendCall("PUT", "passenger/add", token, "{\"lastName\":\"Сидоров\",\"firstName\":\"Пётр\","
                + "\"withoutPatronymic\":true,\"birthDate\":\"1985-03-04\",\"gender\":\"male\",\"citizenship\":1,"
                + "\"identityCardType\":1,\"identityCardNumber\":\"4510654321\"}");
        // Signing in through the cabinet brings the account's saved passengers onto the device.
        FragmentPersonalCabinetBinding ui = FragmentPersonalCabinetBinding.bind(cabinet.requireView());
        ui.editAuthorizationEmail.setText(email);
        ui.editAuthorizationByEmailPassword.setText("secret123");
        ui.cardButtonAuthorizationByEmail.performClick();
        // The cabinet counts as signed in once layoutAuthorized is VISIBLE.
        waitOn(cabinet, () -> ui.layoutAuthorized.getVisibility() == View.VISIBLE);

        // The booking is opened in the same MainActivity that hosts the cabinet.
        MainActivity activity = (MainActivity) cabinet.requireActivity();
        TicketBookFragment book = TicketBookTest.openBooking(activity, 1001, 4);
        FragmentTicketBookBinding b = FragmentTicketBookBinding.bind(book.requireView());
        b.cardButtonAddPassenger.performClick();
        TicketBookPassengerChooseFragment choose = waitForFragment(activity, TicketBookPassengerChooseFragment.class);
        FragmentTicketBookPassengerChooseBinding c = FragmentTicketBookPassengerChooseBinding.bind(choose.requireView());
        // The list must hold at least one row whose texts contain "Сидоров" before any tap.
        waitOn(choose, () -> c.recyclerPassengers.getChildCount() >= 1 && texts(c.recyclerPassengers).contains("Сидоров"));
        // Confirming with no passenger ticked is refused.
        c.btnTicketBookPassengerChooseConfirm.performClick();
        // The refusal shows the select_passengers string as a toast, and the chooser stays added.
        assertEquals(choose.getString(R.string.select_passengers), ShadowToast.getTextOfLatestToast());
        assertTrue(choose.isAdded());

        // Child 0 is the saved passenger, the account's only one.
        PassengerViewHolderBinding row = PassengerViewHolderBinding.bind(c.recyclerPassengers.getChildAt(0));
        row.checkBox.setChecked(true);
        c.btnTicketBookPassengerChooseConfirm.performClick();
        // After confirming, the booking screen shows one passenger row with the saved surname, and
        // the chooser is removed.
        waitOn(book, () -> book.isVisible() && b.recyclerPassengerSeats.getChildCount() == 1);
        assertTrue(texts(b.recyclerPassengerSeats).contains("Сидоров"));
        assertEquals(false, choose.isAdded());
    }
}
