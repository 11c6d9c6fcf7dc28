package ru.velbefen.buses;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.velbefen.buses.api.n;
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
        if (backend == null) {
            try {
                backend = Backend.start(8443, "target/backend/server.p12", "changeit");
            } catch (java.net.BindException e) {
                // Started by this JVM under another Robolectric sandbox (its own copy of this class).
                backend = null;
            }
        }
        useAndroidCallbacks();
        // A refresh a previous test left running would block this test's requests.
        noRefreshRunning();
    }

    public static MainActivity startMain() throws Exception {
        startBackend();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        networkAvailable();
        idle();
        return controller.get();
    }

    /** Runs the main looper until the condition holds, letting network answers arrive. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 750; i++) {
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

    /** Lays the view out on a tall screen, as the next frame would, so that list rows exist. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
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
        networkAvailable();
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
     * Signs a fresh user up at the backend and hands the tokens to the app's session, as the
     * login screen's answer would.
     */
    public static void signIn(MainActivity activity) throws Exception {
        java.net.HttpURLConnection http = (java.net.HttpURLConnection)
                new java.net.URL("https://mobile-api.buses.test:8443/v0.1/auth/registration").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.setRequestProperty("Mobile-App-Type", "android");
        http.setRequestProperty("App-Version", "3.2");
        String body = "{\"email\":\"u" + System.nanoTime() + "@example.com\",\"password\":\"secret1\",\"agreement\":true}";
        http.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try (java.io.Reader in = new java.io.InputStreamReader(http.getInputStream(), java.nio.charset.StandardCharsets.UTF_8)) {
            activity.authorizationManager.applyTokenResponse(
                    new com.google.gson.Gson().fromJson(in, ru.velbefen.buses.swagger.model.TokenResponse.class));
        }
    }

    /**
     * The app's HTTP cache (api.n) lives as long as the JVM while each test gets new app data
     * (preferences, Realm): call before starting the app so its answers come from the backend.
     */
    public static void clearHttpCache() throws IOException {
        n.INSTANCE.c(RuntimeEnvironment.getApplication()).evictAll();
    }

    /**
     * A device reports its default network to a callback as soon as it is registered; Robolectric
     * does not: this tells the app's callbacks (NetworkState, read by CapabilityChecker) it is up.
     */
    public static void networkAvailable() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onAvailable(manager.getActiveNetwork());
        }
    }

    /**
     * Each test starts the app anew, but Robolectric keeps static fields: a token refresh that an
     * earlier test left running would make the main thread wait for it for ever.
     */
    private static void noRefreshRunning() throws Exception {
        refreshRunning().setBoolean(null, false);
    }

    /**
     * Lets the token refreshes that the screens shown start on their timers (100 ms) end, as they
     * do before a user's next tap: a screen that refreshes on the main thread waits for them, and
     * their ends run on the main thread too.
     */
    public static void refreshesDone() throws Exception {
        long start = System.currentTimeMillis();
        java.lang.reflect.Field running = refreshRunning();
        waitFor(() -> {
            try {
                return System.currentTimeMillis() - start > 500 && !running.getBoolean(null);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }

    private static java.lang.reflect.Field refreshRunning() throws Exception {
        java.lang.reflect.Field running = Class.forName("ru.velbefen.buses.auth.refreshtoken.RefreshTokenManager")
                .getDeclaredField("refreshInProgress");
        running.setAccessible(true);
        return running;
    }
}
