package ru.velbefen.buses.firebaseremoteconfig;

import static org.junit.Assert.assertEquals;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.velbefen.buses.AppHarness;
import ru.velbefen.buses.R;
import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.main.search.SearchFragment;

/**
 * The schedule date window of remote config (keys start_schedule_date_interval and
 * end_schedule_date_interval, in days from today) bounds the date picker of the search tab; values
 * that are not numbers give the fallback window of yesterday to 90 days ahead.
 */
@RunWith(RobolectricTestRunner.class)
public class FirebaseRemoteConfigIntervalsManagerTest {
    private static final String START = "firebase.remoteconfig.start_schedule_date_interval";
    private static final String END = "firebase.remoteconfig.end_schedule_date_interval";

    @After
    public void clearFlags() {
        System.clearProperty(START);
        System.clearProperty(END);
    }

    /** Starts the app, taps the search tab's date tab and returns the picker that opens. */
    private static DatePickerDialog openDatePicker() throws Exception {
        MainActivity activity = AppHarness.startMain();
        SearchFragment search = AppHarness.waitForFragment(activity, SearchFragment.class);
        search.requireView().findViewById(R.id.textSelectedDate).performClick();
        return AppHarness.waitForFragment(activity, DatePickerDialog.class);
    }

    private static int daysFromToday(Calendar day) {
        Calendar today = Calendar.getInstance();
        int days = 0;
        Calendar c = (Calendar) day.clone();
        while (c.get(Calendar.YEAR) != today.get(Calendar.YEAR) || c.get(Calendar.DAY_OF_YEAR) != today.get(Calendar.DAY_OF_YEAR)) {
            int step = c.before(today) ? 1 : -1;
            c.add(Calendar.DAY_OF_YEAR, step);
            days -= step;
        }
        return days;
    }

    @Test
    public void remoteWindowBoundsTheSearchDatePicker() throws Exception {
        System.setProperty(START, "1");
        System.setProperty(END, "10");

        DatePickerDialog picker = openDatePicker();

        assertEquals(1, daysFromToday(picker.getMinDate()));
        assertEquals(10, daysFromToday(picker.getMaxDate()));
    }

    @Test
    public void windowThatIsNotANumberFallsBackToYesterdayToNinetyDays() throws Exception {
        System.setProperty(START, "soon");
        System.setProperty(END, "10");

        DatePickerDialog picker = openDatePicker();

        assertEquals(-1, daysFromToday(picker.getMinDate()));
        assertEquals(90, daysFromToday(picker.getMaxDate()));
    }
}
