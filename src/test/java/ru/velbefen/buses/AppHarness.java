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
        if (backend == null) {
            backend = Backend.start(8443, "target/backend/server.p12", "changeit");
        }
        useAndroidCallbacks();
    }

    public static MainActivity startMain() throws Exception {
        startBackend();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        networkUp(controller.get());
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
     * Retrofit picks its platform once, from java.vm.name: on a device ("Dalvik") it answers
     * enqueue()d calls on the main thread, as the app's Executor expects; on the JVM it would
     * answer on OkHttp's threads. Its platform class is set up as on the device before first use.
     */
    private static void useAndroidCallbacks() throws ClassNotFoundException {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppHarness.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /**
     * On a device the system tells the app's default-network callbacks at once that a network is
     * there (the app counts itself offline until then); Robolectric does not, so this does.
     */
    public static void networkUp(android.content.Context context) {
        android.net.ConnectivityManager connectivity = context.getApplicationContext().getSystemService(android.net.ConnectivityManager.class);
        for (android.net.ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
    }
}
