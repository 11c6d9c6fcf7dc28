package ru.velbefen.buses.ui.main

import androidx.fragment.app.Fragment
import ru.velbefen.buses.ui.main.settings.SettingsFragment

/**
 * Stateless tab factory; every invocation delegates to SettingsFragment.create.
 */
object MainActivityTabSettings: Function0<Fragment> {
    override fun invoke(): Fragment {
        return SettingsFragment.create()
    }
}
