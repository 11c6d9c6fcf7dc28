package ru.velbefen.buses.ui.main.ticketreturnfind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.velbefen.buses.AppHarness;
import ru.velbefen.buses.R;
import ru.velbefen.buses.swagger.model.TicketOrder;
import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.main.orderdetails.Orders;
import ru.velbefen.buses.ui.main.settings.SettingsFragment;
import ru.velbefen.buses.ui.main.settings.SettingsFragmentTest;
import ru.velbefen.buses.ui.main.ticketreturn.TicketReturnFragment;
import ru.velbefen.buses.ui.main.ticketreturn.TicketReturnTest;

/** Finding a ticket to return from the settings tab, and its return. */
@RunWith(RobolectricTestRunner.class)
public class TicketReturnFindTest {

    private MainActivity activity;

    @Before
    public void onlineWithoutHttpCache() throws Exception {
        AppHarness.startBackend();
        AppHarness.networkAvailable();
        AppHarness.clearHttpCache();
    }

    /** Opens "find ticket" from the settings tab, picks the first reason and fills the form; taps Find. */
    private TicketReturnFindFragment find(String ticketNumber, String document, String email) throws Exception {
        activity = AppHarness.startMain();
        SettingsFragment settings = SettingsFragmentTest.openSettingsTab(activity);
        settings.requireView().findViewById(R.id.first_text).performClick();
        TicketReturnFindFragment form = AppHarness.waitForFragment(activity, TicketReturnFindFragment.class);
        Spinner reasons = form.requireView().findViewById(R.id.spinnerRefundReasons);
        AppHarness.waitFor(() -> form.requireView().findViewById(R.id.scrollContentLayout).getVisibility() == View.VISIBLE
                && reasons.getAdapter() != null && reasons.getAdapter().getCount() > 1);
        TicketReturnTest.choose(form, reasons, 1);
        ((EditText) form.requireView().findViewById(R.id.textInputEditTextTicketNumber)).setText(ticketNumber);
        ((EditText) form.requireView().findViewById(R.id.document_input_edit_text)).setText(document);
        ((EditText) form.requireView().findViewById(R.id.textInputEditTextEmail)).setText(email);
        AppHarness.idle();
        form.requireView().findViewById(R.id.buttonFind).performClick();
        return form;
    }

    /** The paid ticket is found by its number and its passenger's document, and returned. */
    @Test
    public void foundTicketIsReturned() throws Exception {
        TicketOrder order = Orders.book("find@example.com", true);
        find(order.getTickets().get(0).getNumber(), Orders.DOCUMENT, "find@example.com");

        TicketReturnFragment refund = AppHarness.waitForFragment(activity, TicketReturnFragment.class);
        AppHarness.waitFor(() -> refund.getView() != null);
        // The reason chosen on the form comes along.
        assertEquals(1, TicketReturnTest.reasons(refund).getSelectedItemPosition());
        TicketReturnTest.confirmFirstTicket(refund, order.getId());
    }

    /** A field left empty is flagged under it and nothing is searched. */
    @Test
    public void emptyDocumentNumberIsFlaggedAndNotSearched() throws Exception {
        TicketOrder order = Orders.book("nodoc@example.com", true);
        TicketReturnFindFragment form = find(order.getTickets().get(0).getNumber(), "", "nodoc@example.com");
        AppHarness.idle();

        // The layouts show their error text but do not give it back (getError answers null).
        assertTrue(((TextInputLayout) form.requireView().findViewById(R.id.document_input_layout)).isErrorEnabled());
        assertFalse(((TextInputLayout) form.requireView().findViewById(R.id.textInputLayoutTicketNumber)).isErrorEnabled());
        assertNull(Orders.find(activity, TicketReturnFragment.class));
    }
}
