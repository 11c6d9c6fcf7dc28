package ru.velbefen.buses;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.splash.LaunchActivity;
import stub.backend.Backend;

/**
 * Test helper: the app under Robolectric, reaching the backend stand-in of stubs/backend on this
 * machine at the port that its api_base_domain names (the JVM's hosts file and trust store come
 * from surefire's argLine).
 */
public final class AppHarness {
    private static Backend backend;

    private AppHarness() {}

    /** One backend for the whole test JVM; its data lives as long as the JVM. */
    public static synchronized void startBackend() throws Exception {
        // Each Robolectric sandbox (SDK, graphics mode) loads this class anew: the JVM-wide mark keeps it to one.
        if (backend == null && System.getProperties().putIfAbsent("stub.backend.started", "true") == null) {
            backend = Backend.start(8443, "target/backend/server.p12", "changeit");
        }
    }

    public static MainActivity startMain() throws Exception {
        startBackend();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    /** Runs the main looper until the condition holds, letting network answers arrive. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment on top of the activity's container, once one of the given class stands there. */
    public static <T extends Fragment> T waitForFragment(FragmentActivity activity, Class<T> type) throws InterruptedException {
        waitFor(() -> find(activity, type) != null);
        return find(activity, type);
    }

    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * Starts the app from LaunchActivity with the given intent, as the launcher (or a link, a
     * shortcut) does; returns the activity that LaunchActivity opens, started with its intent.
     */
    public static Activity launch(Intent intent) throws Exception {
        startBackend();
        Activity launch = Robolectric.buildActivity(LaunchActivity.class, intent).setup().get();
        Intent next = shadowOf(launch).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        idle();
        return activity;
    }

    /** The same after a first start (which opens onboarding only) has been made. */
    public static Activity launchAgain(Intent intent) throws Exception {
        Activity first = Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        shadowOf(first).getNextStartedActivity();
        return launch(intent);
    }
}
