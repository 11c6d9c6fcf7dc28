package ru.velbefen.buses.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.velbefen.buses.AppHarness;
import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.main.abusedetails.AbuseDetailsFragment;
import ru.velbefen.buses.ui.main.orderdetails.OrderDetailsFragment;
import ru.velbefen.buses.utils.MainActivityNavigationUtils.Tab;

/**
 * E6: Firebase messages while MainActivity runs: the new token goes to the session, a message
 * becomes a notification, and tapping it opens what it is about.
 */
@RunWith(RobolectricTestRunner.class)
public class VelbefenFirebaseMessagingServiceTest {
    private ActivityController<MainActivity> main;
    private VelbefenFirebaseMessagingService service;

    @Before
    public void startApp() throws Exception {
        AppHarness.startBackend();
        AppHarness.networkAvailable();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        service = Robolectric.buildService(VelbefenFirebaseMessagingService.class).create().get();
    }

    @Test
    public void aNewTokenGoesToTheSession() {
        service.onNewToken("token-from-firebase");

        assertEquals("token-from-firebase", main.get().authorizationManager.getFirebaseToken());
    }

    @Test
    public void aPaymentPushShowsANotificationWhoseTapOpensTheOrder() throws Exception {
        receive(new RemoteMessage.Builder("app").addData("event", "success_payment").addData("ticket_order_id", "4242")
                .addData("notification_id", "1042").addData("title", "Билеты оплачены").addData("body", "Заказ 4242").build());

        Notification notification = shadowOf(notifications()).getNotification(1042);
        assertEquals("Билеты оплачены", shadowOf(notification).getContentTitle().toString());
        assertEquals("Заказ 4242", shadowOf(notification).getContentText().toString());

        tap(notification);
        assertEquals(4242L, AppHarness.waitForFragment(main.get(), OrderDetailsFragment.class).currentOrderId());
        assertEquals(Tab.ORDERS_LIST, main.get().navigationUtils.getCurrentTab());
    }

    @Test
    public void anAbuseAnswerPushTapOpensTheComplaint() throws Exception {
        receive(new RemoteMessage.Builder("app").addData("event", "abuse_answer").addData("abuse_id", "31")
                .addData("title", "Ответ на жалобу").build());

        List<Notification> shown = shadowOf(notifications()).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Ответ на жалобу", shadowOf(shown.get(0)).getContentTitle().toString());

        tap(shown.get(0));
        assertEquals(31L, AppHarness.waitForFragment(main.get(), AbuseDetailsFragment.class).getAbuseId());
        assertEquals(Tab.SETTINGS, main.get().navigationUtils.getCurrentTab());
    }

    @Test
    public void aPaymentOfTheOrderOnScreenIsNotNotified() throws Exception {
        main.get().onOrderIdSelected(4243);
        AppHarness.waitForFragment(main.get(), OrderDetailsFragment.class);

        receive(new RemoteMessage.Builder("app").addData("event", "success_payment").addData("ticket_order_id", "4243")
                .addData("notification_id", "1043").build());

        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }

    private void receive(RemoteMessage message) {
        service.onMessageReceived(message);
        AppHarness.idle();
    }

    /** The notification's intent, delivered to the running MainActivity as the system does on a tap. */
    private void tap(Notification notification) {
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        main.newIntent(intent);
        AppHarness.idle();
    }

    private static NotificationManager notifications() {
        return RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    }
}
