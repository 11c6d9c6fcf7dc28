/*
 * Shows an optional subhead and a price line, built only in code through the single Context
 * constructor, with setters that return the view so calls chain. setTitleAndPrice fills the
 * subhead and then the price. setPriceText receives the formatted amount, the currency code, the
 * theme's colorBackgroundPrimary and a lazily created SpannableImageTarget that is bound to the
 * price TextView and reused on each call.
 */
package ru.velbefen.buses.ui.components.price_underlined

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ru.velbefen.buses.R
import ru.velbefen.buses.databinding.ViewPriceUnderlinedBodySubheadBinding
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.swagger.model.Money
import unnamed.SpannableImageTarget
import unnamed.ContextExtensionsKt
import unnamed.PluralFormatter
import unnamed.TextViewExtensionsKt

class PriceUnderlinedBodySubheadView : ConstraintLayout {

    private val binding: ViewPriceUnderlinedBodySubheadBinding by
        viewBinding(ViewPriceUnderlinedBodySubheadBinding::bind, ViewPriceUnderlinedBodySubheadBinding::inflate)

    /**
     * Created on the first non-null setPrice and then shared by later calls.
     */
    private val customGlideSimpleTargetTextViewPrice: SpannableImageTarget by lazy {
        SpannableImageTarget(binding.textViewPrice)
    }

    constructor(context: Context) : super(context) {
        initialize()
    }

    private fun initialize() {
    }

    fun setSubhead(subhead: String?): PriceUnderlinedBodySubheadView {
        binding.textViewSubhead.text = subhead
        return this
    }

    /**
     * The first argument fills the subhead view.
     */
    fun setTitleAndPrice(
        subhead: String?,
        price: Money?,
    ): PriceUnderlinedBodySubheadView {
        setSubhead(subhead)
        setPrice(price)
        return this
    }

    fun setPrice(price: Money?): PriceUnderlinedBodySubheadView {
        binding.textViewPrice.apply {
            // A null price hides the price view, and a later non-null price shows it again.
            if (price == null) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                TextViewExtensionsKt.setPriceText(
                    this,
                    context,
                    PluralFormatter.formatPrice(price.amount.toLong()),
                    price.currencyCode,
                    ContextExtensionsKt.resolveThemeInt(context, R.attr.colorBackgroundPrimary),
                    "",
                    null,
                    null,
                    true,
                    customGlideSimpleTargetTextViewPrice
                )
                visibility = View.VISIBLE
            }
        }
        return this
    }
}
