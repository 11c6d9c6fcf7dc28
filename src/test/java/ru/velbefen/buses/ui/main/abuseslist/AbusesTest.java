/*
 * Signs in, sends a complaint from the trips list, and then finds it in the settings tab's
 * complaints list and in its details. The details are opened two ways: from the list, and by
 * starting MainActivity with the push extras for an answer. In both cases back must leave the list
 * showing. The helpers here (sending a complaint, waiting for laid-out rows, reading a row's text)
 * are also used by the company-reviews test.
 */
package ru.velbefen.buses.ui.main.abuseslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static ru.velbefen.buses.AppHarness.waitFor;
import static ru.velbefen.buses.AppHarness.waitForFragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.velbefen.buses.AppHarness;
import ru.velbefen.buses.R;
import ru.velbefen.buses.VelbefenApplication;
import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.main.abusedetails.AbuseDetailsFragment;
import ru.velbefen.buses.ui.main.settings.SettingsFragmentTest;
import ru.velbefen.buses.ui.main.tripslist.TripsListFragment;
import ru.velbefen.buses.ui.main.tripslist.TripsListTest;
import ru.velbefen.buses.utils.NetWorkUtils;
import unnamed.AuthSessionManager;
import unnamed.MessageDialogFragment;

/** The signed-in user's complaints (sent from the trips list) and the answers to them. */
@RunWith(RobolectricTestRunner.class)
public class AbusesTest {
    /**
     * The answer text both tests expect as the second row of a complaint's details: thanks, and a
     * promise to check the information and reply within 3 days.
     */
    private static final String ANSWER = "Спасибо! Мы проверим информацию и ответим в течение 3 дней.";

    /** Sends a complaint from the trips list's notice, as a user does. */
    static void sendComplaint(MainActivity activity, String comment) throws Exception {
        // The route and day are fixed: "moscow" to "spb", one day from today.
        TripsListFragment tripsList = TripsListTest.openTripsList(activity, "moscow", "spb", TripsListTest.daysFromToday(1));
        TripsListTest.sendComplaint(tripsList, "j35@example.com", comment);
        // Dismisses the message dialog the sent complaint leads to, so later taps reach the
        // screens beneath.
        waitForFragment(activity, MessageDialogFragment.class).dismissAllowingStateLoss();
    }

    public static RecyclerView shownRows(Fragment screen, int recyclerId) throws Exception {
        // Waits for the view first because requireView throws while the screen has none.
        waitFor(() -> screen.getView() != null);
        RecyclerView rows = screen.requireView().findViewById(recyclerId);
        // Returns only once the list has at least one row, so it cannot be used to confirm an
        // empty list.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // Lays the list out so its visible rows are bound; callers then read holders through
        // findViewHolderForAdapterPosition.
        AppHarness.layout(rows);
        return rows;
    }

    public static String text(View row, int id) {
        // The view with this id must be a TextView; any other type throws ClassCastException.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void sentComplaintIsListedItsAnswerShownAndBackReturnsToTheList() throws Exception {
        MainActivity activity = AppHarness.startMain();
        AppHarness.signIn(activity);
        sendComplaint(activity, "Автобус ушёл раньше времени");

        // third_text is the settings entry that opens the complaints list.
        SettingsFragmentTest.openSettingsTab(activity).requireView().findViewById(R.id.third_text).performClick();
        AbusesListFragment list = waitForFragment(activity, AbusesListFragment.class);
        RecyclerView abuses = shownRows(list, R.id.recyclerAbuses);
        // Exactly one complaint, the one just sent.
        assertEquals(1, abuses.getAdapter().getItemCount());
        View row = abuses.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Автобус ушёл раньше времени", text(row, R.id.textViewReviewComment));

        row.performClick();
        AbuseDetailsFragment details = waitForFragment(activity, AbuseDetailsFragment.class);
        RecyclerView answers = shownRows(details, R.id.recyclerAbuseAnswers);
        // Two rows in the details, with the answer expected as the second one, at position 1.
        assertEquals(2, answers.getAdapter().getItemCount());
        assertEquals(ANSWER, text(answers.findViewHolderForAdapterPosition(1).itemView, R.id.abuse_answer_body));

        activity.onBackPressed();
        AppHarness.idle();
        // The same list instance is checked after back, so back must pop the details and show the
        // list it covered, with its one row.
        assertNull("the complaint is still open", activity.getSupportFragmentManager().findFragmentByTag(AbuseDetailsFragment.class.getName()));
        assertTrue("the complaints list is not shown again", list.isVisible());
        assertEquals(1, abuses.getAdapter().getItemCount());
    }

    /**
     * The abuse_answer push tapped while no settings tab exists opens the complaints list with
     * the answered complaint over it; back shows the list.
     */
    @Test
    public void backFromAComplaintOpenedByItsPushShowsTheComplaintsList() throws Exception {
        MainActivity first = AppHarness.startMain();
        AppHarness.signIn(first);
        sendComplaint(first, "Водитель не взял багаж");
        // A NetWorkUtils made here is injected through the app component before its session and
        // APIs are used.
        NetWorkUtils net = new NetWorkUtils(first);
        VelbefenApplication.Companion.getAppComponent().injectNetWorkUtils(net);
        AuthSessionManager session = net.getAuthorizationManager();
        // Reads the user's complaints from the backend with the Firebase token, platform name,
        // version and access token, and keeps the first complaint's id as a long.
        long id = net.selectAbuseApi(false).getAbuses(session.getFirebaseToken(), NetWorkUtils.Companion.getPlatformName(),
                NetWorkUtils.Companion.getVersionInfo(), session.getAccessToken()).execute().body().get(0).getId().longValue();

        // A second MainActivity is started with the push's extras, the event name abuse_answer and
        // the complaint's id, and must open straight to that complaint's details.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(first, MainActivity.class).putExtra("event", "abuse_answer").putExtra("abuse_id", id)).setup().get();
        AbuseDetailsFragment details = waitForFragment(activity, AbuseDetailsFragment.class);
        assertEquals(ANSWER, text(shownRows(details, R.id.recyclerAbuseAnswers).findViewHolderForAdapterPosition(1).itemView,
                R.id.abuse_answer_body));

        activity.onBackPressed();
        AppHarness.idle();
        // The list is looked up only after back; waitForFragment does not care whether it existed
        // before the back press.
        AbusesListFragment list = waitForFragment(activity, AbusesListFragment.class);
        assertNull("the complaint is still open", activity.getSupportFragmentManager().findFragmentByTag(AbuseDetailsFragment.class.getName()));
        assertTrue("the complaints list is not shown", list.isVisible());
        assertEquals(1, shownRows(list, R.id.recyclerAbuses).getAdapter().getItemCount());
    }
}
