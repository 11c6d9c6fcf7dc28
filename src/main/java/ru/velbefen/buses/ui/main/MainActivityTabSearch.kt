package ru.velbefen.buses.ui.main

import androidx.fragment.app.Fragment
import ru.velbefen.buses.ui.main.search.SearchFragment

/**
 * Uses the no-argument constructor, unlike the other tabs' factory methods.
 */
object MainActivityTabSearch: Function0<Fragment> {
    override fun invoke(): Fragment {
        return SearchFragment()
    }
}
