/*
 * Booking tests built from static helpers that other test classes reuse. openBooking opens
 * TicketBookFragment for a departure on a day relative to today. withPassenger and fillPassenger
 * add a passenger through PassengerAddNewEditFragment, and chooseSeat picks a seat on the
 * BusLayoutFragment grid. The helpers run in that order, since chooseSeat expects exactly one
 * passenger row. After each tap the code waits on a visibility or isRefreshable condition before
 * the next step acts on the screen.
 */
package ru.velbefen.buses.ui.main.ticketbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static ru.velbefen.buses.AppHarness.waitFor;
import static ru.velbefen.buses.AppHarness.waitForFragment;

import android.view.View;

import android.widget.GridView;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.velbefen.buses.AppHarness;
import ru.velbefen.buses.R;
import ru.velbefen.buses.databinding.FragmentTicketBookBinding;
import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.main.orderdetails.OrderDetailsFragment;
import ru.velbefen.buses.ui.main.orderdetails.Orders;
import ru.velbefen.buses.ui.main.passengeraddnewedit.PassengerAddNewEditFragment;
import ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetTest;
import ru.velbefen.buses.swagger.model.BusLayoutCell;
import ru.velbefen.buses.ui.main.buslayout.BusLayoutFragment;
import unnamed.DatePickerBinding;
import unnamed.DatePickerDialogFragment;
import unnamed.FormViewBinding2;
import unnamed.ItemTicketBookPassengerSeatsBinding;

/** Book a ticket from a trip, add a passenger on the way. */
@RunWith(RobolectricTestRunner.class)
public class TicketBookTest {

    /** Moscow (stop 101) to St Petersburg (stop 103) on route 1; each test takes its own ride. */
    public static TicketBookFragment openBooking(MainActivity activity, int departureId, int inDays) throws Exception {
        return openBooking(activity, 1, 101, 103, departureId, inDays);
    }

    public static TicketBookFragment openBooking(MainActivity activity, int routeId, int fromId, int toId, int departureId, int inDays) throws Exception {
        // The day is today moved by inDays with the hour set to 12; minutes and seconds stay as
        // they are, so at 09:41 with inDays 2 the booking is two days ahead at 12:41. Adding to
        // DAY_OF_MONTH rolls into the next month when needed.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, inDays);
        day.set(Calendar.HOUR_OF_DAY, 12);
        // TRIPS_LIST is passed as the ParentSource of the booking screen.
        activity.openTicketBook(routeId, fromId, toId, departureId, day.getTime(), TicketBookFragment.ParentSource.TRIPS_LIST);
        TicketBookFragment book = waitForFragment(activity, TicketBookFragment.class);
        FragmentTicketBookBinding b = FragmentTicketBookBinding.bind(book.requireView());
        // isShown is checked along with VISIBLE because it is also false when an ancestor is
        // hidden; the helper returns only once the add-passenger button can be tapped.
        waitFor(() -> b.cardButtonAddPassenger.getVisibility() == View.VISIBLE && b.cardButtonAddPassenger.isShown());
        return book;
    }

    /** The booking screen with one passenger added through the passenger form. */
    public static TicketBookFragment bookingWithPassenger(MainActivity activity, int departureId, int inDays) throws Exception {
        return withPassenger(activity, openBooking(activity, departureId, inDays));
    }

    public static TicketBookFragment withPassenger(MainActivity activity, TicketBookFragment book) throws Exception {
        FragmentTicketBookBinding b = FragmentTicketBookBinding.bind(book.requireView());
        b.cardButtonAddPassenger.performClick();
        fillPassenger(waitForFragment(activity, PassengerAddNewEditFragment.class), "Петров");
        // Waits until the booking screen is visible again with exactly one passenger row and
        // isRefreshable true. Calling this helper on a booking that already has a passenger would
        // not meet the count of 1.
        waitFor(() -> book.isVisible() && b.recyclerPassengerSeats.getAdapter().getItemCount() == 1 && book.isRefreshable());
        return book;
    }

    public static void fillPassenger(PassengerAddNewEditFragment form, String lastName) throws Exception {
        FormViewBinding2 f = FormViewBinding2.bind(form.requireView());
        // thirdPanel turning VISIBLE is awaited before any field is set.
        waitFor(() -> f.thirdPanel.getVisibility() == View.VISIBLE);
        f.editLastName.setText(lastName);
        f.editFirstName.setText("Иван");
        f.checkBox.setChecked(true);
        // The birth date is typed as dd.MM.yyyy, the same form the date picker test expects the
        // field to show.
        f.editBirthDate.setText("01.02.1990");
        f.radioGroup.check(R.id.radio_male);
        f.editDocumentNumber.setText("4510123456");
        // Tapping cardView submits the form; withPassenger then waits for the passenger row it
        // adds.
        f.cardView.performClick();
    }

    /** The passenger's seat box opens the bus layout, where the seat is tapped. */
    public static void chooseSeat(MainActivity activity, TicketBookFragment book, int number) throws Exception {
        FragmentTicketBookBinding b = FragmentTicketBookBinding.bind(book.requireView());
        // Only child 0 of the passenger list is read, so exactly one passenger row is expected.
        waitFor(() -> b.recyclerPassengerSeats.getChildCount() == 1);
        ItemTicketBookPassengerSeatsBinding row = ItemTicketBookPassengerSeatsBinding.bind(b.recyclerPassengerSeats.getChildAt(0));
        row.seatSpinner.performClick();

        BusLayoutFragment layout = waitForFragment(activity, BusLayoutFragment.class);
        GridView grid = layout.requireView().findViewById(R.id.busLayoutGrid);
        // position starts at -1 and ends as the index of the last grid item that is a
        // BusLayoutCell with the given number; items of other types are skipped.
        int position = -1;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            Object cell = grid.getAdapter().getItem(i);
            // The boxed comparison means a cell whose number is null simply does not match.
            if (cell instanceof BusLayoutCell && Integer.valueOf(number).equals(((BusLayoutCell) cell).getNumber())) position = i;
        }
        // performItemClick needs the item's view, so the adapter builds one for that position; the
        // position is also passed as the row id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    /**
     * Books departure 1001 two days ahead for a new passenger on seat 36, fills in the buyer's
     * contacts, and expects OrderDetailsFragment for the new order.
     */
    @Test
    public void bookingWithANewPassengerOpensTheNewOrder() throws Exception {
        MainActivity activity = AppHarness.startMain();
        AppHarness.networkAvailable();
        TicketBookFragment book = bookingWithPassenger(activity, 1001, 2);
        chooseSeat(activity, book, 36);
        FragmentTicketBookBinding b = FragmentTicketBookBinding.bind(book.requireView());
        // The seat choice returns to the booking screen; the buyer fields are set only once it is
        // visible and refreshable again.
        waitFor(() -> book.isVisible() && book.isRefreshable());

        // System.nanoTime() makes the buyer e-mail differ between runs.
        b.editEmail.setText("booker-" + System.nanoTime() + "@example.com");
        // The phone is typed as ten digits without a country code.
        b.editPhone.setText("9161234567");
        b.checkBoxAgreement.setChecked(true);
        // The buy button is awaited until enabled after e-mail, phone and agreement are set.
        waitFor(() -> b.cardButtonBuyTicket.isEnabled());
        b.cardButtonBuyTicket.performClick();

        OrderDetailsFragment order = waitForFragment(activity, OrderDetailsFragment.class);
        // The order id comes from the fragment's EXTRA_ORDER_ID argument and must be above
        // 100_000; the same id reads the order back below.
        assertTrue(order.requireArguments().getLong("EXTRA_ORDER_ID") > 100_000);
        // The phone code picker opens on Russia, as the registration one does.
        assertEquals("+79161234567", Orders.info(order.requireArguments().getLong("EXTRA_ORDER_ID")).getOwner().getPhone());
    }

    /** The seat box of a passenger opens the bus layout; a free seat tapped there becomes the passenger's. */
    @Test
    public void aFreeSeatTappedOnTheBusLayoutBecomesThePassengersSeat() throws Exception {
        MainActivity activity = AppHarness.startMain();
        AppHarness.networkAvailable();
        // This test takes departure 1002 and seat 37.
        TicketBookFragment book = bookingWithPassenger(activity, 1002, 2);
        FragmentTicketBookBinding b = FragmentTicketBookBinding.bind(book.requireView());
        chooseSeat(activity, book, 37);

        waitFor(() -> book.isVisible() && b.recyclerPassengerSeats.getChildCount() == 1);
        // The row binding is made again after the seat choice, from the list's current child 0.
        ItemTicketBookPassengerSeatsBinding updated = ItemTicketBookPassengerSeatsBinding.bind(b.recyclerPassengerSeats.getChildAt(0));
        // The spinner's selected item is compared by its text ending, "37" for seat 37.
        assertTrue(String.valueOf(updated.seatSpinner.getSelectedItem()).endsWith("37"));

        // The change-seat button beside the chosen seat asks first; "Закрыть" keeps the passenger, "Да" takes the seat back.
        waitFor(() -> updated.btnChangePlace.isShown() && updated.btnChangePlace.getWidth() > 0);
        // The button text must equal ticket_book_change_seat. The wait above also needs a width
        // above zero, which only a laid-out button has.
        assertEquals(activity.getString(R.string.ticket_book_change_seat), updated.btnChangePlace.getText().toString());
        updated.btnChangePlace.performClick();
        AppHarness.idle();
        assertEquals(activity.getString(R.string.remove_seat_message), PersonalCabinetTest.message(activity));
        PersonalCabinetTest.pressMessageButton(activity, false);
        // After declining there is still one passenger row, still on seat 37.
        assertEquals(1, b.recyclerPassengerSeats.getAdapter().getItemCount());
        assertTrue(String.valueOf(updated.seatSpinner.getSelectedItem()).endsWith("37"));

        // Before the second tap the screen must be refreshable again with the button shown.
        waitFor(() -> book.isRefreshable() && updated.btnChangePlace.isShown());
        updated.btnChangePlace.performClick();
        AppHarness.idle();
        assertEquals(activity.getString(R.string.remove_seat_message), PersonalCabinetTest.message(activity));
        PersonalCabinetTest.pressMessageButton(activity, true);
        // Accepting removes the passenger row altogether, and the add-passenger button is shown
        // again.
        waitFor(() -> b.recyclerPassengerSeats.getAdapter().getItemCount() == 0 && b.cardButtonAddPassenger.isShown());
    }

    /** Back from the untouched passenger form leaves the booking screen taking taps: "Добавить пассажира" opens the form again. */
    @Test
    public void backFromTheUntouchedPassengerFormLetsThePassengerBeAddedAgain() throws Exception {
        MainActivity activity = AppHarness.startMain();
        TicketBookFragment book = openBooking(activity, 1001, 4);
        FragmentTicketBookBinding b = FragmentTicketBookBinding.bind(book.requireView());
        b.cardButtonAddPassenger.performClick();
        PassengerAddNewEditFragment form = waitForFragment(activity, PassengerAddNewEditFragment.class);
        // Back is pressed only once the form has a view.
        waitFor(() -> form.getView() != null);
        activity.onBackPressed();
        // The form must be removed and the booking screen visible before the second tap.
        waitFor(() -> book.isVisible() && !form.isAdded());

        b.cardButtonAddPassenger.performClick();
        PassengerAddNewEditFragment again = waitForFragment(activity, PassengerAddNewEditFragment.class);
        // Reference comparison: a new fragment instance must open, not the removed one.
        assertTrue("a new passenger form opens", again != form);
    }

    /** The birth-date field of the passenger form opens the date picker; the day picked there fills the field. */
    @Test
    public void birthDatePickedInTheDatePickerFillsThePassengersField() throws Exception {
        MainActivity activity = AppHarness.startMain();
        FragmentTicketBookBinding b = FragmentTicketBookBinding.bind(openBooking(activity, 1001, 3).requireView());
        b.cardButtonAddPassenger.performClick();
        PassengerAddNewEditFragment form = waitForFragment(activity, PassengerAddNewEditFragment.class);
        FormViewBinding2 f = FormViewBinding2.bind(form.requireView());
        waitFor(() -> f.thirdPanel.getVisibility() == View.VISIBLE);

        f.editBirthDate.performClick();
        AppHarness.idle();
        // The picker is looked up in the form's child fragment manager under its class name as
        // tag, after AppHarness.idle() has run.
        DatePickerDialogFragment picker = (DatePickerDialogFragment)
                form.getChildFragmentManager().findFragmentByTag(DatePickerDialogFragment.class.getName());
        assertNotNull("the date picker is not shown", picker);
        assertTrue(picker.getDialog().isShowing());
        DatePickerBinding p = DatePickerBinding.bind(picker.requireView());
        // Calendar months are zero-based, so Calendar.FEBRUARY is 1 and updateDate(1990, 1, 1)
        // should show as "01.02.1990".
        p.datePicker.updateDate(1990, Calendar.FEBRUARY, 1);
        p.button.performClick();
        AppHarness.idle();

        assertEquals("01.02.1990", f.editBirthDate.getText().toString());
        // After the button tap the picker must no longer be added.
        assertFalse(picker.isAdded());
    }
}
