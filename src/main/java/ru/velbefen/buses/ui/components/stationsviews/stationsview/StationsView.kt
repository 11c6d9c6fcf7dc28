/*
 * Shows a route's stations in a RecyclerView, either as a short form (departure station, a more
 * button, arrival station) or as the full list with a less button inserted mid-route. Public
 * setters store state and return this for chaining; setStationsModel triggers refreshAdapter,
 * which creates the StationsAdapter on first use and later only replaces its items. Clicks from
 * the adapter come back through StationsAdapter.ItemListener, toggle showAll and rebuild, or are
 * forwarded to the bound StationsListener. The listener is dropped when the lifecycle handler's
 * observer fires.
 */
package ru.velbefen.buses.ui.components.stationsviews.stationsview

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import ru.velbefen.buses.databinding.ViewStationsBinding
import ru.velbefen.buses.extension.enableNestedFlingDispatch
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.model.StationModel
import ru.velbefen.buses.model.StationsModel
import ru.velbefen.buses.model.StationsViewAdapterItem
import ru.velbefen.buses.model.StationsViewAdapterItemType
import ru.velbefen.buses.swagger.model.TicketOrder
import ru.velbefen.buses.viewbinding.ViewGroupViewBindingDelegate
import unnamed.LifecycleHandler

class StationsView : RelativeLayout,
    StationsAdapter.ItemListener {

    /**
     * Chooses between the full station list and the short from/to form in buildItems.
     */
    private var showAll: Boolean = false
    private var status: TicketOrder.StatusEnum? = null
    /**
     * Passed to the adapter inverted, as its calendar-event flag; starts true, so the calendar is
     * hidden by default.
     */
    private var collapsed: Boolean = true

    private var listener: StationsView.StationsListener? = null
    private var stationsModel: StationsModel? = null

    private val bindingDelegate: ViewGroupViewBindingDelegate<ViewStationsBinding> =
        viewBinding(ViewStationsBinding::bind, ViewStationsBinding::inflate)

    private val binding: ViewStationsBinding by bindingDelegate

    // Listener
    //------------------------------------------------------------------------------------------------

    interface StationsListener {
        fun onStationSelected(list: List<StationModel>, duration: String, index: Int)
        fun onHeaderClick()
        fun onDataChanged()
    }

    // Constructors
    //------------------------------------------------------------------------------------------------

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupRecyclerView(context)
    }

    // Private
    //------------------------------------------------------------------------------------------------

    private fun refreshAdapter() {
        // With no model the whole view is hidden.
        val model = stationsModel ?: run {
            visibility = GONE
            return
        }

        // The first refresh creates the adapter with the current collapsed, status and showAll
        // values; later refreshes keep the adapter and only swap items.
        if (binding.stationsContainerView.adapter == null) {
            val items = buildItems(model)
            binding.stationsContainerView.adapter = StationsAdapter(
                this,
                items,
                model.routePointFrom,
                model.routePointTo,
                model.hasDifferentTimezones(),
                !collapsed,
                status,
                showAll
            )
        } else {
            (binding.stationsContainerView.adapter as? StationsAdapter)
                ?.updateItems(buildItems(model), showAll)
            // Only the update path notifies the listener; creating the adapter does not.
            listener?.onDataChanged() // Repaint
        }
    }

    private fun setupRecyclerView(context: Context) {
        binding.stationsContainerView.layoutManager = LinearLayoutManager(context)
        binding.stationsContainerView.enableNestedFlingDispatch()

        initLayout()
    }

    private fun buildItems(model: StationsModel): ArrayList<StationsViewAdapterItem> {
        val stations = model.stations

        val indexFrom = model.routePointFrom
        val indexTo = model.routePointTo

        val stationFrom = stations.getOrNull(indexFrom)?.let { StationsViewAdapterItem(it) }
        val stationTo = stations.getOrNull(indexTo)?.let { StationsViewAdapterItem(it) }
        // The more/less button appears only with more than two stations and two distinct, in-range
        // route points.
        val moreLessBtn = if (stations.size > 2 &&
            indexFrom in stations.indices &&
            indexTo in stations.indices &&
            indexFrom != indexTo
        ) {
            if (showAll) StationsViewAdapterItem(StationsViewAdapterItemType.LESS) else StationsViewAdapterItem(
                StationsViewAdapterItemType.MORE
            )
        } else null

        if (showAll) {
            val mapped = stations.mapTo(ArrayList<StationsViewAdapterItem>()) { StationsViewAdapterItem(it) }

            if (moreLessBtn != null) {
                // The button goes after the midpoint between the route points; from 1 to 5 gives 1
                // + 2 + 1 = 4, placing it between stations 3 and 4.
                mapped.add(indexFrom + ((indexTo - indexFrom) / 2) + 1, moreLessBtn)
            }

            return mapped
        } else {
            // Nulls are dropped, so an out-of-range route point removes its station, and the
            // button is absent whenever either point is out of range.
            val list = listOf(stationFrom, moreLessBtn, stationTo)
                .mapNotNullTo(ArrayList<StationsViewAdapterItem>()) { it }

            return list
        }
    }

    private fun clearListener() {
        listener = null
    }

    private fun initLayout() {

    }

    // Interface
    //------------------------------------------------------------------------------------------------

    override fun onAddCalendarClick() {
        listener?.onHeaderClick()
    }

    override fun onMoreClick() {
        showAll = true
        refreshAdapter()
    }

    /**
     * With no model, the listener gets an empty list and an empty duration string, along with the
     * adapter's index.
     */
    override fun onItemClick(index: Int) {
        listener?.onStationSelected(
            stationsModel?.stations ?: listOf(),
            stationsModel?.durationDistanceString ?: "",
            index
        )
    }

    override fun onLessClick() {
        showAll = false
        refreshAdapter()
    }

    // Public
    //------------------------------------------------------------------------------------------------

    // Hide calendar img
    fun collapse(): StationsView {
        // Stored so a later adapter creation uses it, and pushed to an existing adapter right
        // away.
        collapsed = true;

        (binding.stationsContainerView.adapter as? StationsAdapter)?.setShowCalendarEvent(!collapsed)

        return this
    }

    // Show calendar img
    fun expand(): StationsView {
        collapsed = false;

        (binding.stationsContainerView.adapter as? StationsAdapter)?.setShowCalendarEvent(!collapsed)

        return this
    }


    fun setStationsModel(model: StationsModel): StationsView {
        stationsModel = model

        refreshAdapter()

        return this
    }

    /**
     * The registered observer clears the listener, so callbacks stop once the lifecycle handler
     * fires it.
     */
    fun bindListener(lifecycleHandler: LifecycleHandler, listener: StationsView.StationsListener): StationsView {
        this.listener = listener

        lifecycleHandler.addObserver {
            clearListener()
        }
        return this
    }

    /**
     * Stored for adapter creation and pushed to an existing adapter; items are not rebuilt.
     */
    fun setStatus(status: TicketOrder.StatusEnum?) : StationsView {
        this.status = status
        (binding.stationsContainerView.adapter as? StationsAdapter)?.setStatus(status)
        return this
    }
}
