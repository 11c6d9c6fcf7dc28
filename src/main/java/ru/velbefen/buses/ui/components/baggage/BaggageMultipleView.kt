/*
 * Shows one baggage option that offers several tariffs: a spinner lists the tariffs, a text view
 * shows the chosen tariff's price, and a select button reports the row. A caller binds data
 * through setTariff and callbacks through setListener. A spinner change writes the new key back
 * into the bound MultipleBaggageTariffData and reports it through onResult. The select button
 * reports onSelected with the stored position.
 */
package ru.velbefen.buses.ui.components.baggage

import android.content.Context
import android.view.View
import android.widget.AdapterView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.velbefen.buses.databinding.ViewBaggageMultipleBinding
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.model.BaggageTariffData
import ru.velbefen.buses.model.MoneyData
import ru.velbefen.buses.model.MultipleBaggageTariffData
import unnamed.ObjectArrayAdapter
import unnamed.PluralFormatter
import unnamed.SelectionListener
import unnamed.SpannableImageTarget
import unnamed.ContextExtensionsKt
import unnamed.TextViewExtensionsKt
import ru.velbefen.buses.R

class BaggageMultipleView(
    context: Context
) : ConstraintLayout(context) {

    private val bindingDelegate = viewBinding(ViewBaggageMultipleBinding::bind,
        ViewBaggageMultipleBinding::inflate
    )
    private val binding: ViewBaggageMultipleBinding by bindingDelegate

    /**
     * Created on the first price render and then reused for every later price shown in this view.
     */
    private val customGlideSimpleTargetTextViewPrice: SpannableImageTarget by lazy {
        SpannableImageTarget(binding.textViewPrice)
    }

    /**
     * Same object that was passed to setTariff, so key changes made here are visible to the
     * caller.
     */
    private var baggageTariff: MultipleBaggageTariffData? = null
    private var listener: SelectionListener? = null
    /**
     * Row index supplied by the caller and echoed back in every callback; stays -1 until setTariff
     * runs.
     */
    private var position: Int = -1

    init {
        init()
    }

    /**
     * Callbacks stop once the view leaves the window, so a reattached view needs setListener
     * again.
     */
    override fun onDetachedFromWindow() {
        listener = null
        super.onDetachedFromWindow()
    }

    private fun init() { }

    /**
     * Labels keep the order of the list, so a spinner position indexes baggageTariffs directly; a
     * null name shows as "-".
     */
    private fun formatTariffLabels(list: List<BaggageTariffData>, prefix: String): ArrayList<String> {
        return ArrayList<String>().apply {
            for (tariff in list) {
                val tariffName: String = tariff.name ?: "-"
                add("%s%s".format(prefix, tariffName))
            }
        }
    }

    private fun setupSelectClick() {
        binding.selectButton.setOnClickListener(::onSelectClick)
    }

    private fun onSelectClick(view: View?) {
        listener?.onSelected(position)
    }

    /**
     * Opens the spinner's dropdown, so the details button acts as a second way to choose a tariff.
     */
    private fun onDetailsClick(view: View) {
        binding.tariffSpinner.performClick()
    }

    private fun setSpinnerTariffs(data: MultipleBaggageTariffData) {
        val spinner = binding.tariffSpinner
        // Detached first so the old listener cannot react while the adapter and selection are
        // replaced.
        spinner.onItemSelectedListener = null
        val list = data.baggageTariffs
        spinner.adapter = ObjectArrayAdapter(
            spinner.context,
            formatTariffLabels(list = list, prefix = getTariffPrefix()))
        val tariffKeys = list.map { it.key }
        // Falls back to the first tariff when the current key is not offered
        if (!tariffKeys.contains(data.tariffKey)) {
            data.tariffKey = list.first().key
        }
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (view != null) {
                    val selectedItem =
                        this@BaggageMultipleView.baggageTariff?.baggageTariffs?.getOrNull(position)
                    // Only a real change is acted on. The setSelection below picks the already
                    // stored key, so setup itself fires no onResult. Example: tariffs [A, B] with
                    // key B show B's price at index 1; picking index 0 shows A's price, calls
                    // onResult(position, "A") and stores "A".
                    if (this@BaggageMultipleView.baggageTariff?.tariffKey != selectedItem?.key) {
                        this@BaggageMultipleView.setTextViewPrice(selectedItem?.price)
                        this@BaggageMultipleView.listener?.onResult(this@BaggageMultipleView.position, selectedItem?.key)
                        this@BaggageMultipleView.baggageTariff?.tariffKey = selectedItem?.key
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        setTextViewPrice(list.firstOrNull { it.key == data.tariffKey }?.price)
        spinner.setSelection(list.indexOfFirst { it.key == data.tariffKey })
    }

    /**
     * A null price hides the view; otherwise the amount is formatted with its currency code,
     * tinted by the theme's currency color and shown.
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

    private fun getTariffPrefix(): String {
        return ""
    }

    /**
     * Stores the row index and data, fills the spinner and wires both buttons; clicks do nothing
     * until this runs. Returns this for chaining with setListener.
     */
    fun setTariff(position: Int, baggageTariff: MultipleBaggageTariffData): BaggageMultipleView {
        this.position = position
        this.baggageTariff = baggageTariff
        setSpinnerTariffs(baggageTariff)
        binding.detailsButton.setOnClickListener(::onDetailsClick)
        setupSelectClick()
        return this
    }

    fun setListener(listener: SelectionListener?): BaggageMultipleView {
        this.listener = listener
        return this
    }
}
