/*
 * Shows an insurance offer: construction hides and empties the offer rows, and bind fills them
 * from an InsuranceTermRangesData and makes them visible. Clicks on the details button, the agree
 * view and the rules link go to an InsureViewListener that setListener stores and a lifecycle
 * observer later clears. Every handler reads the listener through a null-safe call at click time,
 * so bind and setListener may run in either order. Clicks that arrive while no listener is set do
 * nothing.
 */
package ru.velbefen.buses.ui.components

import android.content.Context
import android.text.SpannedString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import ru.velbefen.buses.R
import ru.velbefen.buses.databinding.ViewInsureBinding
import ru.velbefen.buses.utils.NetWorkUtils
import ru.velbefen.buses.model.MoneyData
import ru.velbefen.buses.model.InsuranceTermRangesData
import unnamed.LifecycleHandler
import unnamed.ActionCallback
import unnamed.ContextExtensionsKt
import unnamed.PluralFormatter
import unnamed.TextViewExtensionsKt
import unnamed.SpannableStringUtilsKt
import ru.velbefen.buses.extension.viewBinding

class InsureView : ConstraintLayout {

    /**
     * Children are reached only through this delegate, which is given one lambda that binds an
     * existing view and one that inflates ViewInsureBinding.
     */
    private val binding by viewBinding(
        { view -> ViewInsureBinding.bind(view) },
        { layoutInflater, parent, attach -> ViewInsureBinding.inflate(layoutInflater, parent, attach) }
    )

    /**
     * Nullable so that clicks before setListener, or after clearListener has run, are dropped.
     */
    private var listener: InsureViewListener? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Keeps the offer rows hidden until bind supplies data.
        hideAll()
    }

    fun bind(insuranceTermRanges: InsuranceTermRangesData, documentRulesUrl: String, agreementText: String?) {
        // The risk line takes its amount from the first entry of risksRange, which is cast to
        // MoneyData; the premium line and the agreed line both use totalPremium.
        val minPrice = PluralFormatter.formatPrice((insuranceTermRanges.risksRange.first as MoneyData).amount)

        val age = PluralFormatter.formatPrice(insuranceTermRanges.totalPremium.amount)

        // The view's own context, asserted non-null; every string, theme value and color below is
        // resolved from it.
        val context = context!!

        binding.textViewHeader.text = agreementText

        // The formatted risk sentence is passed with the totalPremium currency code, the
        // strongTextColor theme value and a "." suffix.
        TextViewExtensionsKt.setPriceText(
            binding.textViewInsuranceOfferRisk,
            context,
            String.format(ContextExtensionsKt.getStringResource(context, R.string.insure_policy_for_you), minPrice),
            insuranceTermRanges.totalPremium.currencyCode,
            ContextExtensionsKt.resolveThemeInt(context, R.attr.strongTextColor),
            ".",
            null,
            null,
            true,
            null
        )
        binding.textViewInsuranceOfferRisk.isVisible = true

        // Same call shape as the risk line, but the suffix also appends the
        // insure_policy_price_age_tail string after the period.
        TextViewExtensionsKt.setPriceText(
            binding.textViewInsuranceOfferPremium,
            context,
            String.format(ContextExtensionsKt.getStringResource(context, R.string.insure_policy_price), age),
            insuranceTermRanges.totalPremium.currencyCode,
            ContextExtensionsKt.resolveThemeInt(context, R.attr.strongTextColor),
            ". ${ContextExtensionsKt.getStringResource(context, R.string.insure_policy_price_age_tail)}",
            null,
            null,
            true,
            null
        )
        binding.textViewInsuranceOfferPremium.isVisible = true

        val linkColor = ContextExtensionsKt.getColorCompat(context, R.color.link_blue)
        // Builds "agree" text, a space, a tappable rules link and a closing period into one
        // spanned value.
        binding.textViewInsuranceOfferDocuments.let { view ->
            view.text = TextUtils.concat(
                ContextExtensionsKt.getStringResource(context, R.string.insure_i_agree),
                " ",
                SpannableStringUtilsKt.createSendableLink(
                    ContextExtensionsKt.getStringResource(context, R.string.insure_orders_rules),
                    context,
                    object: ActionCallback {
                        override fun onAction() {
                            // The rules path is appended straight after the API host URL with no
                            // separator, so documentRulesUrl must carry any slash it needs.
                            listener?.onLinkClick("${NetWorkUtils.getApiHostUrl(context)}$documentRulesUrl")
                        }
                    },
                    14,
                    linkColor
                ),
                "."
            ) as SpannedString
            // Without LinkMovementMethod the TextView would not pass taps to the clickable span,
            // so onAction would never run.
            view.movementMethod = LinkMovementMethod.getInstance()
            view.isVisible = true
        }

        // Shows the premium a third time through the titles_details_colon template, trimmed.
        // hideAll never hides or clears this view, so its visibility comes from the layout.
        binding.textViewInsuranceAgreed.let { view ->
            TextViewExtensionsKt.setPriceText(
                view,
                context,
                String.format(
                    ContextExtensionsKt.getStringResource(context, R.string.titles_details_colon),
                    PluralFormatter.formatPrice(insuranceTermRanges.totalPremium.amount)
                ).trim(),
                insuranceTermRanges.totalPremium.currencyCode,
                -1,
                "",
                null,
                null,
                true,
                null
            )
        }

        // Method references stand in for click lambdas; each one looks up the current listener
        // only when the click happens.
        binding.buttonInsuranceDetails.setOnClickListener(this::onInsureClick)
        binding.buttonInsuranceDetails.isVisible = true

        binding.viewInsuranceAgree.setOnClickListener(this::onAgreeClick)
        binding.viewInsuranceAgree.isVisible = true
    }

    /**
     * Returns this so the call can be chained. The observer registered on lifecycleHandler runs
     * clearListener, which drops the stored reference.
     */
    fun setListener(lifecycleHandler: LifecycleHandler, listener: InsureViewListener): InsureView {
        this.listener = listener
        lifecycleHandler.addObserver(this::clearListener)
        return this
    }

    private fun clearListener() {
        listener = null
    }

    private fun onInsureClick(view: View) {
        listener?.onDetailsClick()
    }

    private fun onAgreeClick(view: View) {
        listener?.onAgreeClick()
    }

    /**
     * Hides the five offer controls and blanks the three text rows; textViewHeader and
     * textViewInsuranceAgreed are left as they are.
     */
    private fun hideAll(){
        binding.textViewInsuranceOfferRisk.isVisible = false
        binding.textViewInsuranceOfferPremium.isVisible = false
        binding.textViewInsuranceOfferDocuments.isVisible = false
        binding.buttonInsuranceDetails.isVisible = false
        binding.viewInsuranceAgree.isVisible = false

        binding.textViewInsuranceOfferRisk.text = ""
        binding.textViewInsuranceOfferPremium.text = ""
        binding.textViewInsuranceOfferDocuments.text = ""
    }

    /**
     * Receiver for the three user actions; onLinkClick gets the API host URL with the rules path
     * joined on.
     */
    interface InsureViewListener {

        fun onDetailsClick()

        fun onAgreeClick()
        fun onLinkClick(url: String)
    }
}
