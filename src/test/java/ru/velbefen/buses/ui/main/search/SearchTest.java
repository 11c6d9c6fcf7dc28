package ru.velbefen.buses.ui.main.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static ru.velbefen.buses.AppHarness.waitFor;
import static ru.velbefen.buses.AppHarness.waitForFragment;

import android.widget.EditText;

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
import ru.velbefen.buses.ui.main.tripslist.TripsListFragment;

/** J1 search tab, J2 city search sheet, J5 date picker, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    static SearchFragment searchTab(MainActivity activity) throws Exception {
        return waitForFragment(activity, SearchFragment.class);
    }

    @Test
    public void searchWithBothCitiesOpensTheTripsList() throws Exception {
        MainActivity activity = AppHarness.startMain();
        SearchFragment search = searchTab(activity);
        search.setDepartureCity(new City().setKey("moscow").setName("Москва"));
        search.setArrivalCity(new City().setKey("spb").setName("Санкт-Петербург"));

        search.requireView().findViewById(R.id.buttonSearch).performClick();

        TripsListFragment tripsList = waitForFragment(activity, TripsListFragment.class);
        RecyclerView trips = tripsList.requireView().findViewById(R.id.recyclerTripsList);
        waitFor(() -> trips.getAdapter() != null && trips.getAdapter().getItemCount() > 0);
    }

    @Test
    public void citySheetFindsACityByNameAndSetsItAsDeparture() throws Exception {
        MainActivity activity = AppHarness.startMain();
        SearchFragment search = searchTab(activity);

        search.requireView().findViewById(R.id.editTextDeparture).performClick();
        waitFor(() -> search.getChildFragmentManager().findFragmentByTag(CitySearchBottomSheetDialog.class.getName()) != null);
        CitySearchBottomSheetDialog sheet = (CitySearchBottomSheetDialog)
                search.getChildFragmentManager().findFragmentByTag(CitySearchBottomSheetDialog.class.getName());
        waitFor(() -> sheet.getView() != null);
        ((EditText) sheet.requireView().findViewById(R.id.editTextSearch)).setText("Тве");
        RecyclerView rows = sheet.requireView().findViewById(R.id.recyclerView);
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
        DatePickerDialog picker = waitForFragment(activity, DatePickerDialog.class);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, 5);
        picker.onDayOfMonthSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.requireView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        AppHarness.idle();

        Date selected = dateTabs.getSelectedDate();
        assertNotNull(selected);
        Calendar got = Calendar.getInstance();
        got.setTime(selected);
        assertEquals(day.get(Calendar.DAY_OF_YEAR), got.get(Calendar.DAY_OF_YEAR));
    }

}
