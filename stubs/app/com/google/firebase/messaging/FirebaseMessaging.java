// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging 24): the served one throws
// without an initialized FirebaseApp (the app's google-services config) and gets its token from Google's
// servers. This one gives each app process one registration token of its own, made when first asked.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private String token;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized Task<String> getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        return Tasks.forResult(token);
    }
}
