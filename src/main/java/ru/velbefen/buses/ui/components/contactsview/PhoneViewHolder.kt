/*
 * A list row that renders a phone number as a tappable link, followed by the phone's name when it
 * has one. The formatter and colour helpers are injected from the application component in init,
 * so they are set before bindPhone runs. The link's click action forwards the number to the
 * listener passed in.
 */
package ru.velbefen.buses.ui.components.contactsview

import android.text.SpannedString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.swagger.model.Phone
import unnamed.ColorUtils
import unnamed.PriceFormatter
import unnamed.RecyclerViewAdapterItemBinding2

class PhoneViewHolder(private val binding: RecyclerViewAdapterItemBinding2) : RecyclerView.ViewHolder(binding.root) {

    @Inject
    lateinit var stringUtils: PriceFormatter

    @Inject
    lateinit var colorUtils: ColorUtils

    init {
        VelbefenApplication.appComponent.injectPhoneViewHolder(this)
    }

    fun bindPhone(phone: Phone, listener: PhonesAdapter.PhoneSelectionListener?) {
        val phoneName = phone.name ?: ""
        // The leading empty piece and the optional suffix build text like "<number>, Office", or
        // just the link when the name is null or empty.
        val phoneView = TextUtils.concat(
            "",
            stringUtils.createSendableLinkSpannable(
                phone.number, PhoneClickAction(listener, phone), 16, colorUtils.getColor(R.color.colorAccent)
            ),
            if (phoneName.isEmpty()) "" else ", $phoneName"
        )
        // The cast holds only when concat returns a SpannedString, which TextUtils.concat does
        // when any piece is Spanned.
        binding.phoneView.text = phoneView as SpannedString
        // Without LinkMovementMethod, taps on the span would not reach the click action.
        binding.phoneView.movementMethod = LinkMovementMethod.getInstance()
        binding.phoneView.visibility = View.VISIBLE
    }
}
