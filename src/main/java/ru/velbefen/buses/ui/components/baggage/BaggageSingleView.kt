/*
 * Shows a baggage option with a single tariff: its name, its price and a select button that
 * reports the row's position to the listener. setTariff fills the views and wires the button.
 * setListener supplies the callback, which is dropped again when the view leaves the window.
 */
package ru.velbefen.buses.ui.components.baggage

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ru.velbefen.buses.databinding.ViewBaggageSingleBinding
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.model.BaggageTariffData
import ru.velbefen.buses.model.MoneyData
import unnamed.PluralFormatter
import unnamed.SelectionListener
import unnamed.SpannableImageTarget
import unnamed.ContextExtensionsKt
import unnamed.TextViewExtensionsKt
import ru.velbefen.buses.R

class BaggageSingleView(
    context: Context
) : ConstraintLayout(context) {

    private val bindingDelegate = viewBinding(ViewBaggageSingleBinding::bind,
        ViewBaggageSingleBinding::inflate
    )
    private val binding: ViewBaggageSingleBinding by bindingDelegate

    /**
     * Created on the first price render and then reused for later prices in this view.
     */
    private val customGlideSimpleTargetTextViewPrice: SpannableImageTarget by lazy {
        SpannableImageTarget(binding.textViewPrice)
    }

    private var baggageTariff: BaggageTariffData? = null
    private var listener: SelectionListener? = null
    /**
     * Caller's row index, reported by onSelected; stays -1 until setTariff runs.
     */
    private var position: Int = -1

    init {
        init()
    }

    /**
     * Clearing here means a reattached view reports nothing until setListener is called again.
     */
    override fun onDetachedFromWindow() {
        listener = null
        super.onDetachedFromWindow()
    }

    private fun init() { }

    private fun setupSelectClick() {
        binding.selectButton.setOnClickListener(::onSelectClick)
    }

    private fun onSelectClick(view: View?) {
        listener?.onSelected(position)
    }

    /**
     * A null price hides the view; otherwise the formatted amount and currency code are shown in
     * the theme's currency color.
     */
    private fun setTextViewPrice(data: MoneyData?) {
        binding.textViewPrice.run {
            if (data == null) {
                visibility = View.GONE
                return
            }
            TextViewExtensionsKt.setPriceText(this,
                this.context,
                PluralFormatter.formatPrice(data.amount),
                data.currencyCode,
                ContextExtensionsKt.resolveThemeInt(this.context, R.attr.themeSupportedCurrencyColor),
                "",
                null,
                null,
                true,
                customGlideSimpleTargetTextViewPrice)
            visibility = View.VISIBLE
        }
    }

    private fun setTextViewTariffs(s: String?) {
        // A null tariff name is shown as "-".
        binding.textViewTariffs.text = "%s%s".format(getTariffPrefix(), s ?: "-")
    }

    private fun getTariffPrefix(): String {
        return ""
    }

    /**
     * The select button is wired only here, so taps before this call report nothing. Returns this
     * for chaining.
     */
    fun setTariff(position: Int, baggageTariff: BaggageTariffData): BaggageSingleView {
        this.position = position
        this.baggageTariff = baggageTariff
        setTextViewTariffs(baggageTariff.name)
        setTextViewPrice(baggageTariff.price)
        setupSelectClick()
        return this
    }

    fun setListener(listener: SelectionListener?): BaggageSingleView {
        this.listener = listener
        return this
    }
}
