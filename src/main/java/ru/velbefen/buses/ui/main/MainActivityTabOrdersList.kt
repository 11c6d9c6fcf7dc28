package ru.velbefen.buses.ui.main

import androidx.fragment.app.Fragment
import ru.velbefen.buses.ui.main.orderslist.OrdersListFragment

/**
 * Stateless tab factory; every invocation delegates to OrdersListFragment.newActualInstance.
 */
object MainActivityTabOrdersList: Function0<Fragment> {
    override fun invoke(): Fragment {
        return OrdersListFragment.newActualInstance()
    }
}
