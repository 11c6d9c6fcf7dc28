package ru.velbefen.buses.ui.main.orderslist;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.velbefen.buses.AppHarness;
import ru.velbefen.buses.R;
import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.main.orderdetails.OrderDetailsFragment;
import ru.velbefen.buses.ui.main.orderdetails.Orders;
import ru.velbefen.buses.utils.MainActivityNavigationUtils.Tab;

@RunWith(RobolectricTestRunner.class)
public class OrdersListTest {

    /** J17: the orders tab lists the order just booked first, and its row opens the order. */
    @Test
    public void ordersTabListsTheBookedOrderAndOpensIt() throws Exception {
        MainActivity activity = AppHarness.startMain();
        long orderId = Orders.book("list@example.com", false).getId();

        BottomNavigationView tabs = activity.findViewById(R.id.bottomNavigationView);
        tabs.setSelectedItemId(Tab.ORDERS_LIST.getTitleRes());
        OrdersListFragment list = AppHarness.waitForFragment(activity, OrdersListFragment.class);
        RecyclerView rows = list.requireView().findViewById(R.id.recyclerView);
        AppHarness.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);

        Orders.tapRow(rows, 0);
        OrderDetailsFragment details = AppHarness.waitForFragment(activity, OrderDetailsFragment.class);
        assertEquals(orderId, details.currentOrderId());
    }
}
