/*
 * A collapsible list of discounts: tapping the name view flips the expanded flag, which swaps the
 * end arrow drawable and shows or hides the recycler. setDiscounts installs a fresh adapter, and
 * refresh reapplies the current state without flipping it.
 */
package ru.velbefen.buses.ui.components.discountsview

import ru.velbefen.buses.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import ru.velbefen.buses.extension.DrawablePosition
import ru.velbefen.buses.extension.enableNestedFlingDispatch
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.swagger.model.Discount
import unnamed.DiscountAdapter
import unnamed.ViewDiscountsBinding
import unnamed.ContextExtensionsKt
import unnamed.TextViewExtensionsKt

class DiscountsView constructor(
    context: Context,
    attrs: AttributeSet
) : RelativeLayout(context, attrs) {

    private val binding by viewBinding(ViewDiscountsBinding::bind, ViewDiscountsBinding::inflate)

    /**
     * Starts true, but the arrow and list visibility are applied only when refresh or a tap calls
     * updateArrow. Once applied, the first tap turns the flag false, sets arrow_down and hides the
     * list.
     */
    private var expanded = true

    init {
        setupViews(context)
    }

    private fun setupViews(context: Context) {
        val lm = LinearLayoutManager(context)
        binding.discountsContainerView.layoutManager = lm
        binding.discountsContainerView.enableNestedFlingDispatch()
        binding.nameView.setOnClickListener(::onToggleClicked)
    }

    private fun onToggleClicked(view: View) {
        expanded = !expanded
        updateArrow()
    }

    private fun updateArrow() {
        // End drawable of the name view depends on the expanded state
        TextViewExtensionsKt.setCompoundDrawable(
            binding.nameView,
            DrawablePosition.END,
            context?.let { ContextExtensionsKt.getDrawableOrNull(it, if (expanded) R.drawable.arrow_up else R.drawable.arrow_down) }
        )

        // GONE rather than INVISIBLE, so the collapsed list takes no layout space.
        if (expanded)
            showList()
        else
            hideList()
    }

    private fun hideList() {
        binding.discountsContainerView.visibility = View.GONE
    }

    private fun showList() {
        binding.discountsContainerView.visibility = View.VISIBLE
    }

    /**
     * Builds a new adapter on every call instead of updating the old one. Returns this so a caller
     * can chain refresh.
     */
    fun setDiscounts(list: List<Discount>): DiscountsView {
        binding.discountsContainerView.adapter = DiscountAdapter(list)
        return this
    }

    fun refresh() {
        updateArrow()
    }
}
