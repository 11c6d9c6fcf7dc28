/*
 * Binds one insurance offer into a selectable card, or hides the row when the offer is missing.
 * Otherwise it shows the selection state, the premium and risk amounts, and a description with two
 * tappable spans. Taps on the card, the radio button or the first span all end in onRadioClick.
 * The rules span asks the listener to open a link instead.
 */
package unnamed

import android.text.SpannedString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.velbefen.buses.model.InsuranceAdapterItem
import ru.velbefen.buses.ui.main.insurance.recycler.InsuranceAdapter
import ru.velbefen.buses.utils.NetWorkUtils
import ru.velbefen.buses.R

class InsuranceViewHolder(private val binding: ItemInsuranceBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(listener: InsuranceAdapter.InsuranceListener, adapterItem: InsuranceAdapterItem) = with(binding) {
        val insuranceOffer = adapterItem.data
        if (insuranceOffer == null) {
            itemView.isVisible = false
            return@with
        }
        val isSelected = adapterItem.isSelected

        // Set explicitly because a recycled holder may have been hidden by an earlier bind that
        // had no offer.
        itemView.isVisible = true

        // A stroke width of 5 marks the selected card and 0 removes it.
        card.strokeWidth = if (isSelected) 5 else 0
        radioButton.isChecked = isSelected
        // The button is forced to checked, so tapping a selected card never unchecks it. Which
        // offer becomes selected is left to the listener, which receives no argument.
        radioButton.setOnClickListener {
            radioButton.isChecked = true
            listener.onRadioClick()
        }
        itemView.setOnClickListener {
            radioButton.performClick()
        }

        val insuranceTermRanges = insuranceOffer.insuranceTermRanges
        // The risk figure uses the first bound of the risk range. Both amounts are labelled with
        // the premium's currency code.
        val totalRisk = PluralFormatter.formatPrice(insuranceTermRanges.risksRange.first.amount)
        val totalPremiumPrice = PluralFormatter.formatPrice(insuranceTermRanges.totalPremium.amount)
        textViewInsuranceOfferTitle.text = insuranceOffer.additionalInfo
        TextViewExtensionsKt.setPriceText(textViewInsuranceOfferPremiumAmount, context, totalPremiumPrice, insuranceTermRanges.totalPremium.currencyCode, ContextExtensionsKt.resolveThemeInt(context, R.attr.colorPrimary), "", null, null, true, null)
        TextViewExtensionsKt.setPriceText(textViewInsuranceOfferRiskAmount, context, totalRisk, insuranceTermRanges.totalPremium.currencyCode, ContextExtensionsKt.resolveThemeInt(context, R.attr.colorPrimary), "", null, null, true, null)

        val documentRulesUrl:String? = insuranceOffer.documentRulesUrl
        textViewInsuranceOfferDescription.text = TextUtils.concat(
            SpannableStringUtilsKt.createSendableText(
                ContextExtensionsKt.getStringResource(context, R.string.main_promo_description),
                context,
                object : ActionCallback {
                    override fun onAction() {
                        radioButton.performClick()
                    }
                },
                12,
                ContextExtensionsKt.getColorCompat(context, R.color.dark_grey)),
            " ",
            SpannableStringUtilsKt.createSendableText(
                ContextExtensionsKt.getStringResource(context, R.string.main_promo_rules),
                context,
                object : ActionCallback {
                    override fun onAction() {
                        // The rules link is the API host URL followed by documentRulesUrl, both
                        // read when the span is tapped.
                        listener.onLinkClick(NetWorkUtils.getApiHostUrl(context) + documentRulesUrl)
                    }
                },
                12,
                ContextExtensionsKt.getColorCompat(context, R.color.colorPrimary)),
            "."
        ) as SpannedString
        // Without LinkMovementMethod the clickable spans in the description would not receive
        // taps.
        textViewInsuranceOfferDescription.movementMethod = LinkMovementMethod.getInstance()
        textViewInsuranceOfferDescription.isVisible = true
    }
}
