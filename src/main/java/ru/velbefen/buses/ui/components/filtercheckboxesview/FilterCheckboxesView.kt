/*
 * Renders one filter element as a title above a vertical list of checkboxes. The recycler gets its
 * layout manager once at init, and bindFilterElement sets the title and a new adapter built from
 * the model's items, passing the optional listener on to it.
 */
package ru.velbefen.buses.ui.components.filtercheckboxesview

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import ru.velbefen.buses.extension.enableNestedFlingDispatch
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.model.filterview.FilterElementViewModelImpl
import unnamed.ViewFilterCheckboxesBinding

class FilterCheckboxesView constructor(
    context: Context,
    attrs: AttributeSet
) : RelativeLayout(context, attrs) {

    private val binding by viewBinding(ViewFilterCheckboxesBinding::bind, ViewFilterCheckboxesBinding::inflate)

    init {
        setupViews(context)
    }

    private fun setupViews(context: Context) {
        val lm = LinearLayoutManager(context)
        binding.recyclerCheckboxes.layoutManager = lm
        binding.recyclerCheckboxes.enableNestedFlingDispatch()
    }

    /**
     * A fun interface, so a Kotlin lambda can serve as the listener. It reports a name, a row
     * position and the new checked state.
     */
    fun interface OnCheckChangedListener {
        fun onCheckChanged(name: String, position: Int, checked: Boolean)
    }

    /**
     * The listener may be null. Each call builds a new adapter, so rebinding replaces the earlier
     * items.
     */
    fun bindFilterElement(listener: OnCheckChangedListener?, model: FilterElementViewModelImpl<*>) {
        // Falls back to the string resource when the model has no title
        binding.titleView.text = model.title ?: context?.resources?.getString(model.selectionLimit)
        binding.recyclerCheckboxes.adapter = FilterCheckboxesAdapter(listener, model.items)
    }
}
