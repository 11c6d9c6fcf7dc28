package ru.velbefen.buses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.main.search.SearchFragment;
import ru.velbefen.buses.ui.onboarding.OnBoardingActivity;
import ru.velbefen.buses.ui.splash.LaunchActivity;
import ru.velbefen.buses.utils.MainActivityNavigationUtils;

/**
 * Starts the app as the launcher does, against the backend stand-in, and saves each screen it
 * lands on as a PNG under target/run-app/. The first start opens onboarding; the second start,
 * with the same app data, opens MainActivity on its search tab.
 * Run: mvn test -Dtest=RunApp (the JVM settings for the backend's host and certificate come
 * from surefire's argLine), or main() with the same class path and -D settings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class RunApp {
    @Before
    public void startBackend() throws Exception {
        AppHarness.startBackend();
        // The device's network, as the system reports it to the app's callback.
        AppHarness.networkAvailable();
    }

    @Test
    public void firstStartShowsOnboardingAndSecondStartTheSearchTab() throws Exception {
        Activity first = launch();
        assertEquals(OnBoardingActivity.class, first.getClass());
        savePng(first, "1-first-start");

        Activity second = launch();
        assertEquals(MainActivity.class, second.getClass());
        assertEquals(MainActivityNavigationUtils.Tab.SEARCH, ((MainActivity) second).navigationUtils.getCurrentTab());
        Fragment search = ((MainActivity) second).getSupportFragmentManager().findFragmentByTag(SearchFragment.class.getName());
        assertTrue("the search tab is not shown", search != null && search.isVisible());
        savePng(second, "2-second-start");
    }

    /**
     * The launcher's intent to LaunchActivity; it finishes at once, and the activity it started is
     * started in turn and left to load (backend answers come back on the main looper).
     */
    private static Activity launch() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LaunchActivity.class);
        Activity launch = Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get();
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertNotNull("LaunchActivity started no activity", next);
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, next).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper for up to two seconds, while background requests post their results. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void savePng(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/run-app/" + name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getAbsolutePath());
    }

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(RunApp.class).wasSuccessful() ? 0 : 1);
    }
}
