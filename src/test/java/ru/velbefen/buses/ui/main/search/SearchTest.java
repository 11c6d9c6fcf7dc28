/*
 * Exercises the search tab from a fresh start of the main activity: a search with both cities,
 * picking a departure in the city sheet, choosing a date in the calendar, the nearest-order card
 * and the direction history. Loading and navigation finish asynchronously, so each step waits for
 * the view state it needs with waitFor or waitForFragment. layout runs before
 * findViewHolderForAdapterPosition, because a RecyclerView creates view holders only after a
 * layout pass and the lookup returns null before that. The private text helper reads a TextView's
 * content from a row.
 */
package ru.velbefen.buses.ui.main.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static ru.velbefen.buses.AppHarness.waitFor;
import static ru.velbefen.buses.AppHarness.waitForFragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.velbefen.buses.AppHarness;
import ru.velbefen.buses.R;
import ru.velbefen.buses.swagger.model.City;
import ru.velbefen.buses.ui.components.DateTabsView;
import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.main.citysearch.CitySearchBottomSheetDialog;
import ru.velbefen.buses.ui.main.orderdetails.OrderDetailsFragment;
import ru.velbefen.buses.ui.main.orderdetails.Orders;
import ru.velbefen.buses.ui.main.tripslist.TripsListFragment;

/** Search tab (nearest order, history), city search sheet, date picker, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Static and package-private, so it needs no test instance.
     */
    static SearchFragment searchTab(MainActivity activity) throws Exception {
        return waitForFragment(activity, SearchFragment.class);
    }

    @Test
    public void searchWithBothCitiesOpensTheTripsList() throws Exception {
        MainActivity activity = AppHarness.startMain();
        SearchFragment search = searchTab(activity);
        // Cities are set directly on the fragment instead of through the city sheet; only key and
        // name are filled.
        search.setDepartureCity(new City().setKey("moscow").setName("Москва"));
        search.setArrivalCity(new City().setKey("spb").setName("Санкт-Петербург"));

        search.requireView().findViewById(R.id.buttonSearch).performClick();

        TripsListFragment tripsList = waitForFragment(activity, TripsListFragment.class);
        RecyclerView trips = tripsList.requireView().findViewById(R.id.recyclerTripsList);
        // The test passes once the trips list shows at least one row; the wait is its only check.
        waitFor(() -> trips.getAdapter() != null && trips.getAdapter().getItemCount() > 0);
    }

    @Test
    public void citySheetFindsACityByNameAndSetsItAsDeparture() throws Exception {
        MainActivity activity = AppHarness.startMain();
        SearchFragment search = searchTab(activity);

        search.requireView().findViewById(R.id.editTextDeparture).performClick();
        // The sheet lives in the search fragment's child fragment manager, tagged with its class
        // name, not in the activity's manager.
        waitFor(() -> search.getChildFragmentManager().findFragmentByTag(CitySearchBottomSheetDialog.class.getName()) != null);
        CitySearchBottomSheetDialog sheet = (CitySearchBottomSheetDialog)
                search.getChildFragmentManager().findFragmentByTag(CitySearchBottomSheetDialog.class.getName());
        waitFor(() -> sheet.getView() != null);
        ((EditText) sheet.requireView().findViewById(R.id.editTextSearch)).setText("Тве");
        RecyclerView rows = sheet.requireView().findViewById(R.id.recyclerView);
        // The typed text is expected to narrow the list to two rows, and the row at position 1 is
        // the one asserted below as Тверь.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        AppHarness.layout(rows);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppHarness.idle();

        assertEquals("Тверь", ((EditText) search.requireView().findViewById(R.id.editTextDeparture)).getText().toString());
    }

    @Test
    public void datePickedInTheCalendarBecomesTheSearchDate() throws Exception {
        MainActivity activity = AppHarness.startMain();
        SearchFragment search = searchTab(activity);
        DateTabsView dateTabs = search.requireView().findViewById(R.id.dateTabsView);

        dateTabs.findViewById(R.id.textSelectedDate).performClick();
        // The picker is a fragment of the date picker library, shown through the activity's
        // fragment manager.
        DatePickerDialog picker = waitForFragment(activity, DatePickerDialog.class);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, 5);
        // The day is five days after today, with the month passed exactly as Calendar returns it.
        picker.onDayOfMonthSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Selecting a day only marks it in the picker; the OK button hands the date to the
        // listener that sets it on the tabs.
        picker.requireView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        AppHarness.idle();

        Date selected = dateTabs.getSelectedDate();
        assertNotNull(selected);
        Calendar got = Calendar.getInstance();
        got.setTime(selected);
        // Only the day of year is compared, so the time of day stored with the selected date does
        // not matter.
        assertEquals(day.get(Calendar.DAY_OF_YEAR), got.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * The signed-in user's nearest order stands as a card on the search tab when the app
     * starts again, with its number and cities, and the card opens that order.
     */
    @Test
    public void nearestOrderCardOpensThatOrder() throws Exception {
        // The first start only serves to sign in and book; the second startMain checks the card on
        // a fresh start under that session.
        AppHarness.signIn(AppHarness.startMain());
        long orderId = Orders.book("nearest@example.com", true).getId();

        MainActivity activity = AppHarness.startMain();
        RecyclerView cards = searchTab(activity).requireView().findViewById(R.id.recyclerViewHistoryOrders);
        // Exactly one card is expected, the order just booked.
        waitFor(() -> cards.isShown() && cards.getAdapter().getItemCount() == 1);
        AppHarness.layout(cards);
        View card = cards.findViewHolderForAdapterPosition(0).itemView;
        // endsWith allows text before the order number in the extra view.
        assertTrue(text(card, R.id.extraView).endsWith(String.valueOf(orderId)));
        // The departure city is read from durationView and the arrival city from subtitleView.
        assertEquals("Москва", text(card, R.id.durationView));
        assertEquals("Санкт-Петербург", text(card, R.id.subtitleView));

        card.performClick();
        // The details screen that opens must be showing the booked order's id.
        assertEquals(orderId, waitForFragment(activity, OrderDetailsFragment.class).currentOrderId());
    }

    /** A searched direction stays in the history; its row puts the two cities back for Search. */
    @Test
    public void searchedDirectionInTheHistoryFillsTheSearchAgain() throws Exception {
        MainActivity activity = AppHarness.startMain();
        SearchFragment search = searchTab(activity);
        search.setDepartureCity(new City().setKey("moscow").setName("Москва"));
        search.setArrivalCity(new City().setKey("spb").setName("Санкт-Петербург"));
        search.requireView().findViewById(R.id.buttonSearch).performClick();
        waitForFragment(activity, TripsListFragment.class);

        // Going back returns to the search tab, which then lists the direction just searched.
        activity.onBackPressed();
        RecyclerView history = search.requireView().findViewById(R.id.recyclerViewHistoryDirections);
        // isVisible is checked as well, because the search fragment must be on screen again before
        // its history list is read.
        waitFor(() -> search.isVisible() && history.isShown() && history.getAdapter().getItemCount() == 1);
        AppHarness.layout(history);
        View row = history.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Москва", text(row, R.id.departureView));
        assertEquals("Санкт-Петербург", text(row, R.id.arrivalView));
        // Swapped first, so the row has to put the cities back.
        search.requireView().findViewById(R.id.buttonSwapCities).performClick();

        // The tap must restore Москва as departure and Санкт-Петербург as arrival, undoing the
        // swap, for the next search to show the stations asserted below.
        row.performClick();
        search.requireView().findViewById(R.id.buttonSearch).performClick();
        TripsListFragment tripsList = waitForFragment(activity, TripsListFragment.class);
        RecyclerView trips = tripsList.requireView().findViewById(R.id.recyclerTripsList);
        waitFor(() -> trips.getAdapter() != null && trips.getAdapter().getItemCount() > 0);
        AppHarness.layout(trips);
        // The row at position 1 is the one checked; position 0 is not asserted.
        View trip = trips.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("№5, Автовокзал Северные ворота", text(trip, R.id.departureTitleTextView));
        assertEquals("Автовокзал Обводный", text(trip, R.id.arrivalTitleTextView));
    }

    /**
     * Throws if the id is missing from the row or is not a TextView, which fails the calling test.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
