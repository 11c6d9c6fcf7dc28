/*
 * Checks where LaunchActivity sends its starting intent. On a later start
 * (AppHarness.launchAgain), a view link or push extras reach MainActivity's intent. On a first
 * start (a fresh Robolectric build), it starts OnBoardingActivity without the link and finishes.
 * It also records exactly one more non-fatal exception with FirebaseCrashlytics.
 */
package ru.velbefen.buses.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.velbefen.buses.AppHarness;
import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.onboarding.OnBoardingActivity;

/** The launcher's entry: onboarding on the first start, MainActivity with the starting intent's link or push after. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    private static final String LINK = "https://buses.test/schedule/moscow-spb";

    @Test
    public void aLaterStartHandsTheDeepLinkToMainActivity() throws Exception {
        // Returns the activity the later start ends on, so a launch that stops short of
        // MainActivity fails the class check.
        Activity main = AppHarness.launchAgain(new Intent(Intent.ACTION_VIEW, Uri.parse(LINK)));

        assertEquals(MainActivity.class, main.getClass());
        assertEquals(Intent.ACTION_VIEW, main.getIntent().getAction());
        // The link arrives twice, as the string extra EXTRA_CUSTOM_URI and as the intent's data
        // Uri, and both are checked.
        assertEquals(LINK, main.getIntent().getStringExtra("EXTRA_CUSTOM_URI"));
        assertEquals(Uri.parse(LINK), main.getIntent().getData());
        // Reorder-to-front must be set, so an existing MainActivity is brought forward instead of
        // another one being stacked.
        assertTrue((main.getIntent().getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
    }

    @Test
    public void aLaterStartHandsAPushTapsExtrasToMainActivity() throws Exception {
        // No action or data, only the extras a push tap carries; both must reach MainActivity
        // unchanged.
        Intent push = new Intent().putExtra("event", "app_rate").putExtra("title", "Оцените нас");

        Activity main = AppHarness.launchAgain(push);

        assertEquals("app_rate", main.getIntent().getStringExtra("event"));
        assertEquals("Оцените нас", main.getIntent().getStringExtra("title"));
    }

    @Test
    public void aDeepLinkOnTheFirstStartOpensOnboardingOnlyAndIsLogged() throws Exception {
        // Counted before the launch because the Crashlytics instance is static and shared by every
        // test in the process, so only the increase is asserted.
        int logged = FirebaseCrashlytics.getInstance().recordedExceptions().size();
        // setup() takes the activity through create, start and resume, so whatever it starts on
        // the way is recorded.
        Activity launch = Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(LINK))).setup().get();

        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        // The link is dropped on the first start: neither the data Uri nor the extra goes to
        // onboarding.
        assertNull(next.getData());
        assertFalse(next.hasExtra("EXTRA_CUSTOM_URI"));
        assertTrue(launch.isFinishing());
        assertEquals(logged + 1, FirebaseCrashlytics.getInstance().recordedExceptions().size());
    }
}
