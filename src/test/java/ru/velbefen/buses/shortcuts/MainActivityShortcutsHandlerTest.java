/*
 * Reads the dynamic shortcuts that a freshly set-up MainActivity publishes, takes the intent of
 * one by its id, and relaunches the app with that intent through AppHarness. Each test then checks
 * which bottom tab is current and waits for the screen the shortcut should open. The helper tears
 * its own activity down before returning, so only the shortcut intent carries into the launch
 * under test.
 */
package ru.velbefen.buses.shortcuts;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.velbefen.buses.AppHarness;
import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.main.orderslist.OrdersListFragment;
import ru.velbefen.buses.ui.main.ticketreturnfind.TicketReturnFindFragment;
import ru.velbefen.buses.utils.MainActivityNavigationUtils.Tab;

/** The launcher shortcuts MainActivity publishes, each tapped from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityShortcutsHandlerTest {
    @Test
    public void myOrdersShortcutOpensTheOrdersTab() throws Exception {
        MainActivity main = (MainActivity) AppHarness.launchAgain(shortcut("MY_ORDERS"));

        assertEquals(Tab.ORDERS_LIST, main.navigationUtils.getCurrentTab());
        AppHarness.waitForFragment(main, OrdersListFragment.class);
    }

    @Test
    public void ticketRefundShortcutOpensTheReturnTicketSearch() throws Exception {
        MainActivity main = (MainActivity) AppHarness.launchAgain(shortcut("TICKET_REFUND"));

        // The refund shortcut is expected to select the settings tab and then show the
        // return-ticket search inside it.
        assertEquals(Tab.SETTINGS, main.navigationUtils.getCurrentTab());
        AppHarness.waitForFragment(main, TicketReturnFindFragment.class);
    }

    /** The intent of the published shortcut with this id, as the launcher sends it when tapped. */
    private static Intent shortcut(String id) throws Exception {
        // setup() runs create, start and resume so the published shortcuts can be read; the
        // activity is then paused, stopped and destroyed so only the returned intent carries over.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        List<ShortcutInfo> shortcuts = main.get().getSystemService(ShortcutManager.class).getDynamicShortcuts();
        main.pause().stop().destroy();
        // Exactly two shortcuts are expected, so adding or dropping one fails both tests.
        assertEquals(2, shortcuts.size());
        for (ShortcutInfo shortcut : shortcuts) {
            if (shortcut.getId().equals(id)) {
                return shortcut.getIntent();
            }
        }
        // An id that is not published fails with its name instead of returning null.
        throw new AssertionError("no shortcut " + id);
    }
}
