/*
 * Exposes OrdersListFragment.newUnfilteredInstance as one shared Function0<Fragment> object, for
 * callers that accept a no-argument fragment factory.
 */
package ru.velbefen.buses.ui.main

import androidx.fragment.app.Fragment
import ru.velbefen.buses.ui.main.orderslist.OrdersListFragment

/**
 * Stateless factory; every invocation delegates to OrdersListFragment.newUnfilteredInstance.
 */
object MainActivityOrdersListAll: Function0<Fragment> {
    override fun invoke(): Fragment {
        return OrdersListFragment.newUnfilteredInstance()
    }
}
