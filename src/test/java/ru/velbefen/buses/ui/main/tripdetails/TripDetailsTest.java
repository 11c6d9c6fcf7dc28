/*
 * Drives the app under Robolectric from a Moscow to Saint Petersburg search for tomorrow to the
 * details screen of a trip, then checks what that screen shows and the route map it opens.
 * openTomorrowsMoscowSpbTrip is the shared path: it asks MainActivity for the search, waits for
 * the trips list to load and lay out, taps the first trip row and returns only once the main price
 * is shown. Each test starts MainActivity itself before calling it. The expected values are fixed
 * data from the backend: a price starting with 2450 and a route with three stop markers, one of
 * them at latitude 56.8356.
 */
package ru.velbefen.buses.ui.main.tripdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static ru.velbefen.buses.AppHarness.waitFor;
import static ru.velbefen.buses.AppHarness.waitForFragment;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.velbefen.buses.AppHarness;
import ru.velbefen.buses.R;
import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.main.route.RouteFragment;
import unnamed.RouteBottomSheetBinding;
import unnamed.RouteBottomSheetDialogFragment;

/** Trip details and its route on the map, opened by tapping a trip of the trips list. */
@RunWith(RobolectricTestRunner.class)
public class TripDetailsTest {

    static TripDetailsFragment openTomorrowsMoscowSpbTrip(MainActivity activity) throws Exception {
        Calendar tomorrow = Calendar.getInstance();
        // Tomorrow by the device clock, keeping the current time of day; the first test recomputes
        // it the same way for its subtitle check.
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        activity.searchTickets(new ru.velbefen.buses.swagger.model.City().setKey("moscow").setName("Москва"),
                new ru.velbefen.buses.swagger.model.City().setKey("spb").setName("Санкт-Петербург"), tomorrow.getTime());
        ru.velbefen.buses.ui.main.tripslist.TripsListFragment tripsList =
                waitForFragment(activity, ru.velbefen.buses.ui.main.tripslist.TripsListFragment.class);
        waitFor(() -> tripsList.getView() != null);
        androidx.recyclerview.widget.RecyclerView trips = tripsList.requireView().findViewById(R.id.recyclerTripsList);
        waitFor(() -> trips.getAdapter() != null && trips.getAdapter().getItemCount() > 0);
        // Without a layout pass, findViewHolderForAdapterPosition returns null for every position
        // and the loop below would tap nothing.
        AppHarness.layout(trips);
        // Rows that are not TripsListTripHolder are skipped, so a non-trip row at the top is never
        // tapped; only the first trip row is clicked.
        for (int i = 0; i < trips.getAdapter().getItemCount(); i++) {
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = trips.findViewHolderForAdapterPosition(i);
            if (holder instanceof ru.velbefen.buses.ui.main.tripslist.recyclerview.TripsListTripHolder) {
                holder.itemView.performClick();
                break;
            }
        }
        TripDetailsFragment details = waitForFragment(activity, TripDetailsFragment.class);
        // The details load asynchronously, so the price view must be both visible and non-empty
        // before the screen is handed back.
        waitFor(() -> details.getView() != null
                && details.requireView().findViewById(R.id.textViewPriceMain).getVisibility() == View.VISIBLE
                && ((TextView) details.requireView().findViewById(R.id.textViewPriceMain)).length() > 0);
        return details;
    }


    @Test
    public void tappedTripShowsItsDeparturePriceAndBookButton() throws Exception {
        MainActivity activity = AppHarness.startMain();
        TripDetailsFragment details = openTomorrowsMoscowSpbTrip(activity);

        String price = ((TextView) details.requireView().findViewById(R.id.textViewPriceMain)).getText().toString();
        // Strips every non-digit and keeps the first four digits, so a formatted price such as "2
        // 450 ₽" gives "2450"; a price with fewer than four digits makes substring throw.
        assertEquals("2450", price.replaceAll("\\D", "").substring(0, 4));
        assertEquals(View.VISIBLE, details.requireView().findViewById(R.id.buttonBook).getVisibility());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        String subtitle = ((TextView) details.requireView().findViewById(R.id.toolbarSubtitle)).getText().toString();
        // The subtitle is passed as the failure message so a mismatch shows the actual text; the
        // date is tomorrow formatted dd.MM.yyyy and the time is only checked as two pairs of
        // digits.
        assertTrue(subtitle, subtitle.matches("Отправление " + new SimpleDateFormat("dd.MM.yyyy").format(tomorrow.getTime()) + " в \\d\\d:\\d\\d"));
    }

    /** The route drawn with a marker per stop; a tapped marker opens the sheet of that stop. */
    @Test
    public void distanceOpensTheRouteDrawnOnTheMap() throws Exception {
        MainActivity activity = AppHarness.startMain();
        TripDetailsFragment details = openTomorrowsMoscowSpbTrip(activity);

        details.requireView().findViewById(R.id.distanceView).performClick();
        RouteFragment route = waitForFragment(activity, RouteFragment.class);
        waitFor(() -> route.getView() != null);
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        ((SupportMapFragment) route.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(map::set);
        // A drawn polyline shows that the route has been loaded onto the map, not just that the
        // map is ready.
        waitFor(() -> map.get() != null && !map.get().getPolylines().isEmpty());
        // The cluster renderer adds the station markers afterwards, from its own thread.
        waitFor(() -> !map.get().getMarkers().isEmpty());

        assertFalse(map.get().getPolylines().get(0).getPoints().isEmpty());
        // One marker per stop of the route.
        assertEquals(3, map.get().getMarkers().size());

        // The marker is picked by exact latitude, so the backend's coordinate must match this
        // literal exactly; orElseThrow fails the test if no marker has it.
        Marker tver = map.get().getMarkers().stream().filter(m -> m.getPosition().latitude == 56.8356).findFirst().orElseThrow();
        assertTrue(map.get().clickMarker(tver));
        AppHarness.idle();
        RouteBottomSheetDialogFragment sheet = (RouteBottomSheetDialogFragment)
                route.getChildFragmentManager().findFragmentByTag(RouteBottomSheetDialogFragment.class.getName());
        assertNotNull("the stop's sheet is not shown", sheet);
        RouteBottomSheetBinding stop = RouteBottomSheetBinding.bind(sheet.requireView());
        assertEquals("Тверь", stop.cityView.getText().toString());
        assertEquals("Автовокзал Тверь, ул. Коминтерна, 9, 2", stop.addressView.getText().toString());
    }
}
