/*
 * Saves a start and an end bound under two keys twice, then reads them back through fresh storage
 * objects, expecting only the later pair "0"/"60" and nothing when the end key was never saved.
 */
package ru.velbefen.buses.realm.realmstorages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.realm.Realm;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DateInterval;

/** The remote-config schedule window is kept per key: a newer fetch replaces the stored bounds. */
@RunWith(RobolectricTestRunner.class)
public class DateIntervalsStorageTest {

    @Test
    public void savedIntervalsAreFoundAndANewerSaveReplacesThem() {
        Realm.init(RuntimeEnvironment.getApplication());
        DateIntervalsStorage storage = new DateIntervalsStorage(null);
        // This first pair is the one the second save must replace: finding two intervals, not
        // four, shows that the second save replaced it rather than adding to it.
        storage.saveIntervals("start_schedule_date_interval", "end_schedule_date_interval", "-1", "90");
        storage.saveIntervals("start_schedule_date_interval", "end_schedule_date_interval", "0", "60");
        // Idles the main looper so any work the saves posted there has run before a new storage
        // reads.
        shadowOf(Looper.getMainLooper()).idle();

        List<DateInterval> intervals = new DateIntervalsStorage(null).findIntervals("start_schedule_date_interval", "end_schedule_date_interval");
        assertEquals(2, intervals.size());
        assertEquals("0", intervals.get(0).getValue());
        assertEquals("60", intervals.get(1).getValue());
        // The same start key paired with an end key that was never saved is expected to find
        // nothing.
        assertEquals(0, new DateIntervalsStorage(null).findIntervals("start_schedule_date_interval", "other").size());
    }
}
