/*
 * Starts the app from a launcher intent through AppHarness and checks the screen it lands on. It
 * looks at the pager of onboarding pages and at the theme-mode dialog fragment, found by its
 * class-name tag. Clicking Next must then start MainActivity and finish onboarding.
 */
package ru.velbefen.buses.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.velbefen.buses.AppHarness;
import ru.velbefen.buses.R;
import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.splash.LaunchActivity;
import unnamed.AppThemeModeDialogFragment;

/** The first start's onboarding pages, its theme chooser, and Next ending in MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingActivityTest {
    @Test
    public void onboardingShowsItsPagesAndNextOpensMainActivity() throws Exception {
        // A plain ACTION_MAIN with CATEGORY_LAUNCHER, as the home screen sends; the cast throws
        // ClassCastException unless the first start lands on onboarding.
        OnBoardingActivity onboarding = (OnBoardingActivity) AppHarness.launch(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));

        ViewPager2 pages = onboarding.findViewById(R.id.onBoardingViewPager);
        // The fourth page (notifications) is shown from Android 13 on; the tests run on 15.
        assertEquals(4, pages.getAdapter().getItemCount());
        // The fragment is looked up by a tag equal to its class name, so a dialog shown under any
        // other tag fails this check.
        assertNotNull("the theme chooser is not shown on the first start",
                onboarding.getSupportFragmentManager().findFragmentByTag(AppThemeModeDialogFragment.class.getName()));

        TextView next = onboarding.findViewById(R.id.nextButton);
        // Pins the button's label to common_next before clicking, so the click below is known to
        // be the Next step.
        assertEquals(onboarding.getString(R.string.common_next), next.getText().toString());
        next.performClick();

        // Robolectric records the started intent instead of launching it, and only its component
        // class name is compared.
        Intent started = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(onboarding.isFinishing());
    }
}
