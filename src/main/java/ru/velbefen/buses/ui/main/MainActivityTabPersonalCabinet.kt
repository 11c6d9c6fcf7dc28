package ru.velbefen.buses.ui.main

import androidx.fragment.app.Fragment
import ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetFragment

/**
 * Stateless tab factory; every invocation delegates to PersonalCabinetFragment.newInstance.
 */
object MainActivityTabPersonalCabinet: Function0<Fragment> {
    override fun invoke(): Fragment {
        return PersonalCabinetFragment.newInstance()
    }
}
