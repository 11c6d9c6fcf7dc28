/*
 * Registers a user through the personal cabinet helpers, creates a sale subscription directly on
 * the backend with that user's access token, then opens the subscriptions screen and removes the
 * subscription from there. The helpers come from PersonalCabinetTest: backendCall sends raw
 * requests, texts reads what a view shows, waitOn polls a fragment, and message and
 * pressMessageButton handle the confirmation prompt.
 */
package ru.velbefen.buses.ui.main.salesubscriptions;

import static org.junit.Assert.assertEquals;
import static ru.velbefen.buses.AppHarness.waitFor;
import static ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetTest.backendCall;
import static ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetTest.texts;

import com.google.gson.JsonParser;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.velbefen.buses.AppHarness;
import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetFragment;
import ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetTest;

/** The user's subscriptions to ticket sales, listed and removed. */
@RunWith(RobolectricTestRunner.class)
public class SaleSubscriptionsTest {

    @Test
    public void subscriptionIsListedAndRemovedAfterConfirming() throws Exception {
        PersonalCabinetFragment cabinet = PersonalCabinetTest.openCabinet();
        PersonalCabinetTest.register(cabinet);
        String token = cabinet.getAuthorizationManager().getAccessToken();
        // The date is thirty days after today, so the subscription stays in the future whenever
        // the test runs.
        backendCall("POST", "subscription/sale", token,
                "{\"cityFrom\":\"moscow\",\"cityTo\":\"spb\",\"date\":\"" + LocalDate.now().plusDays(30) + "\"}");
        // The freshly registered user has only this subscription, so element 0 of the list is it,
        // and its id is what the delete call takes.
        int id = JsonParser.parseString(backendCall("GET", "subscription/sale-list", token, null))
                .getAsJsonArray().get(0).getAsJsonObject().get("id").getAsInt();

        MainActivity activity = (MainActivity) cabinet.requireActivity();
        activity.navigationUtils.navigateTo(activity.getSupportFragmentManager(), SaleSubscriptionsFragment.Companion.create());
        SaleSubscriptionsFragment list = AppHarness.waitForFragment(activity, SaleSubscriptionsFragment.class);
        PersonalCabinetTest.waitOn(list, () -> texts(list.requireView()).contains("Москва"));

        // Deleting first shows a message, and the row is expected to stay until pressMessageButton
        // answers it.
        list.onDeleteClick(id);
        waitFor(() -> PersonalCabinetTest.message(activity) != null);
        PersonalCabinetTest.pressMessageButton(activity, false);
        PersonalCabinetTest.waitOn(list, () -> !texts(list.requireView()).contains("Москва"));
        // An empty JSON array from the backend shows that the removal reached the server and not
        // just the screen.
        assertEquals("[]", backendCall("GET", "subscription/sale-list", token, null));
    }
}
