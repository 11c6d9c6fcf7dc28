/*
 * Shows history directions in a RecyclerView that the constructor sets up with a vertical
 * LinearLayoutManager. setListener stores one object that is both a HistoryDirectionsListener and
 * a BaseView, and registers a lifecycle observer that clears both fields. setListener must come
 * before the first setHistoryDirectionItems, because that call builds the adapter from both fields
 * asserted non-null. Later calls reuse that adapter and only hand it new items.
 */
package ru.velbefen.buses.ui.components.historydirectionsview

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.ArrayList
import java.util.Date
import ru.velbefen.buses.databinding.ViewHistoryDirectionsBinding
import ru.velbefen.buses.swagger.model.City
import ru.velbefen.buses.ui.base.BaseView
import unnamed.HistoryDirectionItem
import unnamed.HistoryDirectionsAdapter
import unnamed.LifecycleHandler
import ru.velbefen.buses.extension.setupDefaults
import ru.velbefen.buses.extension.viewBinding

class HistoryDirectionsView : RelativeLayout {

    private val binding by viewBinding(
        { view -> ViewHistoryDirectionsBinding.bind(view) },
        { layoutInflater, parent, attach -> ViewHistoryDirectionsBinding.inflate(layoutInflater, parent, attach) }
    )

    private var listener: HistoryDirectionsListener? = null
    /**
     * Holds the same object as listener, typed as BaseView so the adapter can take it as its own
     * parameter.
     */
    private var baseListener: BaseView? = null

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        setupRecycler(context)
    }

    private fun setupRecycler(context: Context) {
        binding.historyDirectionsContainerView.apply {
            // configure layout manager
            layoutManager = LinearLayoutManager(context)
            setupDefaults()
        }
    }

    private fun clearListeners() {
        listener = null
        baseListener = null
    }

    /**
     * The where clause makes one argument satisfy both bounds, so both fields always refer to the
     * same instance.
     */
    fun <LISTENER> setListener(
        lifecycleHandler: LifecycleHandler,
        listener: LISTENER
    ) where LISTENER : HistoryDirectionsListener, LISTENER : BaseView {
        lifecycleHandler.addObserver(this::clearListeners)

        this.listener = listener
        baseListener = listener
    }

    /**
     * The first call creates the adapter and throws a NullPointerException if no listener is
     * stored. Later calls go through setItems, so the adapter keeps the listeners it was built
     * with even after clearListeners.
     */
    fun setHistoryDirectionItems(historyItems: ArrayList<HistoryDirectionItem>) {
        binding.historyDirectionsContainerView.let {
            if (it.adapter == null) {
                it.adapter = HistoryDirectionsAdapter(
                    historyItems,
                    listener!!,
                    baseListener!!
                )

            } else {
                (it.adapter as HistoryDirectionsAdapter).setItems(historyItems)
            }
        }
    }

    /**
     * Route callbacks for history entries, on top of the adapter's own item-click contract.
     */
    interface HistoryDirectionsListener : HistoryDirectionsAdapter.OnItemClickListener {

        fun onRouteSelected(from: City, to: City, date: Date)
        fun onItemDeleted(historyItemId: Long)
        fun onRouteChanged(from: City, to: City, date: Date)
        fun onHistoryCleared()
        fun onRouteReversed(from: City, to: City, date: Date)
    }
}
