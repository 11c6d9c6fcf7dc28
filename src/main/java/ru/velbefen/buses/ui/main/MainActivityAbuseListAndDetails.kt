package ru.velbefen.buses.ui.main

import androidx.fragment.app.Fragment
import ru.velbefen.buses.ui.main.settings.SettingsFragment

/**
 * Keeps the abuse id and hands it to SettingsFragment.createWithAbuseId when invoked.
 */
class MainActivityAbuseListAndDetails(private val abuseId: Long): Function0<Fragment> {
    override fun invoke(): Fragment {
        return SettingsFragment.createWithAbuseId(abuseId)
    }
}
