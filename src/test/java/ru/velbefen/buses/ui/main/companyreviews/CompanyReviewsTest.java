package ru.velbefen.buses.ui.main.companyreviews;

import static org.junit.Assert.assertEquals;
import static ru.velbefen.buses.AppHarness.waitFor;
import static ru.velbefen.buses.AppHarness.waitForFragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.velbefen.buses.AppHarness;
import ru.velbefen.buses.R;
import ru.velbefen.buses.swagger.model.City;
import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.main.tripslist.TripsListFragment;
import ru.velbefen.buses.ui.main.tripslist.recyclerview.TripsListTripHolder;

/** J11: a company's reviews, opened from the rating of a trip in the trips list. */
@RunWith(RobolectricTestRunner.class)
public class CompanyReviewsTest {

    @Test
    public void tripRatingOpensTheCompanysReviews() throws Exception {
        MainActivity activity = AppHarness.startMain();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        activity.searchTickets(new City().setKey("moscow").setName("Москва"), new City().setKey("spb").setName("Санкт-Петербург"),
                tomorrow.getTime());
        TripsListFragment tripsList = waitForFragment(activity, TripsListFragment.class);
        waitFor(() -> tripsList.getView() != null);
        RecyclerView trips = tripsList.requireView().findViewById(R.id.recyclerTripsList);
        waitFor(() -> trips.getAdapter() != null && trips.getAdapter().getItemCount() > 0);
        AppHarness.layout(trips);
        TripsListTripHolder trip = null;
        for (int i = 0; trip == null; i++) {
            if (trips.findViewHolderForAdapterPosition(i) instanceof TripsListTripHolder) {
                trip = (TripsListTripHolder) trips.findViewHolderForAdapterPosition(i);
            }
        }

        trip.itemView.findViewById(R.id.companyRatingLinearLayout).performClick();

        CompanyReviewsFragment reviews = waitForFragment(activity, CompanyReviewsFragment.class);
        waitFor(() -> reviews.getView() != null);
        RecyclerView rows = reviews.requireView().findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, rows.getVisibility());
    }

}
