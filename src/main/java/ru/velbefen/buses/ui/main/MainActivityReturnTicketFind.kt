/*
 * Lets callers that take a Function0<Fragment> get the SettingsFragment variant from
 * createWithReturnTicketFind through a single shared object.
 */
package ru.velbefen.buses.ui.main

import androidx.fragment.app.Fragment
import ru.velbefen.buses.ui.main.settings.SettingsFragment

/**
 * Stateless factory; every invocation delegates to SettingsFragment.createWithReturnTicketFind.
 */
object MainActivityReturnTicketFind: Function0<Fragment> {
    override fun invoke(): Fragment {
        return SettingsFragment.createWithReturnTicketFind()
    }
}
