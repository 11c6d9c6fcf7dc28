package ru.velbefen.buses.push;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.VelbefenApplication;
import ru.velbefen.buses.model.push.IntentFilterNotificationType;

import unnamed.FirebaseMessagingNotifier;
import unnamed.FirebaseTokenManager;

/**
 * Receives Firebase messages. A new token goes to the session, whose requests send it as the
 * Firebase-Token header. A message's data is broadcast inside the app with the push-notification
 * action; MainActivity, while it runs, hands that intent to FirebaseMessagingNotifier.
 */
public final class VelbefenFirebaseMessagingService extends FirebaseMessagingService {
    @Inject
    public FirebaseTokenManager firebaseTokenManager;
    /**
     * The same notifier MainActivity listens to.
     */
    @Inject
    public FirebaseMessagingNotifier firebaseMessagingNotifier;

    @Override
    public void onCreate() {
        super.onCreate();
        VelbefenApplication.Companion.getAppComponent().injectVelbefenFirebaseMessagingService(this);
    }

    @Override
    public void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        super.onNewToken(token);
        firebaseTokenManager.updateToken(token);
    }

    /**
     * Every data entry becomes a string extra under its own key (event, title, body, ids...). The
     * broadcast is limited to this app's package.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        super.onMessageReceived(message);
        Intent intent = new Intent(IntentFilterNotificationType.PUSH_NOTIFICATION.getType()).setPackage(getPackageName());
        for (Map.Entry<String, String> entry : message.getData().entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        sendBroadcast(intent);
    }
}
