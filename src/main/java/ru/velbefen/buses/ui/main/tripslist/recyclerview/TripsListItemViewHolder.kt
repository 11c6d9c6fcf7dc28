/*
 * Binds a trip list's help row, which is a question line followed by one tappable link that
 * forwards taps to TripsListAdapter.TripsListListener. The PriceFormatter and ColorUtils fields
 * are injected in the init block, so bindHelpText can use them on any bound holder.
 */
package ru.velbefen.buses.ui.main.tripslist.recyclerview

import android.text.SpannedString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R

import unnamed.ActionCallback
import unnamed.ColorUtils
import unnamed.PriceFormatter
import unnamed.TripsListHelpBinding

class TripsListItemViewHolder(
    private val binding: TripsListHelpBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Injection runs during construction, so the lateinit fields are set before bindHelpText can
     * first read them.
     */
    init {
        VelbefenApplication.appComponent.injectTripsListItemViewHolder(this)
    }

    @Inject
    lateinit var stringUtils: PriceFormatter

    @Inject
    lateinit var colorUtils: ColorUtils

    fun bindHelpText(listener: TripsListAdapter.TripsListListener) {
        // Help text followed by a clickable link that lets the user choose another time
        binding.helpText.text = TextUtils.concat(
            String.format("%s?\n", stringUtils.getStringResource(R.string.label_help)),
            stringUtils.createSendableLinkSpannable(
                stringUtils.getStringResource(R.string.tv_choose_time),
                object : ActionCallback {
                    // The link's action calls only onAbuseClick on the listener passed to the
                    // latest bindHelpText call.
                    override fun onAction() {
                        listener.onAbuseClick()
                    }
                },
                12,
                colorUtils.getColor(R.color.lightColorPrimary)
            ),
            "."
        ) as SpannedString

        // LinkMovementMethod makes the text view pass taps to clickable spans in its text; without
        // it the link would not react.
        binding.helpText.movementMethod = LinkMovementMethod.getInstance()
        // The view is made visible only after its text and movement method are set.
        binding.helpText.visibility = View.VISIBLE
    }

}
