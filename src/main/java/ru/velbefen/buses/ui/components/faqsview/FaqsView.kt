/*
 * Shows FAQ items in a vertical recycler. An adapter over an empty list is built at init, and
 * setFaqs swaps in a new adapter over the given list while keeping that list in faqs.
 */
package ru.velbefen.buses.ui.components.faqsview

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import ru.velbefen.buses.extension.enableNestedFlingDispatch
import ru.velbefen.buses.extension.viewBinding
import unnamed.FaqAdapter
import unnamed.ViewFaqsBinding

class FaqsView constructor(
    context: Context,
    attrs: AttributeSet
) : RelativeLayout(context, attrs) {

    private val binding by viewBinding(ViewFaqsBinding::bind, ViewFaqsBinding::inflate)

    /**
     * Holds the last list passed to setFaqs. It is empty at init, so the first adapter shows no
     * rows.
     */
    private var faqs: List<FaqItem> = emptyList()

    init {
        setupList(context)
    }

    private fun setupList(context: Context) {
        binding.faqsRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            enableNestedFlingDispatch()
            adapter = FaqAdapter(faqs)
        }
    }

    fun setFaqs(list: List<FaqItem>) {
        faqs = list
        binding.faqsRecyclerView.run {
            adapter = FaqAdapter(list)
        }
    }
}
