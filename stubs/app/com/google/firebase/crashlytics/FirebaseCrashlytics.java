// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (firebase-crashlytics 18.4.3): the served
// one throws without an initialized FirebaseApp (the app's google-services config) and reports to Google's
// servers. This one keeps the non-fatal exceptions the app records, in memory (recordedExceptions is
// stand-in only, for tests).
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private final List<Throwable> recorded = Collections.synchronizedList(new ArrayList<>());

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        recorded.add(throwable);
    }

    public List<Throwable> recordedExceptions() {
        return new ArrayList<>(recorded);
    }
}
