/*
 * Registers a new user, opens the notification switches from the cabinet's settings button, flips
 * the first switch and saves, then reads the profile back from the backend. The check expects the
 * first switch on screen and the first entry of boolProfileSettings to be the same setting. The
 * save is taken as finished once the saved toast appears, and only then is the backend read.
 */
package ru.velbefen.buses.ui.main.usersettings;

import static org.junit.Assert.assertEquals;
import static ru.velbefen.buses.AppHarness.waitFor;
import static ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetTest.backendCall;

import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ru.velbefen.buses.AppHarness;
import ru.velbefen.buses.R;
import ru.velbefen.buses.databinding.FragmentUserSettingsBinding;
import ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetFragment;
import ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetTest;
import unnamed.FragmentPersonalCabinetBinding;

/** The profile's notification switches, opened from the cabinet's settings button. */
@RunWith(RobolectricTestRunner.class)
public class UserSettingsTest {

    @Test
    public void switchedSettingIsSavedOnTheBackend() throws Exception {
        PersonalCabinetFragment cabinet = PersonalCabinetTest.openCabinet();
        PersonalCabinetTest.register(cabinet);
        FragmentPersonalCabinetBinding.bind(cabinet.requireView()).buttonSettings.performClick();
        UserSettingsFragment settings = AppHarness.waitForFragment(cabinet.requireActivity(), UserSettingsFragment.class);
        FragmentUserSettingsBinding ui = FragmentUserSettingsBinding.bind(settings.requireView());
        waitFor(() -> ui.recyclerUserSettings.getChildCount() > 0);
        SwitchCompat first = (SwitchCompat) ui.recyclerUserSettings.getChildAt(0);
        // The starting state is recorded so the check holds whatever the default value is.
        boolean before = first.isChecked();
        first.performClick();
        ui.saveButton.performClick();
        String saved = settings.getString(R.string.velbefen_settings_saved);
        // String.valueOf turns a missing toast's null text into "null", so the wait keeps polling
        // until the saved toast shows.
        waitFor(() -> saved.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        String token = cabinet.getAuthorizationManager().getAccessToken();
        JsonObject profile = JsonParser.parseString(backendCall("GET", "profile/info", token, null)).getAsJsonObject();
        // The backend must hold the opposite of the switch's starting state.
        assertEquals(!before, profile.getAsJsonArray("boolProfileSettings").get(0).getAsJsonObject().get("value").getAsBoolean());
    }
}
