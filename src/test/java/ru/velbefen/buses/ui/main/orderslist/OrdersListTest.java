package ru.velbefen.buses.ui.main.orderslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.velbefen.buses.AppHarness;
import ru.velbefen.buses.R;
import ru.velbefen.buses.ui.components.HolesView;
import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.main.orderdetails.OrderDetailsFragment;
import ru.velbefen.buses.ui.main.orderdetails.Orders;
import ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetTest;
import ru.velbefen.buses.utils.MainActivityNavigationUtils.Tab;
import unnamed.MessageDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class OrdersListTest {

    /** Opens the orders tab and taps its first row once the list shows; answers the order it opens. */
    private static long openFirstOrder(MainActivity activity) throws Exception {
        BottomNavigationView tabs = activity.findViewById(R.id.bottomNavigationView);
        tabs.setSelectedItemId(Tab.ORDERS_LIST.getTitleRes());
        OrdersListFragment list = AppHarness.waitForFragment(activity, OrdersListFragment.class);
        RecyclerView rows = list.requireView().findViewById(R.id.recyclerView);
        AppHarness.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        assertFalse(PersonalCabinetTest.texts(list.requireView()).contains("У вас пока нет заказов"));
        assertNull("no error dialog over the list", Orders.find(activity, MessageDialogFragment.class));

        Orders.tapRow(rows, 0);
        return AppHarness.waitForFragment(activity, OrderDetailsFragment.class).currentOrderId();
    }

    /**
     * The orders tab lists the order just booked first, before one booked a moment earlier
     * (late in the second before), and its row opens the order.
     */
    @Test
    public void ordersTabListsTheBookedOrderAndOpensIt() throws Exception {
        MainActivity activity = AppHarness.startMain();
        while (System.currentTimeMillis() % 1000 < 500) Thread.sleep(5);
        Orders.book("earlier@example.com", false);
        while (System.currentTimeMillis() % 1000 >= 500) Thread.sleep(5);
        long orderId = Orders.book("list@example.com", false).getId();
        assertEquals(orderId, openFirstOrder(activity));
    }

    /** With no current order left (the only one cancelled), the orders tab lists the past ones. */
    @Test
    public void pastOrdersAreListedWhenNoneIsCurrent() throws Exception {
        MainActivity activity = AppHarness.startMain();
        AppHarness.signIn(activity);
        long orderId = Orders.book("past@example.com", false).getId();
        PersonalCabinetTest.backendCall("POST", "order/reject/orderId-" + orderId, activity.authorizationManager.getAccessToken(), null);
        assertEquals(orderId, openFirstOrder(activity));
    }

    /** Back at once after "Отменить заказ", "Да" (which reloads the list) shows the list with no error dialog. */
    @Test
    public void backAtOnceAfterACancelShowsTheListWithNoError() throws Exception {
        MainActivity activity = AppHarness.startMain();
        Orders.book("cancel-back@example.com", false);
        openFirstOrder(activity);
        OrderDetailsFragment details = AppHarness.waitForFragment(activity, OrderDetailsFragment.class);
        View cancel = details.requireView().findViewById(R.id.cardButtonCancelOrder);
        AppHarness.waitFor(() -> cancel.getVisibility() == View.VISIBLE);
        cancel.performClick();
        AppHarness.idle();
        PersonalCabinetTest.pressMessageButton(activity, true);
        View repeat = details.requireView().findViewById(R.id.cardButtonRepeatBooking);
        AppHarness.waitFor(() -> repeat.getVisibility() == View.VISIBLE);
        activity.onBackPressed();

        OrdersListFragment list = AppHarness.waitForFragment(activity, OrdersListFragment.class);
        RecyclerView rows = list.requireView().findViewById(R.id.recyclerView);
        AppHarness.waitFor(() -> list.isVisible() && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        Thread.sleep(500);
        AppHarness.idle();
        assertNull("no error dialog over the list", Orders.find(activity, MessageDialogFragment.class));
    }

    /** The ticket holes along an order card narrower than four holes (80 px) are drawn, as none. */
    @Test
    public void holesOfACardNarrowerThanFourHolesAreDrawn() {
        HolesView holes = new HolesView(RuntimeEnvironment.getApplication(), null);
        holes.layout(0, 0, 80, 36);
        holes.draw(new Canvas(Bitmap.createBitmap(80, 36, Bitmap.Config.ARGB_8888)));
    }
}
