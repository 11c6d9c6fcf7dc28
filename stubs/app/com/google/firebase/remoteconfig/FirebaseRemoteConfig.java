// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config 21.5.0): the served one
// throws without an initialized FirebaseApp (the app's google-services config) and fetches from Google's
// servers. Here the fetch always succeeds and a parameter's value is the system property
// "firebase.remoteconfig.<key>" when it is read ("" when unset, as for a key the server does not have), so
// each flag can be tried in both states.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    public Task<Boolean> activate() {
        return Tasks.forResult(true);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(true);
    }

    public String getString(String key) {
        return System.getProperty("firebase.remoteconfig." + key, "");
    }
}
