/*
 * Opens a trips list, finds the first row that holds a trip, and taps its company rating to open
 * the company's reviews; the rows come back loaded and laid out. One test only checks that the
 * reviews show. The other signs in, reports the first review, checks the confirmation, and finds
 * the complaint first in the settings tab's complaints list. That row must show the review's
 * comment and a trip line starting "Отзыв №" ("Review No.").
 */
package ru.velbefen.buses.ui.main.companyreviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.velbefen.buses.AppHarness.waitFor;
import static ru.velbefen.buses.AppHarness.waitForFragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.velbefen.buses.AppHarness;
import ru.velbefen.buses.R;
import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.main.abuseslist.AbusesListFragment;
import ru.velbefen.buses.ui.main.abuseslist.AbusesTest;
import ru.velbefen.buses.ui.main.settings.SettingsFragmentTest;
import ru.velbefen.buses.ui.main.tripslist.TripsListFragment;
import ru.velbefen.buses.ui.main.tripslist.TripsListTest;
import ru.velbefen.buses.ui.main.tripslist.recyclerview.TripsListTripHolder;
import unnamed.MessageDialogFragment;

/** A company's reviews, opened from the rating of a trip in the trips list; a complaint about one. */
@RunWith(RobolectricTestRunner.class)
public class CompanyReviewsTest {

    /** The reviews of the first trip's company, opened from its rating in the trips list, loaded. */
    static RecyclerView openReviews(MainActivity activity) throws Exception {
        TripsListFragment tripsList = TripsListTest.openTripsList(activity, "moscow", "spb", TripsListTest.daysFromToday(1));
        RecyclerView trips = tripsList.requireView().findViewById(R.id.recyclerTripsList);
        // Waits for at least one row and lays the list out so holders exist for the scan below.
        waitFor(() -> trips.getAdapter() != null && trips.getAdapter().getItemCount() > 0);
        AppHarness.layout(trips);
        TripsListTripHolder trip = null;
        // Scans positions from 0 and keeps the first whose holder is a trip row, passing over rows
        // of other holder types.
        for (int i = 0; trip == null; i++) {
            if (trips.findViewHolderForAdapterPosition(i) instanceof TripsListTripHolder) {
                trip = (TripsListTripHolder) trips.findViewHolderForAdapterPosition(i);
            }
        }

        // The rating block of the trip row is the tap target that opens the reviews.
        trip.itemView.findViewById(R.id.companyRatingLinearLayout).performClick();

        CompanyReviewsFragment reviews = waitForFragment(activity, CompanyReviewsFragment.class);
        // Uses the complaints tests' wait so the reviews come back with at least one row bound.
        return AbusesTest.shownRows(reviews, R.id.recyclerView);
    }

    @Test
    public void tripRatingOpensTheCompanysReviews() throws Exception {
        RecyclerView rows = openReviews(AppHarness.startMain());

        // A visible list with rows is all this test asks for.
        assertEquals(View.VISIBLE, rows.getVisibility());
    }

    /** The report button of a review sends a complaint about it, confirmed and then listed among the user's. */
    @Test
    public void complaintAboutAReviewIsConfirmedAndListed() throws Exception {
        MainActivity activity = AppHarness.startMain();
        AppHarness.signIn(activity);
        RecyclerView rows = openReviews(activity);

        // imageButtonAction on the first review row is the report button.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageButtonAction).performClick();
        // The complaint form is filled against the reviews screen, where the report was started.
        TripsListTest.fillComplaint(waitForFragment(activity, CompanyReviewsFragment.class), "j7@example.com", "Отзыв оскорбительный");

        // The shown message must equal the app's abuse_sent_message string as the activity
        // resolves it.
        assertEquals(activity.getString(R.string.abuse_sent_message), TripsListTest.shownMessage(activity));
        waitForFragment(activity, MessageDialogFragment.class).dismissAllowingStateLoss();
        SettingsFragmentTest.openSettingsTab(activity).requireView().findViewById(R.id.third_text).performClick();
        View complaint = AbusesTest.shownRows(waitForFragment(activity, AbusesListFragment.class), R.id.recyclerAbuses)
                .findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Отзыв оскорбительный", AbusesTest.text(complaint, R.id.textViewReviewComment));
        // For a complaint about a review, the trip line names the review instead; only the prefix
        // is checked, not the number after it.
        assertTrue(AbusesTest.text(complaint, R.id.textViewReviewTrip).startsWith("Отзыв №"));
    }

}
