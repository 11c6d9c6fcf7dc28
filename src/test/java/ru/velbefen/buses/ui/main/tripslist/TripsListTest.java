/*
 * Tests the trips list screen under Robolectric: a search is sent through
 * MainActivity.searchTickets, and the tests check the rows, the filters screen and the reordering
 * it applies, state kept across recreation, the complaint sheet, the amenities sheet and the
 * sale-opening subscription. The tests call openTripsList and then loadedTrips in that order: the
 * first waits for the fragment's view, the second for a non-empty adapter and a layout pass, after
 * which firstTrip and shownDepartures can read holders by position. Expected counts and times are
 * fixed values the backend gives for each city pair, such as three Minsk to Vitebsk departures.
 */
package ru.velbefen.buses.ui.main.tripslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static ru.velbefen.buses.AppHarness.waitFor;
import static ru.velbefen.buses.AppHarness.waitForFragment;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.velbefen.buses.AppHarness;
import ru.velbefen.buses.R;
import ru.velbefen.buses.swagger.model.City;
import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.main.tripdetails.TripDetailsFragment;
import ru.velbefen.buses.ui.main.tripslist.recyclerview.TripsListAdapter;
import ru.velbefen.buses.ui.main.tripslist.recyclerview.TripsListTripHolder;
import ru.velbefen.buses.ui.main.tripslistfilters.TripsListFiltersFragment;
import unnamed.AbuseBottomSheetDialogFragment;
import unnamed.AmenitiesDialog;
import unnamed.MessageDialogFragment;

/** Trips list, filters, complaint about a trip, amenities: from the search tab's request. */
@RunWith(RobolectricTestRunner.class)
public class TripsListTest {

    /**
     * Adds whole days to the current moment, keeping the time of day; 1 gives tomorrow and 40
     * gives a date forty days ahead.
     */
    public static Date daysFromToday(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, days);
        return day.getTime();
    }

    /** The trips list as the search tab's Search button asks MainActivity for it. */
    public static TripsListFragment openTripsList(MainActivity activity, String from, String to, Date date) throws Exception {
        // Key and name are both set to the given string, for example "moscow".
        activity.searchTickets(new City().setKey(from).setName(from), new City().setKey(to).setName(to), date);
        TripsListFragment tripsList = waitForFragment(activity, TripsListFragment.class);
        waitFor(() -> tripsList.getView() != null);
        return tripsList;
    }

    /**
     * Returns only after the adapter has at least one item and the list has been laid out, so
     * holders exist for the laid-out positions.
     */
    static RecyclerView loadedTrips(TripsListFragment tripsList) throws Exception {
        RecyclerView trips = tripsList.requireView().findViewById(R.id.recyclerTripsList);
        waitFor(() -> trips.getAdapter() != null && trips.getAdapter().getItemCount() > 0);
        AppHarness.layout(trips);
        return trips;
    }

    /** Sends a complaint from the trips list's notice, as a user does. */
    public static void sendComplaint(TripsListFragment tripsList, String contact, String comment) throws Exception {
        TextView notice = tripsList.requireView().findViewById(R.id.textTripsError);
        // The notice becomes Spanned once it carries its link; the first ClickableSpan is invoked
        // directly as a tap on it would, and indexing [0] throws if the notice has no clickable
        // span.
        waitFor(() -> notice.getText() instanceof Spanned);
        Spanned text = (Spanned) notice.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(notice);
        fillComplaint(tripsList, contact, comment);
    }

    /** Fills in and submits the complaint sheet the screen has just opened, as a user does. */
    public static void fillComplaint(Fragment screen, String contact, String comment) throws Exception {
        // Runs pending work first so the sheet's fragment transaction has been committed before it
        // is looked up by its class-name tag.
        AppHarness.idle();
        AbuseBottomSheetDialogFragment sheet = (AbuseBottomSheetDialogFragment)
                screen.getChildFragmentManager().findFragmentByTag(AbuseBottomSheetDialogFragment.class.getName());
        assertNotNull("the complaint sheet is not shown", sheet);
        waitFor(() -> sheet.getView() != null);
        ((EditText) sheet.requireView().findViewById(R.id.contactEditText)).setText(contact);
        ((EditText) sheet.requireView().findViewById(R.id.commentField)).setText(comment);
        sheet.requireView().findViewById(R.id.submitButton).performClick();
    }

    /**
     * Scans only laid-out positions, so the first trip row on screen is returned; an
     * AssertionError is thrown if none is shown.
     */
    static TripsListTripHolder firstTrip(RecyclerView trips) {
        for (int i = 0; i < trips.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = trips.findViewHolderForAdapterPosition(i);
            if (holder instanceof TripsListTripHolder) {
                return (TripsListTripHolder) holder;
            }
        }
        throw new AssertionError("no trip row shown");
    }


    @Test
    public void tripsListShowsTheDeparturesOfTheDay() throws Exception {
        MainActivity activity = AppHarness.startMain();
        TripsListFragment tripsList = openTripsList(activity, "moscow", "spb", daysFromToday(1));

        RecyclerView trips = loadedTrips(tripsList);

        // getTripsCopy counts the adapter's trips, two for Moscow to Saint Petersburg tomorrow.
        assertEquals(2, ((TripsListAdapter) trips.getAdapter()).getTripsCopy().size());
        assertNotNull(firstTrip(trips));
    }

    /** Saint Petersburg to Riga on a Friday: only the partner's 19:00 trip, which the deferred import brings. */
    @Test
    public void thePartnerTripOfTheDeferredImportShowsInTheList() throws Exception {
        MainActivity activity = AppHarness.startMain();
        Calendar friday = Calendar.getInstance();
        // The do-while always moves at least one day, so when today is a Friday the next week's
        // Friday is used, never today.
        do friday.add(Calendar.DAY_OF_YEAR, 1); while (friday.get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY);
        TripsListFragment tripsList = openTripsList(activity, "spb", "riga", friday.getTime());

        assertEquals(List.of("19:00"), shownDepartures(loadedTrips(tripsList)));
    }

    /**
     * Minsk to Vitebsk: route 3 at 07:15 and 15:40, its dearer express at 11:00 in between. Back from
     * the filters, Filters opens again and, after a reset there, a row opens its trip.
     */
    @Test
    public void cheapestFirstChosenInFiltersReordersTheTripsListAndItsTapsWorkAgain() throws Exception {
        MainActivity activity = AppHarness.startMain();
        TripsListFragment tripsList = openTripsList(activity, "minsk", "vitebsk", daysFromToday(1));
        RecyclerView trips = loadedTrips(tripsList);
        // Default order is by departure time: 07:15, 11:00, 15:40.
        assertEquals(List.of("07:15", "11:00", "15:40"), shownDepartures(trips));

        chooseCheapestFirst(activity, tripsList);
        // Cheapest first puts the dearer 11:00 express after both route 3 trips.
        assertEquals(List.of("07:15", "15:40", "11:00"), shownDepartures(trips));
        // Changing only the order leaves the remove-filters bar hidden.
        assertEquals(View.GONE, tripsList.requireView().findViewById(R.id.layoutRemoveFilters).getVisibility());

        // Filters must open again after coming back from them.
        shadowOf(activity).clickMenuItem(R.id.optionsMenuFilters);
        TripsListFiltersFragment again = waitForFragment(activity, TripsListFiltersFragment.class);
        waitFor(() -> again.getView() != null);
        again.requireView().findViewById(R.id.resetFiltersButton).performClick();
        // Lets the reset and its return to the list finish, then lays the list out again so
        // firstTrip finds a holder to tap.
        AppHarness.idle();
        AppHarness.layout(trips);
        firstTrip(trips).itemView.performClick();
        waitForFragment(activity, TripDetailsFragment.class);
    }

    /** Chooses "cheapest first" in the trips list's filters and applies it, as a user does. */
    static void chooseCheapestFirst(MainActivity activity, TripsListFragment tripsList) throws Exception {
        shadowOf(activity).clickMenuItem(R.id.optionsMenuFilters);
        TripsListFiltersFragment filters = waitForFragment(activity, TripsListFiltersFragment.class);
        waitFor(() -> filters.getView() != null);
        // Three trips are offered out of three, meaning nothing is filtered out yet.
        assertEquals("Показать 3 из 3 рейса", ((TextView) filters.requireView().findViewById(R.id.applyFiltersButtonCounter)).getText().toString());
        RecyclerView chips = filters.requireView().findViewById(R.id.chips).findViewById(R.id.recyclerChips);
        AppHarness.layout(chips);
        // Only the chips laid out as children are checked; each one whose text equals the
        // sort_by_cheapest string is clicked.
        for (int i = 0; i < chips.getChildCount(); i++) {
            TextView chip = chips.getChildAt(i).findViewById(R.id.chip);
            if (chip.getText().toString().equals(activity.getString(R.string.sort_by_cheapest))) chip.performClick();
        }
        filters.requireView().findViewById(R.id.applyFiltersButton).performClick();
        AppHarness.idle();
        // Applying returns to the trips list; the wait covers that return before callers read the
        // rows.
        waitFor(() -> tripsList.isVisible());
    }

    /** The chosen order stays when the screen is recreated (a turn of the device) from its saved state. */
    @Test
    public void cheapestFirstIsKeptWhenTheScreenIsRecreated() throws Exception {
        // This test builds its own ActivityController so it can recreate the activity later; the
        // backend is started before setup and the network marked available after it.
        AppHarness.startBackend();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppHarness.networkAvailable();
        TripsListFragment tripsList = openTripsList(controller.get(), "minsk", "vitebsk", daysFromToday(1));
        loadedTrips(tripsList);
        chooseCheapestFirst(controller.get(), tripsList);

        // recreate destroys the activity and builds a new one from its saved state, so the list
        // must be looked up again as a new fragment instance.
        controller.recreate();
        TripsListFragment restored = waitForFragment(controller.get(), TripsListFragment.class);
        waitFor(() -> restored.getView() != null);
        assertEquals(List.of("07:15", "15:40", "11:00"), shownDepartures(loadedTrips(restored)));
    }

    /** The departure times of the trip rows, top to bottom. */
    static List<String> shownDepartures(RecyclerView trips) {
        // Positions not laid out give a null holder and are skipped, so the result lists only the
        // trip rows actually on screen.
        AppHarness.layout(trips);
        List<String> times = new ArrayList<>();
        for (int i = 0; i < trips.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = trips.findViewHolderForAdapterPosition(i);
            if (holder instanceof TripsListTripHolder) {
                times.add(((TextView) holder.itemView.findViewById(R.id.departureTextView)).getText().toString());
            }
        }
        return times;
    }

    @Test
    public void complaintAboutTheTripsIsSentAndConfirmed() throws Exception {
        MainActivity activity = AppHarness.startMain();
        TripsListFragment tripsList = openTripsList(activity, "moscow", "spb", daysFromToday(1));
        loadedTrips(tripsList);

        // nanoTime makes the contact differ on every run.
        sendComplaint(tripsList, "j7-" + System.nanoTime() + "@example.com", "Автобус ушёл раньше времени");

        // The confirmation is read from the message dialog's description argument, not from its
        // views.
        assertEquals(activity.getString(R.string.abuse_sent_message), shownMessage(activity));
    }

    @Test
    public void tappingAnAmenityIconListsTheTripsAmenities() throws Exception {
        MainActivity activity = AppHarness.startMain();
        TripsListFragment tripsList = openTripsList(activity, "moscow", "spb", daysFromToday(1));
        TripsListTripHolder trip = firstTrip(loadedTrips(tripsList));

        // The amenity icons are a nested RecyclerView, which needs its own layout pass before its
        // first holder exists.
        RecyclerView comfort = trip.itemView.findViewById(R.id.viewComfort);
        AppHarness.layout(comfort);
        comfort.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHarness.idle();

        AmenitiesDialog dialog = (AmenitiesDialog) tripsList.getChildFragmentManager().findFragmentByTag(AmenitiesDialog.class.getName());
        assertNotNull("the amenities sheet is not shown", dialog);
        RecyclerView rows = dialog.requireView().findViewById(R.id.recyclerView);
        // The first trip has three amenities, one row each.
        assertEquals(3, rows.getAdapter().getItemCount());
    }

    @Test
    public void subscribingToTheSaleOpeningIsConfirmed() throws Exception {
        MainActivity activity = AppHarness.startMain();
        // The test signs in before searching; forty days ahead the list then offers the
        // subscription as a snackbar action.
        AppHarness.signIn(activity);
        TripsListFragment tripsList = openTripsList(activity, "moscow", "spb", daysFromToday(40));
        loadedTrips(tripsList);

        // The snackbar is shown asynchronously, so its action view is waited for before the click.
        waitFor(() -> activity.findViewById(com.google.android.material.R.id.snackbar_action) != null);
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();

        assertEquals(activity.getString(R.string.subscription_saved), shownMessage(activity));
    }

    public static String shownMessage(MainActivity activity) throws Exception {
        // Waits for the message dialog and returns its EXTRA_DESCRIPTION argument, which is null
        // if that argument is not set.
        return waitForFragment(activity, MessageDialogFragment.class).requireArguments().getString("EXTRA_DESCRIPTION");
    }
}
