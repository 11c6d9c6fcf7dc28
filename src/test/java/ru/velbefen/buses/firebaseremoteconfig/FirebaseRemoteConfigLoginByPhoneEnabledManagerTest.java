/*
 * Runs FirebaseRemoteConfigLoginByPhoneEnabledManager against a flag value set as a system
 * property and records each listener call as a string. Three managers fetch in turn: one with
 * "TRUE", one with "no", and one whose LifecycleHandler is destroyed before the fetch. After each
 * fetch the main looper is idled so its result is delivered before the property changes.
 */
package ru.velbefen.buses.firebaseremoteconfig;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LifecycleHandler;

/**
 * Sign in by phone is offered by the remote-config flag is_login_by_phone_enabled: its
 * value reaches the personal cabinet, in any letter case, and nothing arrives once the screen is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class FirebaseRemoteConfigLoginByPhoneEnabledManagerTest {
    private static final String PROPERTY = "firebase.remoteconfig.is_login_by_phone_enabled";

    /**
     * One list for all managers of a test, so the final assert checks both the values and their
     * order.
     */
    private final List<String> received = new ArrayList<>();

    private FirebaseRemoteConfigLoginByPhoneEnabledManager manager(LifecycleHandler lifecycleHandler) {
        return new FirebaseRemoteConfigLoginByPhoneEnabledManager(lifecycleHandler).setListener(
                new FirebaseRemoteConfigLoginByPhoneEnabledManager.Listener() {
                    @Override
                    public void onLoginByPhoneEnabled(boolean enabled) {
                        // The prefixes tell the two callbacks apart; any fallback call would add
                        // an entry and fail the list comparison.
                        received.add("enabled " + enabled);
                    }

                    @Override
                    public void onLoginByPhoneFallback(boolean fallback) {
                        received.add("fallback " + fallback);
                    }
                });
    }

    @After
    public void clearFlag() {
        System.clearProperty(PROPERTY);
    }

    @Test
    public void flagReachesTheScreenUntilItIsDestroyed() {
        // Upper-case "TRUE" is expected to read as true.
        System.setProperty(PROPERTY, "TRUE");
        manager(new LifecycleHandler()).fetchLoginByPhoneFlag();
        shadowOf(Looper.getMainLooper()).idle();

        // "no" is expected to read as false.
        System.setProperty(PROPERTY, "no");
        manager(new LifecycleHandler()).fetchLoginByPhoneFlag();
        shadowOf(Looper.getMainLooper()).idle();

        LifecycleHandler destroyed = new LifecycleHandler();
        FirebaseRemoteConfigLoginByPhoneEnabledManager gone = manager(destroyed);
        // Destroyed before the fetch, so this manager must add nothing to received.
        destroyed.onDestroy();
        gone.fetchLoginByPhoneFlag();
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly two entries in this order; no fallback call is expected for either value.
        assertEquals(List.of("enabled true", "enabled false"), received);
    }
}
