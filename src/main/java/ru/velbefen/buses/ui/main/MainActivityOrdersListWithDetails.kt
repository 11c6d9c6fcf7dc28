package ru.velbefen.buses.ui.main

import androidx.fragment.app.Fragment
import ru.velbefen.buses.ui.main.orderslist.OrdersListFragment

/**
 * Holds the order id until invoked, then passes it to newInstanceForOrder.
 */
class MainActivityOrdersListWithDetails(private val orderId: Long): Function0<Fragment> {
    override fun invoke(): Fragment {
        return OrdersListFragment.newInstanceForOrder(orderId)
    }
}
