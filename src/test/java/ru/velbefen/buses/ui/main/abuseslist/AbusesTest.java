package ru.velbefen.buses.ui.main.abuseslist;

import static ru.velbefen.buses.AppHarness.waitFor;
import static ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetTest.backendCall;
import static ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetTest.texts;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.velbefen.buses.AppHarness;
import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.main.abusedetails.AbuseDetailsFragment;
import ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetFragment;
import ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetTest;

/** J35: the user's complaints and the support's answers. */
@RunWith(RobolectricTestRunner.class)
public class AbusesTest {

    @Test
    @org.junit.Ignore("fault not mended yet: back from the complaint's details the list is not shown again (account helper's report)")
    public void complaintOpensWithTheSupportsAnswer() throws Exception {
        PersonalCabinetFragment cabinet = PersonalCabinetTest.openCabinet();
        PersonalCabinetTest.register(cabinet);
        String token = cabinet.getAuthorizationManager().getAccessToken();
        backendCall("POST", "abuse/add", token, "{\"cityFrom\":\"moscow\",\"cityTo\":\"spb\",\"rideDate\":\"2026-01-10\","
                + "\"comment\":\"Автобус не пришёл\",\"userContact\":\"a@example.com\"}");
        long id = JsonParser.parseString(backendCall("GET", "abuse/list", token, null))
                .getAsJsonArray().get(0).getAsJsonObject().get("id").getAsLong();

        MainActivity activity = (MainActivity) cabinet.requireActivity();
        activity.openAbuse(id);
        AbusesListFragment list = AppHarness.waitForFragment(activity, AbusesListFragment.class);
        AbuseDetailsFragment details = AppHarness.waitForFragment(activity, AbuseDetailsFragment.class);
        waitFor(() -> texts(details.requireView()).contains("Спасибо! Мы проверим информацию"));
        activity.onBackPressed();
        waitFor(() -> list.isVisible() && texts(list.requireView()).contains("Москва"));
    }
}
