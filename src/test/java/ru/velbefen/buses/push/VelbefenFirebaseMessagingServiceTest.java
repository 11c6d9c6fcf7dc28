/*
 * Starts MainActivity through AppHarness and a VelbefenFirebaseMessagingService built by
 * Robolectric, then feeds the service a token and RemoteMessages by calling its callbacks
 * directly. Posted notifications are read back from the NotificationManager shadow, by id when the
 * message carries notification_id. A tap is imitated by taking the intent saved in the
 * notification's PendingIntent and handing it to the running activity's onNewIntent, after which
 * AppHarness waits for the fragment that should open and the test checks the selected tab. The
 * sale test skips the notification and hands MainActivity the push data as extras.
 */
package ru.velbefen.buses.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.firebase.messaging.RemoteMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.velbefen.buses.AppHarness;
import ru.velbefen.buses.R;
import ru.velbefen.buses.swagger.model.DirectionDeparture;
import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.main.abusedetails.AbuseDetailsFragment;
import ru.velbefen.buses.ui.main.orderdetails.OrderDetailsFragment;
import ru.velbefen.buses.ui.main.tripslist.TripsListFragment;
import ru.velbefen.buses.ui.main.tripslist.TripsListTest;
import ru.velbefen.buses.ui.main.tripslist.recyclerview.TripsListAdapter;
import ru.velbefen.buses.utils.MainActivityNavigationUtils.Tab;

/**
 * Firebase messages while MainActivity runs: the new token goes to the session, a message
 * becomes a notification, and tapping it opens what it is about.
 */
@RunWith(RobolectricTestRunner.class)
public class VelbefenFirebaseMessagingServiceTest {
    /**
     * Every tap is delivered to this same instance rather than starting a new activity.
     */
    private MainActivity main;
    private VelbefenFirebaseMessagingService service;

    @Before
    public void startApp() throws Exception {
        main = AppHarness.startMain();
        // Only onCreate runs; messages reach the service through direct calls to onNewToken and
        // onMessageReceived.
        service = Robolectric.buildService(VelbefenFirebaseMessagingService.class).create().get();
    }

    @Test
    public void aNewTokenGoesToTheSession() {
        service.onNewToken("token-from-firebase");

        // Read back through the activity's authorizationManager, so service and activity must
        // share that session state.
        assertEquals("token-from-firebase", main.authorizationManager.getFirebaseToken());
    }

    @Test
    public void aPaymentPushShowsANotificationWhoseTapOpensTheOrder() throws Exception {
        // The data map carries everything: event type, order id, the id to post under and the
        // texts.
        receive(new RemoteMessage.Builder("app").addData("event", "success_payment").addData("ticket_order_id", "4242")
                .addData("notification_id", "1042").addData("title", "Билеты оплачены").addData("body", "Заказ 4242").build());

        // Looked up under 1042, the value sent as notification_id above.
        Notification notification = shadowOf(notifications()).getNotification(1042);
        assertEquals("Билеты оплачены", shadowOf(notification).getContentTitle().toString());
        assertEquals("Заказ 4242", shadowOf(notification).getContentText().toString());

        tap(notification);
        // ticket_order_id "4242" arrives as order id 4242, opened under the orders-list tab.
        assertEquals(4242L, AppHarness.waitForFragment(main, OrderDetailsFragment.class).currentOrderId());
        assertEquals(Tab.ORDERS_LIST, main.navigationUtils.getCurrentTab());

        // Without a title and body the event's own texts stand in.
        receive(new RemoteMessage.Builder("app").addData("event", "success_payment").addData("ticket_order_id", "4244")
                .addData("notification_id", "1044").build());
        Notification untitled = shadowOf(notifications()).getNotification(1044);
        // With no title or body in the data, the app's own texts for success_payment are used.
        assertEquals("Оплата прошла успешно", shadowOf(untitled).getContentTitle().toString());
        assertEquals("Заказ оплачен", shadowOf(untitled).getContentText().toString());
    }

    @Test
    public void anAbuseAnswerPushTapOpensTheComplaint() throws Exception {
        receive(new RemoteMessage.Builder("app").addData("event", "abuse_answer").addData("abuse_id", "31")
                .addData("title", "Ответ на жалобу").build());

        // No notification_id is sent, so the test takes the whole list and expects exactly one
        // entry.
        List<Notification> shown = shadowOf(notifications()).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Ответ на жалобу", shadowOf(shown.get(0)).getContentTitle().toString());

        tap(shown.get(0));
        // abuse_id "31" reaches the complaint screen as 31, under the settings tab.
        assertEquals(31L, AppHarness.waitForFragment(main, AbuseDetailsFragment.class).getAbuseId());
        assertEquals(Tab.SETTINGS, main.navigationUtils.getCurrentTab());
    }

    @Test
    public void aPaymentOfTheOrderOnScreenIsNotNotified() throws Exception {
        // Opens order 4243 first so that the next payment push concerns the order on screen.
        main.onOrderIdSelected(4243);
        AppHarness.waitForFragment(main, OrderDetailsFragment.class);

        receive(new RemoteMessage.Builder("app").addData("event", "success_payment").addData("ticket_order_id", "4243")
                .addData("notification_id", "1043").build());

        // Nothing may be posted for the order already shown.
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }

    /**
     * The app makes notifications of two events only; a sale push is shown by the system, and its
     * tap brings MainActivity the push's data as extras. It opens the trips list of its cities and
     * date in the search tab. (cancellation, refund and refund_completed open the order as
     * success_payment does.)
     */
    @Test
    public void aSaleSubscriptionPushTapOpensTheTripsListOfItsCitiesAndDate() throws Exception {
        // A day forty days ahead, from the trips-list test's helper.
        Date day = TripsListTest.daysFromToday(40);
        tap(new Intent(main, MainActivity.class).putExtra("event", "sale_subscription").putExtra("cityFrom", "moscow")
                .putExtra("cityTo", "spb").putExtra("date", new SimpleDateFormat("yyyy-MM-dd").format(day)));

        View tripsList = AppHarness.waitForFragment(main, TripsListFragment.class).requireView();
        RecyclerView trips = tripsList.findViewById(R.id.recyclerTripsList);
        // The trips come from the backend after the screen opens, so the test polls until the
        // adapter has at least one.
        AppHarness.waitFor(() -> trips.getAdapter() != null && trips.getAdapter().getItemCount() > 0);
        DirectionDeparture trip = ((TripsListAdapter) trips.getAdapter()).getTripsCopy().get(0);
        // Stations of Moscow and St Petersburg in the backend stand-in.
        assertEquals("Автовокзал Северные ворота → Автовокзал Обводный", trip.getDeparturePoint() + " → " + trip.getArrivalPoint());
        // The yyyy-MM-dd date of the extras must equal the trip's departure date; the header shows
        // the same day as dd.MM.yyyy after "На".
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(day), trip.getDepartureDate());
        assertEquals("На " + new SimpleDateFormat("dd.MM.yyyy").format(day),
                ((TextView) tripsList.findViewById(R.id.textDate)).getText().toString());
        assertEquals(Tab.SEARCH, main.navigationUtils.getCurrentTab());
    }

    private void receive(RemoteMessage message) {
        service.onMessageReceived(message);
        // Idling lets work posted by the service run before the test looks at notifications or
        // screens.
        AppHarness.idle();
    }

    /** The notification's intent, delivered to the running MainActivity as the system does on a tap. */
    private void tap(Notification notification) {
        // getSavedIntent reads the intent wrapped in the PendingIntent; the assert checks that it
        // targets MainActivity before it is delivered.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        tap(intent);
    }

    private void tap(Intent intent) {
        // Delivered to the existing activity as onNewIntent, so no new MainActivity is created.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, intent);
        AppHarness.idle();
    }

    private static NotificationManager notifications() {
        // The shadow of this manager keeps every posted notification, which the tests read back by
        // id or as a list.
        return RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    }
}
