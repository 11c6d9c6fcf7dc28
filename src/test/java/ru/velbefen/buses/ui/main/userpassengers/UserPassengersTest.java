package ru.velbefen.buses.ui.main.userpassengers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.velbefen.buses.AppHarness.waitFor;
import static ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetTest.backendCall;
import static ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetTest.texts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.velbefen.buses.AppHarness;
import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetFragment;
import ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetTest;

/** J32: the signed-in user's saved passengers, kept on the backend. */
@RunWith(RobolectricTestRunner.class)
public class UserPassengersTest {

    @Test
    public void savedPassengerIsListedAndRemoved() throws Exception {
        PersonalCabinetFragment cabinet = PersonalCabinetTest.openCabinet();
        PersonalCabinetTest.register(cabinet);
        String token = cabinet.getAuthorizationManager().getAccessToken();
        backendCall("PUT", "passenger/add", token, "{\"lastName\":\"Петров\",\"firstName\":\"Иван\","
                + "\"withoutPatronymic\":true,\"birthDate\":\"1990-05-01\",\"gender\":\"male\",\"citizenship\":1,"
                + "\"identityCardType\":1,\"identityCardNumber\":\"4510123456\"}");

        MainActivity activity = (MainActivity) cabinet.requireActivity();
        activity.navigationUtils.navigateTo(activity.getSupportFragmentManager(), UserPassengersFragment.Companion.newInstance());
        UserPassengersFragment list = AppHarness.waitForFragment(activity, UserPassengersFragment.class);
        PersonalCabinetTest.waitOn(list, () -> texts(list.requireView()).contains("Петров"));
        String card = texts(list.requireView());
        assertTrue(card, card.contains("Данные пассажира") && card.contains("Удалить"));

        list.requireView().findViewById(ru.velbefen.buses.R.id.cardFooter).performClick();
        waitFor(() -> PersonalCabinetTest.message(activity) != null);
        PersonalCabinetTest.pressMessageButton(activity, false);
        PersonalCabinetTest.waitOn(list, () -> !texts(list.requireView()).contains("Петров"));
        assertFalse(backendCall("GET", "passenger/list", token, null).contains("Петров"));
    }
}
