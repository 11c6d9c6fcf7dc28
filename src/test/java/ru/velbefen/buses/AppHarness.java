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
            // Test JVMs of other worktrees on this machine may hold the port for a while.
            for (int i = 0; backend == null; i++) {
                try {
                    backend = Backend.start(8443, "target/backend/server.p12", "changeit");
                } catch (java.net.BindException e) {
                    if (i == 600) throw e;
                    Thread.sleep(1000);
                }
            }
        }
    }

    public static MainActivity startMain() throws Exception {
        startBackend();
        mainThreadCallbacks();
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
     * Robolectric registers network callbacks without calling them; a device calls onAvailable at
     * once when a network is up, which is what the app's NetworkState waits for.
     */
    public static void connectNetwork() {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment
                .getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        for (android.net.ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(cm.getActiveNetwork());
        }
    }

    /**
     * On a device Retrofit delivers answers on the main thread; it picks that from the VM name,
     * which on this JVM is not "Dalvik", so its platform is made here before the app's first call.
     */
    public static void mainThreadCallbacks() throws Exception {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class<?> platform = Class.forName("retrofit2.Platform", true, AppHarness.class.getClassLoader());
            java.lang.reflect.Field field = platform.getDeclaredField("PLATFORM");
            field.setAccessible(true);
            if (!field.get(null).getClass().getName().endsWith("Android")) {
                throw new IllegalStateException("Retrofit's platform was made before the harness set it");
            }
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}
