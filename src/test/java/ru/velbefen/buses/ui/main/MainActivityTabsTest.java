/*
 * Starts MainActivity online and taps each bottom tab by the view whose id is the tab's title
 * resource. After each tap it checks the current tab, that the tab's fragment (tagged with its
 * class name) is visible, and that no visible text contains "Fragment". The chat tab shows no
 * fragment; instead the test polls the started intents for the chat page. Tapping the search tab
 * last checks that the first screen comes back.
 */
package ru.velbefen.buses.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.velbefen.buses.AppHarness;
import ru.velbefen.buses.ui.main.orderslist.OrdersListFragment;
import ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetFragment;
import ru.velbefen.buses.ui.main.search.SearchFragment;
import ru.velbefen.buses.ui.main.settings.SettingsFragment;
import ru.velbefen.buses.utils.MainActivityNavigationUtils.Tab;

/** MainActivity's bottom tabs, each tapped in turn; none shows a class name for a title. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTabsTest {
    @Test
    public void eachBottomTabShowsItsScreenAndTheChatTabOpensTheChat() throws Exception {
        AppHarness.networkAvailable();
        MainActivity main = AppHarness.startMain();
        assertShown(main, Tab.SEARCH, SearchFragment.class);

        tap(main, Tab.ORDERS_LIST);
        assertShown(main, Tab.ORDERS_LIST, OrdersListFragment.class);
        tap(main, Tab.PERSONAL_CABINET);
        assertShown(main, Tab.PERSONAL_CABINET, PersonalCabinetFragment.class);
        tap(main, Tab.SETTINGS);
        assertShown(main, Tab.SETTINGS, SettingsFragment.class);

        // The chat tab asks the backend for the Chatra key and opens the chat page in the browser.
        tap(main, Tab.CHAT);
        assertEquals(Tab.CHAT, main.navigationUtils.getCurrentTab());
        AppHarness.waitFor(() -> {
            Intent started = shadowOf(main).getNextStartedActivity();
            // getNextStartedActivity removes each intent it returns, so every poll looks at the
            // next one; String.valueOf turns a missing data string into "null" instead of
            // throwing.
            return started != null && String.valueOf(started.getDataString()).contains("/v0.1/chat/chatra-view/key-");
        });

        tap(main, Tab.SEARCH);
        assertShown(main, Tab.SEARCH, SearchFragment.class);
    }

    private static void tap(MainActivity main, Tab tab) throws Exception {
        // The tab's title resource is also used as the id of its clickable view.
        main.findViewById(tab.getTitleRes()).performClick();
        AppHarness.refreshesDone();
    }

    private static void assertShown(MainActivity main, Tab tab, Class<? extends Fragment> screen) {
        assertEquals(tab, main.navigationUtils.getCurrentTab());
        // Screens are found by a tag equal to their class's full name, so a screen added under any
        // other tag would not be found.
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(screen.getName());
        assertTrue(screen.getSimpleName() + " is not shown", fragment != null && fragment.isVisible());
        // The toolbar carries the screen's own title text, not the screen's class name.
        ArrayList<View> classNames = new ArrayList<>();
        // findViewsWithText matches every view whose text contains the word, ignoring case, so
        // "fragment" anywhere in the window fails the check.
        main.getWindow().getDecorView().findViewsWithText(classNames, "Fragment", View.FIND_VIEWS_WITH_TEXT);
        assertTrue("a class name stands on " + screen.getSimpleName(), classNames.isEmpty());
    }
}
