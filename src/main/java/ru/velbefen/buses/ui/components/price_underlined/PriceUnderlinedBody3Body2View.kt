/*
 * Shows an optional subtitle and a price line, and is built only in code through its single
 * Context constructor. Every setter returns the view itself so calls can be chained, and the
 * combined setters call setTitle and then either setPrice or a plain text assignment. setPrice
 * builds the text with setPriceText from the formatted amount, the currency code and the theme's
 * colorTextPrimary. On every call it passes the same lazily created SpannableImageTarget bound to
 * the price TextView.
 */
package ru.velbefen.buses.ui.components.price_underlined

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ru.velbefen.buses.R
import ru.velbefen.buses.databinding.ViewPriceUnderlinedBody3Body2Binding
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.swagger.model.Money
import unnamed.SpannableImageTarget
import unnamed.ContextExtensionsKt
import unnamed.PluralFormatter
import unnamed.TextViewExtensionsKt

class PriceUnderlinedBody3Body2View : ConstraintLayout {

    private val binding: ViewPriceUnderlinedBody3Body2Binding by
        viewBinding(ViewPriceUnderlinedBody3Body2Binding::bind, ViewPriceUnderlinedBody3Body2Binding::inflate)

    /**
     * Created on the first setPrice, once binding exists, and then reused for this view.
     */
    private val customGlideSimpleTargetTextViewPrice: SpannableImageTarget by lazy {
        SpannableImageTarget(binding.textViewPrice)
    }

    constructor(context: Context) : super(context) {
        initialize()
    }

    private fun initialize() {
    }

    fun setTitle(title: String?): PriceUnderlinedBody3Body2View {
        // A null title clears the subtitle text without hiding the view.
        binding.subtitleView.text = title
        return this
    }

    fun setTitleAndText(title: String?, text: String): PriceUnderlinedBody3Body2View {
        setTitle(title)
        // Plain text leaves visibility as it is, so a price view hidden by setPrice(null) stays
        // hidden.
        binding.textViewPrice.text = text
        return this
    }

    fun setTitleAndPrice(title: String?, price: Money?): PriceUnderlinedBody3Body2View {
        setTitle(title)
        setPrice(price)
        return this
    }

    fun setPrice(price: Money?): PriceUnderlinedBody3Body2View {
        binding.textViewPrice.apply {
            // A null price hides the text. The non-null branch shows it again.
            if (price == null) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                TextViewExtensionsKt.setPriceText(
                    this,
                    context,
                    PluralFormatter.formatPrice(price.amount.toLong()),
                    price.currencyCode,
                    ContextExtensionsKt.resolveThemeInt(context, R.attr.colorTextPrimary),
                    "",
                    null,
                    null,
                    true,
                    customGlideSimpleTargetTextViewPrice
                )
            }
        }
        return this
    }
}
