package ru.velbefen.buses.ui.main.ticketreturn;


import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.velbefen.buses.AppHarness;
import ru.velbefen.buses.R;
import ru.velbefen.buses.swagger.model.Ticket;
import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.main.orderdetails.OrderDetailsFragment;
import ru.velbefen.buses.ui.main.orderdetails.Orders;

/** The return screen as the order details open it (openRefund). */
@RunWith(RobolectricTestRunner.class)
public class TicketReturnTest {

    @Before
    public void onlineWithoutHttpCache() throws Exception {
        AppHarness.startBackend();
        AppHarness.networkAvailable();
        AppHarness.clearHttpCache();
    }

    /** Picks the spinner's item and lays the screen out, as a device does, so the spinner reports it. */
    public static void choose(Fragment screen, Spinner spinner, int position) {
        spinner.setSelection(position);
        View root = screen.requireView();
        AppHarness.layout(root);
        AppHarness.idle();
    }

    /** The screen's reason spinner, once the reasons are in. */
    public static Spinner reasons(TicketReturnFragment refund) throws Exception {
        Spinner reasons = refund.requireView().findViewById(R.id.spinnerRefundReasons);
        AppHarness.waitFor(() -> reasons.getAdapter() != null && reasons.getAdapter().getCount() > 1);
        return reasons;
    }

    /** Ticks the first ticket and confirms; waits until the backend has the ticket returned and the screen shows it. */
    public static void confirmFirstTicket(TicketReturnFragment refund, long orderId) throws Exception {
        RecyclerView tickets = refund.requireView().findViewById(R.id.recyclerViewTickets);
        Orders.tapRow(tickets, 0);
        AppHarness.idle();
        refund.requireView().findViewById(R.id.buttonRefund).performClick();
        AppHarness.waitFor(() -> {
            try {
                return Orders.info(orderId).getTickets().get(0).getStatus() == Ticket.StatusEnum.RETURNED;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The screen shows the ticket's refund result.
        AppHarness.waitFor(() -> {
            AppHarness.layout(tickets);
            RecyclerView.ViewHolder row = tickets.findViewHolderForAdapterPosition(0);
            return row != null && row.itemView.findViewById(R.id.textViewRefundResult).getVisibility() == View.VISIBLE;
        });
    }

    /** A paid ticket is returned from its order; the backend refunds it and the screen shows it returned. */
    @Test
    public void paidTicketIsReturnedFromTheOrder() throws Exception {
        MainActivity activity = AppHarness.startMain();
        long orderId = Orders.book("refund@example.com", true).getId();
        activity.onOrderIdSelected(orderId);
        OrderDetailsFragment details = AppHarness.waitForFragment(activity, OrderDetailsFragment.class);
        AppHarness.waitFor(() -> details.getView() != null
                && details.requireView().findViewById(R.id.cardButtonRefund).getVisibility() == View.VISIBLE);
        details.requireView().findViewById(R.id.cardButtonRefund).performClick();
        TicketReturnFragment refund = AppHarness.waitForFragment(activity, TicketReturnFragment.class);
        AppHarness.waitFor(() -> refund.getView() != null);
        choose(refund, reasons(refund), 1);

        confirmFirstTicket(refund, orderId);
    }
}
