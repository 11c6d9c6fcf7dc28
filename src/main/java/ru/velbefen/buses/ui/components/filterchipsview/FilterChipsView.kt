/*
 * Shows a message line above a list of chips that a flexbox layout manager places in rows and
 * wraps onto new rows. init sets the layout manager once. Each setModel call takes the message
 * from the model's title, or from the string resource named by selectionLimit when the title is
 * null. It then gives the model's items and the click listener to a new FilterChipsAdapter, so
 * calling it again only swaps the adapter.
 */
package ru.velbefen.buses.ui.components.filterchipsview

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import ru.velbefen.buses.databinding.ViewFilterChipsBinding
import ru.velbefen.buses.extension.enableNestedFlingDispatch
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.model.filterview.FilterElementViewModelImpl

class FilterChipsView(
    context: Context,
    attrs: AttributeSet,
) : RelativeLayout(context, attrs) {

    /**
     * The adapter calls this with the tapped chip's id and its adapter position.
     */
    interface OnChipClickListener {
        fun onChipClick(id: String, position: Int)
    }

    private val binding: ViewFilterChipsBinding by
        viewBinding(ViewFilterChipsBinding::bind, ViewFilterChipsBinding::inflate)

    init {
        setupRecyclerView(context)
    }

    private fun setupRecyclerView(context: Context) {
        binding.recyclerChips.apply {
            // ROW lays chips out horizontally in list order before any wrapping.
            val layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                // WRAP breaks chips onto extra rows when they do not fit on a single flex
                // line.
                flexWrap = FlexWrap.WRAP
            }
            setLayoutManager(layoutManager)
        }
        binding.recyclerChips.enableNestedFlingDispatch()
    }

    fun setModel(listener: OnChipClickListener, model: FilterElementViewModelImpl<*>) {
        // The title takes priority; selectionLimit is read as a string resource id only when the
        // title is null.
        binding.messageText.text = model.title ?: context?.resources?.getString(model.selectionLimit)
        // A fresh adapter per call replaces the earlier adapter together with its listener.
        binding.recyclerChips.adapter = FilterChipsAdapter(listener, model.items)
    }
}
