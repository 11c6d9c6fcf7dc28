package ru.velbefen.buses.ui.main.ticketreturnfind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.velbefen.buses.AppHarness;
import ru.velbefen.buses.R;
import ru.velbefen.buses.swagger.model.Ticket;
import ru.velbefen.buses.swagger.model.TicketOrder;
import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.main.orderdetails.Orders;
import ru.velbefen.buses.ui.main.ticketreturn.TicketReturnFragment;

@RunWith(RobolectricTestRunner.class)
/** Draft, not run (not *Test): see the orders report; rename to *Test to run. */
public class TicketReturnFindDraft {

    private MainActivity activity;

    /** Opens "find ticket" from the settings tab and fills its form with the ticket and document. */
    private TicketReturnFindFragment find(String ticketNumber, String document, String email) throws Exception {
        activity = AppHarness.startMain();
        activity.openTicketFind();
        TicketReturnFindFragment form = AppHarness.waitForFragment(activity, TicketReturnFindFragment.class);
        Spinner reasons = form.requireView().findViewById(R.id.spinnerRefundReasons);
        AppHarness.waitFor(() -> reasons.getAdapter() != null && reasons.getAdapter().getCount() > 1);
        reasons.setSelection(1);
        ((EditText) form.requireView().findViewById(R.id.textInputEditTextTicketNumber)).setText(ticketNumber);
        ((EditText) form.requireView().findViewById(R.id.document_input_edit_text)).setText(document);
        ((EditText) form.requireView().findViewById(R.id.textInputEditTextEmail)).setText(email);
        AppHarness.idle();
        form.requireView().findViewById(R.id.buttonFind).performClick();
        return form;
    }

    /** J26, J27: the ticket is found by its number and document, and its return is confirmed. */
    @Test
    public void foundTicketIsReturned() throws Exception {
        TicketOrder order = Orders.book("find@example.com", true);
        Ticket ticket = order.getTickets().get(0);
        find(ticket.getNumber(), Orders.DOCUMENT, "find@example.com");

        TicketReturnFragment refund = AppHarness.waitForFragment(activity, TicketReturnFragment.class);
        AppHarness.waitFor(() -> refund.getView() != null);
        refund.requireView().findViewById(R.id.buttonRefund).performClick();
        AppHarness.waitFor(() -> {
            try {
                return Orders.info(order.getId()).getTickets().get(0).getStatus() == Ticket.StatusEnum.RETURNED;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** A document that does not match the ticket: the backend's refusal is shown, no return screen. */
    @Test
    public void wrongDocumentIsRefused() throws Exception {
        TicketOrder order = Orders.book("wrongdoc@example.com", true);
        TicketReturnFindFragment form = find(order.getTickets().get(0).getNumber(), "4510999999", "wrongdoc@example.com");
        TextInputLayout document = form.requireView().findViewById(R.id.document_input_layout);
        AppHarness.waitFor(() -> document.getError() != null || Orders.message(activity) != null
                || Orders.find(activity, TicketReturnFragment.class) != null);
        assertTrue(document.getError() + " / " + Orders.message(activity), String.valueOf(document.getError()).contains("не совпадают"));
        assertEquals(Ticket.StatusEnum.PAID, Orders.info(order.getId()).getTickets().get(0).getStatus());
    }
}
