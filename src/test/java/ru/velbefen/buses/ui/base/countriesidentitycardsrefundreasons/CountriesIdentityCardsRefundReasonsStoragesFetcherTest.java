/*
 * Opens the settings tab and checks that the refund-reasons date is still unset. It then taps the
 * entry that opens the return-ticket search and waits for that date to be stamped. The countries
 * date and the contents of the country, identity-card-type and refund-reason storages are then
 * checked through new storage objects.
 */
package ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.velbefen.buses.AppHarness;
import ru.velbefen.buses.R;
import ru.velbefen.buses.realm.realmstorages.CountryStorage;
import ru.velbefen.buses.realm.realmstorages.IdentityCardTypeStorage;
import ru.velbefen.buses.realm.realmstorages.RefundReasonsStorage;
import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.main.settings.SettingsFragment;
import ru.velbefen.buses.ui.main.settings.SettingsFragmentTest;
import ru.velbefen.buses.ui.main.ticketreturnfind.TicketReturnFindFragment;
import unnamed.LifecycleHandler;
import unnamed.PreferenceStore;

/**
 * The reference data cache: the first screen that needs countries, identity-card types and
 * refund reasons (here the return-ticket search of the settings tab) loads them from the backend
 * into their storages and stamps both update dates.
 */
@RunWith(RobolectricTestRunner.class)
public class CountriesIdentityCardsRefundReasonsStoragesFetcherTest {

    @Before
    public void onlineWithoutHttpCache() throws Exception {
        AppHarness.networkAvailable();
        AppHarness.clearHttpCache();
    }

    @Test
    public void returnTicketSearchFillsTheReferenceStoragesAndStampsTheirDates() throws Exception {
        MainActivity activity = AppHarness.startMain();
        SettingsFragment settings = SettingsFragmentTest.openSettingsTab(activity);
        PreferenceStore preferences = new PreferenceStore(activity);
        // The unset date shows that the later stamp comes from this test's tap and not from
        // startup.
        assertEquals(null, preferences.getRefundReasonsUpdatedDate());

        settings.requireView().findViewById(R.id.first_text).performClick();
        AppHarness.waitForFragment(activity, TicketReturnFindFragment.class);
        // The refund-reasons date is the only thing waited for; the countries date is asserted
        // afterwards with no wait of its own.
        AppHarness.waitFor(() -> preferences.getRefundReasonsUpdatedDate() != null);

        assertNotNull(preferences.getCountriesIdentityCardsUpdatedDate());
        LifecycleHandler lifecycle = new LifecycleHandler();
        // More than one country and card type is enough, while the refund reasons must number
        // exactly four.
        assertTrue(new CountryStorage(lifecycle).getAllRealmObjects().size() > 1);
        assertTrue(new IdentityCardTypeStorage(lifecycle).getAllRealmObjects().size() > 1);
        assertEquals(4, new RefundReasonsStorage(lifecycle).getAllRealmObjects().size());
    }
}
