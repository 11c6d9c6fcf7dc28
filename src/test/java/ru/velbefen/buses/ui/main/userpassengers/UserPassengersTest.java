/*
 * Tests the signed-in user's saved passengers under Robolectric, using PersonalCabinetTest's
 * helpers to open the cabinet, register a new user and call the backend with that user's access
 * token. One test adds a passenger straight on the backend, sees it listed and removes it from the
 * screen; the other adds and then edits a passenger through the passenger form. Each test checks
 * both the screen text and the backend's passenger/list answer, so a change shown only on screen
 * fails. openList opens the list through MainActivity's navigationUtils rather than through a
 * cabinet button.
 */
package ru.velbefen.buses.ui.main.userpassengers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.velbefen.buses.AppHarness.waitFor;
import static ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetTest.backendCall;
import static ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetTest.texts;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.velbefen.buses.AppHarness;
import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.main.passengeraddnewedit.PassengerAddNewEditFragment;
import ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetFragment;
import ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetTest;
import ru.velbefen.buses.ui.main.ticketbook.TicketBookTest;
import unnamed.FragmentUserPassengersBinding;

/** The signed-in user's saved passengers, kept on the backend. */
@RunWith(RobolectricTestRunner.class)
public class UserPassengersTest {

    @Test
    public void savedPassengerIsListedAndRemoved() throws Exception {
        PersonalCabinetFragment cabinet = PersonalCabinetTest.openCabinet();
        PersonalCabinetTest.register(cabinet);
        String token = cabinet.getAuthorizationManager().getAccessToken();
        // Adds the passenger directly on the backend with the new user's token, so the list has
        // one entry before it opens.
        backendCall("PUT", "passenger/add", token, "{\"lastName\":\"Петров\",\"firstName\":\"Иван\","
                + "\"withoutPatronymic\":true,\"birthDate\":\"1990-05-01\",\"gender\":\"male\",\"citizenship\":1,"
                + "\"identityCardType\":1,\"identityCardNumber\":\"4510123456\"}");

        MainActivity activity = (MainActivity) cabinet.requireActivity();
        UserPassengersFragment list = openList(activity);
        // The passenger loads asynchronously; the wait goes on until the surname appears in the
        // list's text.
        PersonalCabinetTest.waitOn(list, () -> texts(list.requireView()).contains("Петров"));
        String card = texts(list.requireView());
        assertTrue(card, card.contains("Данные пассажира") && card.contains("Удалить"));

        // Tapping the card's footer, the one labelled Удалить, asks for confirmation in a message
        // dialog.
        list.requireView().findViewById(ru.velbefen.buses.R.id.cardFooter).performClick();
        waitFor(() -> PersonalCabinetTest.message(activity) != null);
        // The test expects the passenger to be gone after the button chosen with false, as the
        // next wait checks.
        PersonalCabinetTest.pressMessageButton(activity, false);
        PersonalCabinetTest.waitOn(list, () -> !texts(list.requireView()).contains("Петров"));
        // The removal must reach the backend, not only the screen.
        assertFalse(backendCall("GET", "passenger/list", token, null).contains("Петров"));
    }

    /** The add button and a row's header open the passenger form, which needs the country and card map. */
    @Test
    public void passengerAddedAndEditedOnTheScreenIsListed() throws Exception {
        PersonalCabinetFragment cabinet = PersonalCabinetTest.openCabinet();
        PersonalCabinetTest.register(cabinet);
        MainActivity activity = (MainActivity) cabinet.requireActivity();
        UserPassengersFragment list = openList(activity);
        FragmentUserPassengersBinding b = FragmentUserPassengersBinding.bind(list.requireView());
        // The button shown and the list refreshable mean the first load has finished, so the
        // empty-state text below is final.
        waitFor(() -> b.floatingButton.isShown() && list.isRefreshable());
        // A newly registered user has no saved passengers yet.
        assertTrue(b.statusText.isShown() && b.statusText.getText().toString().equals("У вас пока нет сохранённых пассажиров"));

        b.floatingButton.performClick();
        TicketBookTest.fillPassenger(AppHarness.waitForFragment(activity, PassengerAddNewEditFragment.class), "Сидоров");
        PersonalCabinetTest.waitOn(list, () -> list.isVisible() && texts(list.requireView()).contains("Сидоров Иван"));

        AppHarness.layout(b.recyclerPassengers);
        // Every laid-out row with a card footer is clicked; only one passenger exists here, so one
        // edit form opens.
        for (int i = 0; i < b.recyclerPassengers.getChildCount(); i++) {
            View row = b.recyclerPassengers.getChildAt(i);
            if (row.findViewById(ru.velbefen.buses.R.id.cardFooter) != null) row.performClick(); // the card is its header
        }
        TicketBookTest.fillPassenger(AppHarness.waitForFragment(activity, PassengerAddNewEditFragment.class), "Кузнецов");
        PersonalCabinetTest.waitOn(list, () -> list.isVisible() && texts(list.requireView()).contains("Кузнецов Иван"));
        // The edit replaces the surname rather than adding a second passenger.
        assertFalse(texts(list.requireView()).contains("Сидоров"));
        assertTrue(backendCall("GET", "passenger/list", cabinet.getAuthorizationManager().getAccessToken(), null).contains("Кузнецов"));
    }

    private static UserPassengersFragment openList(MainActivity activity) throws Exception {
        activity.navigationUtils.navigateTo(activity.getSupportFragmentManager(), UserPassengersFragment.Companion.newInstance());
        return AppHarness.waitForFragment(activity, UserPassengersFragment.class);
    }
}
