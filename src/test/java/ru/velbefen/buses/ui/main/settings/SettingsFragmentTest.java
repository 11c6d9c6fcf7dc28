/*
 * Robolectric tests that drive the settings tab of MainActivity end to end. Each test starts the
 * app through AppHarness, reaches the tab with openSettingsTab and taps a row. It then checks the
 * row texts, the stored PreferenceStore values, the fragment that opens or the intent that is
 * started. openSettingsTab and valueOf are public static so other test classes can reach the same
 * screen. nextOpenedUri collects the next started activity that carries a URI. The @Before method
 * runs before every test, so each one begins with the network reported available and the HTTP
 * cache cleared.
 */
package ru.velbefen.buses.ui.main.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ru.velbefen.buses.AppHarness;
import ru.velbefen.buses.R;
import ru.velbefen.buses.model.AppThemeMode;
import ru.velbefen.buses.model.BrowserType;
import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.main.abuseslist.AbusesListFragment;
import ru.velbefen.buses.ui.main.phonescall.PhonesCallDialog;
import ru.velbefen.buses.ui.main.ticketreturnfind.TicketReturnFindFragment;
import ru.velbefen.buses.utils.MainActivityNavigationUtils.Tab;
import unnamed.AppThemeModeDialogFragment;
import unnamed.BrowserTypeChooseDialog;
import unnamed.DateUtils;
import unnamed.PreferenceStore;

/**
 * The settings tab with the support rows it offers: app theme, browser type, the
 * support chat (also the chat tab) and the update row shown 30 days after install, filled from
 * the backend's document/all answer. The host row stays hidden: the build type is fixed.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    /**
     * The pattern is used with String.matches, so it has to cover the whole URI. The escaped dots
     * match literal dots, ".*" accepts any host suffix after "mobile-api.", and "key-\\w+" needs
     * at least one word character after "key-" with nothing following them.
     */
    private static final String CHAT_PAGE = "https://mobile-api\\..*/v0\\.1/chat/chatra-view/key-\\w+";

    @Before
    public void onlineWithoutHttpCache() throws Exception {
        AppHarness.networkAvailable();
        AppHarness.clearHttpCache();
    }

    /** Starts the app, taps the settings tab and waits until the backend's support data is shown. */
    public static SettingsFragment openSettingsTab(MainActivity activity) throws Exception {
        BottomNavigationView navigation = activity.findViewById(R.id.bottomNavigationView);
        // The tab is chosen by its menu item id, and Tab.SETTINGS.getTitleRes() is passed as that
        // id, so the navigation menu items must use the tabs' title resources as their ids.
        navigation.setSelectedItemId(Tab.SETTINGS.getTitleRes());
        // The fragment is awaited before the header check because requireView throws
        // IllegalStateException while the fragment has no view.
        SettingsFragment settings = AppHarness.waitForFragment(activity, SettingsFragment.class);
        AppHarness.waitFor(() -> settings.requireView().findViewById(R.id.header_layout).getVisibility() == View.VISIBLE);
        return settings;
    }

    public static String valueOf(SettingsFragment settings, int rowId) {
        // Each row is its own layout with a child valueView, so the search starts from the row; a
        // search for valueView from the fragment root would return the first valueView in the tree
        // whatever rowId is.
        View row = settings.requireView().findViewById(rowId);
        return ((TextView) row.findViewById(R.id.valueView)).getText().toString();
    }

    /**
     * Checks the support e-mail, the version text, the document count and the hidden rows, then
     * two row taps: the phone row opens a child dialog and first_text leads to the ticket-return
     * search.
     */
    @Test
    public void settingsTabShowsSupportContactsVersionAndDocuments() throws Exception {
        MainActivity activity = AppHarness.startMain();
        SettingsFragment settings = openSettingsTab(activity);
        View view = settings.requireView();

        assertEquals("support@buses.test", valueOf(settings, R.id.second_info));
        assertEquals("Версия: 3.2", ((TextView) view.findViewById(R.id.title_text)).getText().toString());
        // Four documents are expected, and the document tests rely on the same order, with the
        // link document at adapter position 3. The checks below use isShown rather than
        // getVisibility because isShown is also false when any ancestor is not VISIBLE.
        assertEquals(4, ((RecyclerView) view.findViewById(R.id.list)).getAdapter().getItemCount());
        // The debug rows (host, access token) stay hidden: the build type is fixed to release.
        assertFalse(view.findViewById(R.id.fifth_text).isShown());
        assertFalse(view.findViewById(R.id.last_text).isShown());
        // Installed today: the update row waits for 30 days.
        assertFalse(view.findViewById(R.id.last_info).isShown());

        view.findViewById(R.id.empty_info).performClick();
        // The dialog is searched in the settings fragment's child fragment manager, not the
        // activity's, under its class name as tag, and only after AppHarness.idle() has run.
        AppHarness.idle();
        PhonesCallDialog phones = (PhonesCallDialog) settings.getChildFragmentManager()
                .findFragmentByTag(PhonesCallDialog.class.getName());
        assertNotNull("the support phones dialog did not open", phones);

        view.findViewById(R.id.first_text).performClick();
        // Only the arrival of TicketReturnFindFragment is checked here, not its content.
        AppHarness.waitForFragment(activity, TicketReturnFindFragment.class);
    }

    /** The next activity started with a URI (the first start also asks for the notification permission). */
    static String nextOpenedUri(MainActivity activity) throws Exception {
        // A one-element array is used because the lambda can only capture effectively final
        // locals; the slot keeps the found URI between polls.
        String[] opened = new String[1];
        AppHarness.waitFor(() -> {
            // Each getNextStartedActivity call takes the returned intent off the shadow's queue.
            // Intents with no data string, such as the permission request, are therefore consumed
            // and skipped, and polling goes on until one with a URI turns up.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getDataString() != null) {
                opened[0] = next.getDataString();
            }
            return opened[0] != null;
        });
        return opened[0];
    }

    /**
     * Sets the stored install date 45 days back, starts the app, and expects the update row to be
     * shown and to open the store page of this package.
     */
    @Test
    public void updateRowAppearsMonthsAfterInstallAndOpensTheStorePage() throws Exception {
        Calendar installed = Calendar.getInstance();
        // 45 days before now is past the 30-day wait for the update row, so the row must be
        // visible; the first test, with an install date of today, expects it hidden.
        installed.add(Calendar.DAY_OF_YEAR, -45);
        // The date is written straight into the "preferences" SharedPreferences file under
        // PREFS_INSTALL_DATE, in the form DateUtils.Companion.formatRuDate gives. commit writes
        // synchronously, so the value is stored before startMain runs.
        RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
                .putString("PREFS_INSTALL_DATE", DateUtils.Companion.formatRuDate(installed.getTime())).commit();
        MainActivity activity = AppHarness.startMain();
        SettingsFragment settings = openSettingsTab(activity);

        View update = settings.requireView().findViewById(R.id.last_info);
        assertTrue(update.isShown());
        update.performClick();

        // startsWith leaves room for any text after the package name in the market URI.
        assertTrue(nextOpenedUri(activity).startsWith("market://details?id=" + activity.getPackageName()));
    }

    @Test
    public void themeChosenInTheDialogIsStoredAndShownOnTheSettingsRow() throws Exception {
        MainActivity activity = AppHarness.startMain();
        SettingsFragment settings = openSettingsTab(activity);
        // The TextView reference is taken once and read again after Apply, so both assertions look
        // at the same view instance.
        TextView themeRow = settings.requireView().findViewById(R.id.third_info).findViewById(R.id.valueView);
        assertEquals("Тема оформления: Светлая", themeRow.getText().toString());

        settings.requireView().findViewById(R.id.third_info).performClick();
        AppThemeModeDialogFragment dialog = AppHarness.waitForFragment(activity, AppThemeModeDialogFragment.class);
        View dialogView = dialog.requireView();
        ((RadioGroup) dialogView.findViewById(R.id.radioGroupAppThemeMode)).check(R.id.radioAppThemeDark);
        // Checking radioAppThemeDark only selects it in the group; the stored mode is checked
        // after buttonApply is tapped.
        dialogView.findViewById(R.id.buttonApply).performClick();

        // The row is updated before the activity is recreated in the new theme.
        assertEquals("Тема оформления: Тёмная", themeRow.getText().toString());
        assertEquals(AppThemeMode.DARK, new PreferenceStore(activity).getAppThemeMode());
        // The window's decor background is cast to ColorDrawable, so the dark theme is expected to
        // give a plain colour background. A luminance under 0.1 means close to black, and the
        // colour in hex serves as the failure message.
        int background = ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor();
        assertTrue(Integer.toHexString(background), Color.luminance(background) < 0.1f);
    }

    @Test
    public void browserTypeChoiceIsStoredAndChangesTheSupportRowText() throws Exception {
        MainActivity activity = AppHarness.startMain();
        SettingsFragment settings = openSettingsTab(activity);
        // With the default browser type, the row text names the built-in browser.
        assertTrue(valueOf(settings, R.id.fourth_info).contains("во встроенном браузере."));

        settings.requireView().findViewById(R.id.fourth_info).performClick();
        AppHarness.waitForFragment(activity, BrowserTypeChooseDialog.class);
        // ShadowDialog.getLatestDialog returns the dialog shown last, here an androidx
        // AlertDialog. android.app.AlertDialog is only used for its BUTTON_POSITIVE constant,
        // which has the same value.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // List position 1, the second entry, is the external browser, as the stored value checked
        // below shows; the position is also passed as the row id.
        dialog.getListView().performItemClick(null, 1, 1);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHarness.idle();

        assertEquals(BrowserType.EXTERNAL_BROWSER, new PreferenceStore(activity).getBrowserType());
        assertTrue(valueOf(settings, R.id.fourth_info).contains("во внешнем браузере."));
    }

    /**
     * A row that starts another activity (sharing the app, a document of type link) holds the
     * screen's click lock; once the app is in front again, the rows take taps.
     */
    @Test
    public void afterSharingTheAppOrOpeningALinkDocumentARowOpensItsScreen() throws Exception {
        // The backend is started here and MainActivity is built through an ActivityController
        // instead of startMain, so the test can pause and resume it. setup() takes it through
        // create, start and resume before the network is reported available.
        AppHarness.startBackend();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AppHarness.networkAvailable();
        SettingsFragment settings = openSettingsTab(main.get());

        settings.requireView().findViewById(R.id.fourth_text).performClick();
        // The share row starts a chooser intent, so the first started activity carries
        // ACTION_CHOOSER.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main.get()).getNextStartedActivity().getAction());
        // The share sheet closes: the app is in front again.
        main.pause().resume();
        RecyclerView documents = settings.requireView().findViewById(R.id.list);
        // findViewHolderForAdapterPosition returns null for a position without a laid-out view, so
        // the list is laid out before row 3, the link document, is tapped.
        AppHarness.layout(documents);
        documents.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertTrue(nextOpenedUri(main.get()).endsWith("/docs/rules"));
        // A second pause and resume brings the app to the front after the browser, so the abuses
        // row below takes its tap.
        main.pause().resume();

        settings.requireView().findViewById(R.id.third_text).performClick();
        AppHarness.waitForFragment(main.get(), AbusesListFragment.class);
    }

    @Test
    public void chatRowOpensTheChatPageOfTheKeyTheBackendGave() throws Exception {
        MainActivity activity = AppHarness.startMain();
        SettingsFragment settings = openSettingsTab(activity);

        // first_info is the chat row, and the URI it opens must fit CHAT_PAGE, key included.
        settings.requireView().findViewById(R.id.first_info).performClick();

        assertTrue(nextOpenedUri(activity).matches(CHAT_PAGE));
    }

    @Test
    public void chatTabOpensTheChatPage() throws Exception {
        MainActivity activity = AppHarness.startMain();
        // The chat page is reached from the bottom navigation directly, with
        // AppHarness.refreshesDone() awaited first instead of the settings header.
        AppHarness.refreshesDone();
        BottomNavigationView navigation = activity.findViewById(R.id.bottomNavigationView);
        navigation.setSelectedItemId(Tab.CHAT.getTitleRes());

        assertTrue(nextOpenedUri(activity).matches(CHAT_PAGE));
    }
}
