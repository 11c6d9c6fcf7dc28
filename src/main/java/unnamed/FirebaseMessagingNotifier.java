/*
 * Turns a push-notification Intent into a call on a registered PushCallback. handleIntent checks
 * the action and the event extra, then asks the callback whether the abuse or ticket-order id was
 * already seen. Only for new ids does it call the matching builder, which copies the event and id
 * into a fresh Bundle and passes title, body and notification id to showNotification. The listener
 * is shared state set by setListener and cleared by clearListener; without one, or once it reports
 * destroyed, nothing is handled. Failures and unrecognised input are recorded as non-fatal
 * Crashlytics exceptions instead of being thrown.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.model.push.IntentFilterNotificationType;
import ru.velbefen.buses.model.push.PushEventType;
import ru.velbefen.buses.model.push.PushFirebaseExtraType;

public final class FirebaseMessagingNotifier {
    private Context context;
    /**
     * Null until setListener is called and again after clearListener; every handling path reads it
     * and does nothing without it.
     */
    private PushCallback listener;

    public FirebaseMessagingNotifier(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Expects FIREBASE_ABUSE_ID to hold a long and FIREBASE_EVENT to name a known PushEventType.
     * If either is missing, a checkNotNull call throws, and the catch below records the failure
     * instead of showing anything.
     */
    private final void handleAbuseAnswer(Context context, Bundle extras) {
        try {
            // Bundle.getInt yields 0 when the key is missing, so an absent notification id here
            // does not stop the notification.
            int firebaseNotificationId = extras.getInt(PushFirebaseExtraType.FIREBASE_NOTIFICATION_ID.getKey());
            PushFirebaseExtraType eventType = PushFirebaseExtraType.FIREBASE_EVENT;
            String firebaseEvent = extras.getString(eventType.getKey());
            if (firebaseEvent == null) {
                firebaseEvent = "";
            }

            // Only the event and the abuse id travel on to showNotification; no other extras of
            // the incoming bundle are copied.
            Bundle bundle = new Bundle();
            bundle.putString(eventType.getKey(), firebaseEvent);
            {
                String key = PushFirebaseExtraType.FIREBASE_ABUSE_ID.getKey();
                Long value = BundleUtils.getLongOrNull(extras, PushFirebaseExtraType.FIREBASE_ABUSE_ID.getKey());
                Intrinsics.checkNotNull(value);
                // The id is stored as its decimal string; for example, 4821L becomes "4821".
                bundle.putString(key, String.valueOf((long) value));
            }

            // Read again here, so a listener cleared since handleIntent simply skips the
            // notification without an error.
            PushCallback pushCallback = this.listener;
            if (pushCallback != null) {
                PushEventType pushEventType = PushEventType.Companion.findByType(firebaseEvent);
                Intrinsics.checkNotNull(pushEventType);
                String bundleTitle = extras.getString(PushFirebaseExtraType.FIREBASE_TITLE.getKey());
                if (bundleTitle == null) {
                    bundleTitle = "";
                }

                String bundleBody = extras.getString(PushFirebaseExtraType.FIREBASE_BODY.getKey());
                if (bundleBody == null) {
                    bundleBody = "";
                }

                pushCallback.showNotification(context, pushEventType, bundleTitle, bundleBody, bundle, firebaseNotificationId);
            }
        } catch (Exception e) {
            Exception abuseAnswerException = new Exception("Non fatal error. VelbefenFirebaseMessagingNotifier createPushNotificationAbuseAnswerReceived error: " + e);
            FirebaseCrashlytics.getInstance().recordException(abuseAnswerException);
        }

    }

    private final void handleSuccessPayment(Context context, Bundle extras) {
        try {
            // Unlike the abuse path, a missing notification id throws here, so the payment
            // notification is not shown and the failure is recorded.
            Integer firebaseNotificationId = BundleUtils.getIntegerOrNull(extras, PushFirebaseExtraType.FIREBASE_NOTIFICATION_ID.getKey());
            Intrinsics.checkNotNull(firebaseNotificationId);
            int notificationId = firebaseNotificationId;
            PushFirebaseExtraType eventType = PushFirebaseExtraType.FIREBASE_EVENT;
            String firebaseEvent = extras.getString(eventType.getKey());
            String event = firebaseEvent != null ? firebaseEvent : "";

            Bundle bundle = new Bundle();
            bundle.putString(eventType.getKey(), event);
            {
                String key = PushFirebaseExtraType.FIREBASE_TICKET_ORDER_ID.getKey();
                Long value = BundleUtils.getLongOrNull(extras, PushFirebaseExtraType.FIREBASE_TICKET_ORDER_ID.getKey());
                Intrinsics.checkNotNull(value);
                bundle.putString(key, String.valueOf((long) value));
            }

            PushCallback pushCallback = this.listener;
            if (pushCallback != null) {
                PushEventType pushEventType = PushEventType.Companion.findByType(event);
                Intrinsics.checkNotNull(pushEventType);
                String bundleTitle = extras.getString(PushFirebaseExtraType.FIREBASE_TITLE.getKey());
                if (bundleTitle == null) {
                    bundleTitle = "";
                }

                String bundleBody = extras.getString(PushFirebaseExtraType.FIREBASE_BODY.getKey());
                if (bundleBody == null) {
                    bundleBody = "";
                }

                pushCallback.showNotification(context, pushEventType, bundleTitle, bundleBody, bundle, notificationId);
            }
        } catch (Exception e) {
            Exception successPaymentException = new Exception("Non fatal error. VelbefenFirebaseMessagingNotifier createPushNotificationSuccessPaymentReceived error: " + e);
            FirebaseCrashlytics.getInstance().recordException(successPaymentException);
        }

    }

    /**
     * Returns true only when the callback reports the abuse or payment id as already known, and in
     * that case no notification is built. Every other outcome returns false, including a shown
     * notification.
     */
    public final boolean handleIntent(Intent intent) {
        boolean isDuplicate = false;
        String action = null;
        if (listener == null || listener.isDestroyed()) {
            return false;
        }

        Bundle bundle;
        if (intent != null) {
            bundle = intent.getExtras();
        } else {
            bundle = null;
        }

        if (intent != null) {
            action = intent.getAction();
        }

        // A null intent, missing extras, a null action, or any other action all fall to the else
        // branch below.
        if (action != null && bundle != null && Intrinsics.areEqual(action, IntentFilterNotificationType.PUSH_NOTIFICATION.getType())) {
            PushFirebaseExtraType eventType = PushFirebaseExtraType.FIREBASE_EVENT;
            String event = bundle.getString(eventType.getKey());
            String eventValue = bundle.getString(eventType.getKey());
            // An abuse answer with no abuse id, or with one that does not read as a long, is
            // treated as new and handed to handleAbuseAnswer.
            if (Intrinsics.areEqual(eventValue, PushEventType.ABUSE_ANSWER.getType())) {
                if (bundle.containsKey(PushFirebaseExtraType.FIREBASE_ABUSE_ID.getKey())) {
                    PushCallback pushCallback = this.listener;
                    if (pushCallback != null) {
                        Long value = BundleUtils.getLongOrNull(bundle, PushFirebaseExtraType.FIREBASE_ABUSE_ID.getKey());
                        if (value != null) {
                            isDuplicate = pushCallback.isAbuseKnown(value);
                        }
                    }
                }

                if (!isDuplicate) {
                    this.handleAbuseAnswer(this.context, bundle);
                }

                return isDuplicate;
            }

            if (Intrinsics.areEqual(eventValue, PushEventType.SUCCESS_PAYMENT.getType())) {
                if (bundle.containsKey(PushFirebaseExtraType.FIREBASE_TICKET_ORDER_ID.getKey())) {
                    PushCallback pushCallback = this.listener;
                    if (pushCallback != null) {
                        Long value = BundleUtils.getLongOrNull(bundle, PushFirebaseExtraType.FIREBASE_TICKET_ORDER_ID.getKey());
                        long ticketOrderId;
                        if (value != null) {
                            ticketOrderId = value;
                        } else {
                            // A missing or unreadable ticket order id is checked as 0 rather than
                            // skipped, so the callback decides whether 0 counts as known.
                            ticketOrderId = 0L;
                        }

                        isDuplicate = pushCallback.isPaymentKnown(ticketOrderId);
                    }
                }

                if (!isDuplicate) {
                    this.handleSuccessPayment(this.context, bundle);
                }

                return isDuplicate;
            }

            // Reached when the event extra is absent or matches neither handled type; the event
            // and extras are recorded and false is returned.
            Exception unrecognizedEventServiceException = new Exception("Non fatal error. VelbefenFirebaseMessagingNotifier unknown event, event: " + event + ", extras: " + bundle);
            FirebaseCrashlytics.getInstance().recordException(unrecognizedEventServiceException);
        } else {
            Exception notificationNotSetServiceException = new Exception("Non fatal error. VelbefenFirebaseMessagingNotifier action == null || extras == null, action: " + action + ", extras: " + bundle);
            FirebaseCrashlytics.getInstance().recordException(notificationNotSetServiceException);
        }
        return false;
    }

    public final void clearListener() {
        this.listener = null;
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public final FirebaseMessagingNotifier setListener(PushCallback listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Supplied through setListener. isDestroyed gates all handling, and the two known-checks
     * decide the duplicate result of handleIntent.
     */
    public interface PushCallback {
        void showNotification(Context context, PushEventType eventType, String title, String body, Bundle extras, int notificationId);

        boolean isAbuseKnown(long abuseId);

        boolean isPaymentKnown(long ticketOrderId);

        boolean isDestroyed();
    }
}
