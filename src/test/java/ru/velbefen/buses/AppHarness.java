package ru.velbefen.buses;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import ru.velbefen.buses.ui.main.MainActivity;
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
        // Test runs of other work trees on this machine may hold the port for a while: wait for it.
        for (int tries = 0; backend == null; tries++) {
            try {
                backend = Backend.start(8443, "target/backend/server.p12", "changeit");
            } catch (java.net.BindException busy) {
                if (tries == 600) throw busy;
                Thread.sleep(1000);
            }
        }
    }

    public static MainActivity startMain() throws Exception {
        startBackend();
        noRefreshRunning();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        online();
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
     * The device is online: Robolectric's ConnectivityManager never calls the app's network
     * callbacks, so NetworkState would keep the app offline (stale cached answers, no-internet
     * errors).
     */
    public static void online() {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        for (android.net.ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(cm.getActiveNetwork());
        }
    }

    /**
     * Each test starts the app anew, but Robolectric keeps static fields: a token refresh that an
     * earlier test left running would make the main thread wait for it for ever.
     */
    private static void noRefreshRunning() throws Exception {
        java.lang.reflect.Field running = Class.forName("ru.velbefen.buses.auth.refreshtoken.RefreshTokenManager")
                .getDeclaredField("refreshInProgress");
        running.setAccessible(true);
        running.setBoolean(null, false);
    }
}
