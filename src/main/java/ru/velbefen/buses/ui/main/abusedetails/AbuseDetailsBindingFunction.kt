/*
 * Binds an already inflated abuse-details view to its generated binding, for use as the binder
 * passed to viewBinding.
 */
package ru.velbefen.buses.ui.main.abusedetails

import android.view.View
import ru.velbefen.buses.databinding.FragmentAbuseDetailsBinding

object AbuseDetailsBindingFunction: Function1<View, FragmentAbuseDetailsBinding> {
    override fun invoke(view: View) = FragmentAbuseDetailsBinding.bind(view)
}
