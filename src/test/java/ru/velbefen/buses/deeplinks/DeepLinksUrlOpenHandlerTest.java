/*
 * Hands site links to the app as browser VIEW intents through AppHarness.launchAgain and checks
 * which MainActivity screen each one reaches. Each test waits for the target fragment with
 * AppHarness.waitForFragment, then reads what the link put into it (city slugs, date, order id)
 * and which bottom tab is selected. Schedule links carry two city slugs joined by a dash and an
 * optional date query, which arrives as a Date at UTC midnight.
 */
package ru.velbefen.buses.deeplinks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Spinner;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.velbefen.buses.AppHarness;
import ru.velbefen.buses.R;
import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.main.orderdetails.OrderDetailsFragment;
import ru.velbefen.buses.ui.main.ticketreturnfind.TicketReturnFindFragment;
import ru.velbefen.buses.ui.main.tripdetails.TripDetailsFragment;
import ru.velbefen.buses.ui.main.tripslist.TripsListFragment;
import ru.velbefen.buses.utils.MainActivityNavigationUtils.Tab;

/** Links of the site opened in the app: schedule, refund, cart order and order info. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinksUrlOpenHandlerTest {
    /**
     * Taken from the UTC calendar so that it matches the UTC-midnight Date the schedule test
     * expects back in EXTRA_DATE.
     */
    private static final LocalDate IN_THREE_DAYS = LocalDate.now(ZoneOffset.UTC).plusDays(3);

    @Test
    public void scheduleLinkOpensTheTripsListOfItsCitiesAndDate() throws Exception {
        MainActivity main = open("/schedule/moscow-spb?date=" + IN_THREE_DAYS);

        // The path segment "moscow-spb" is expected to be split at its dash into the from and to
        // city slugs.
        Bundle args = AppHarness.waitForFragment(main, TripsListFragment.class).getArguments();
        assertEquals(Tab.SEARCH, main.navigationUtils.getCurrentTab());
        assertEquals("moscow", args.getString("EXTRA_CITY_FROM_KEY"));
        assertEquals("spb", args.getString("EXTRA_CITY_TO_KEY"));
        // The ISO date of the link must come back as midnight UTC of that same day, not local
        // midnight.
        assertEquals(Date.from(IN_THREE_DAYS.atStartOfDay(ZoneOffset.UTC).toInstant()), args.getSerializable("EXTRA_DATE"));
    }

    @Test
    public void aPastDateInAScheduleLinkIsDropped() throws Exception {
        // Yesterday's date: the trips list still opens, but with no date argument.
        MainActivity main = open("/schedule/moscow-spb?date=" + LocalDate.now(ZoneOffset.UTC).minusDays(1));

        assertNull(AppHarness.waitForFragment(main, TripsListFragment.class).getArguments().getSerializable("EXTRA_DATE"));
    }

    @Test
    public void scheduleLinkWithItsIdsOpensTheTrip() throws Exception {
        // Route 1 (Moscow - St Petersburg), stops 101 and 103, departure 1001.
        MainActivity main = open("/schedule/moscow-spb/1/101/103/1001?date=" + IN_THREE_DAYS);

        // Reaching the trip screen is the whole check; its contents are not inspected.
        AppHarness.waitForFragment(main, TripDetailsFragment.class);
    }

    @Test
    public void refundLinkOpensTheReturnTicketSearch() throws Exception {
        MainActivity main = open("/refund/");

        TicketReturnFindFragment find = AppHarness.waitForFragment(main, TicketReturnFindFragment.class);
        // A refund link switches to the settings tab, not the search tab.
        assertEquals(Tab.SETTINGS, main.navigationUtils.getCurrentTab());
        // The form is filled with the backend's refund reasons.
        Spinner reasons = find.requireView().findViewById(R.id.spinnerRefundReasons);
        // The reasons arrive from the backend after the screen opens, so the test polls until the
        // adapter holds at least one instead of asserting at once.
        AppHarness.waitFor(() -> reasons.getAdapter() != null && reasons.getAdapter().getCount() > 0);
    }

    @Test
    public void orderInfoLinkOpensTheOrderWithoutTheDashes() throws Exception {
        MainActivity main = open("/order/info/123-456");

        // "123-456" loses its dash and becomes order id 123456, shown under the orders-list tab.
        assertEquals(123456L, AppHarness.waitForFragment(main, OrderDetailsFragment.class).currentOrderId());
        assertEquals(Tab.ORDERS_LIST, main.navigationUtils.getCurrentTab());
    }

    @Test
    public void cartOrderLinkOpensTheOrder() throws Exception {
        MainActivity main = open("/cart/order/777/");

        // The trailing slash of the cart path does not stop 777 from being read as the order id.
        assertEquals(777L, AppHarness.waitForFragment(main, OrderDetailsFragment.class).currentOrderId());
    }

    /** The link as a browser hands it to the app (LaunchActivity), on a later start. */
    private static MainActivity open(String path) throws Exception {
        // The cast fails with ClassCastException if a link lands on any activity other than
        // MainActivity.
        return (MainActivity) AppHarness.launchAgain(new Intent(Intent.ACTION_VIEW, Uri.parse("https://buses.test" + path)));
    }
}
