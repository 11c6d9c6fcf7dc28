package ru.velbefen.buses.ui.main.reviewrequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.velbefen.buses.AppHarness;
import ru.velbefen.buses.R;
import ru.velbefen.buses.swagger.model.TicketOrder;
import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.main.appratedialog.AppRateDialogFragment;
import ru.velbefen.buses.ui.main.orderdetails.Orders;

/** The feedback the app asks for: rating the app and reviewing a trip. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /** "rate the app" (the app_rate push) asks, the answer goes to the backend, and the dialog closes on the store page. */
    @Test
    public void rateAppAnswerIsSentAndOpensTheStore() throws Exception {
        AppHarness.startBackend();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("event", "app_rate")).setup().get();
        AppHarness.networkAvailable();
        AppHarness.waitFor(() -> Orders.find(activity, AppRateDialogFragment.class) != null);
        AppRateDialogFragment dialog = Orders.find(activity, AppRateDialogFragment.class);
        AppHarness.waitFor(() -> dialog.getView() != null);
        dialog.requireView().findViewById(R.id.rateButton).performClick();
        AppHarness.waitFor(() -> Orders.find(activity, AppRateDialogFragment.class) == null);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertTrue("the store page was not opened", store != null);
    }

    /**
     * The review_request push opens the review form for the order; the review is sent with the
     * order's hash, and the backend's answer (the trip has not taken place yet) is shown.
     */
    @Test
    public void reviewRequestPushSendsTheReview() throws Exception {
        AppHarness.startBackend();
        TicketOrder order = Orders.book("review@example.com", true);
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("event", "review_request").putExtra("hash", order.getReviewInfo().getHash())
                .putExtra("ticket_ids", order.getReviewInfo().getTicketIds()).putExtra("direction", "Москва — Санкт-Петербург")
                .putExtra("ride_date", "2026-12-17");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, push).setup().get();
        AppHarness.networkAvailable();
        ReviewRequestFragment review = AppHarness.waitForFragment(activity, ReviewRequestFragment.class);
        AppHarness.waitFor(() -> review.getView() != null);
        ((RatingBar) review.requireView().findViewById(R.id.rbRating)).setRating(5);
        ((EditText) review.requireView().findViewById(R.id.editTextComment)).setText("Удобный автобус, вовремя");
        review.requireView().findViewById(R.id.btnSend).performClick();
        AppHarness.waitFor(() -> Orders.message(activity) != null);
        assertEquals("Отзыв можно оставить после поездки", Orders.message(activity));
    }
}
