package ru.velbefen.buses.ui.main.buslayout.gridview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ListAdapter
import android.widget.TextView
import ru.velbefen.buses.R
import unnamed.BusSeatAdapter
import unnamed.LifecycleHandler

// The view that draws the bus from the GridView
class BusLayoutGridView(
    context: Context,
    attrs: AttributeSet
) : GridView(context, attrs) {

    interface SeatSelectionListener {
        /**
         * Called when a seat cell is clicked.
         * @param seat the number shown in the cell, or -1 for an empty cell
         * @param free `true` if the seat is among the adapter's free seats
         * @param selected `true` if the seat is among the adapter's selected seats
         * @param deck the adapter's deck
         */
        fun onSeatSelected(seat: Int, free: Boolean, selected: Boolean, deck: Int)
    }

    private var listener: SeatSelectionListener? = null

    fun attachListener(
        handler: LifecycleHandler,
        listener: SeatSelectionListener
    ): BusLayoutGridView {
        this.listener = listener
        // Once the handler's observer fires, clicks no longer reach the listener.
        handler.addObserver {
            clearListener()
        }
        return this
    }

    private fun clearListener() {
        listener = null
    }

    private fun setupItemClickListener() {
        setOnItemClickListener{ parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            onGridItemClick(this, parent, view, position, id)
        }
    }

    private fun onGridItemClick(
        grid: BusLayoutGridView,
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        val currentView: TextView? = view as TextView?
        if (grid.adapter !is BusSeatAdapter || currentView == null) {
            return
        }
        // An empty cell has no seat number
        val xPosition: Int =
            if (currentView.text.isNullOrEmpty()) -1 else currentView.text.toString().toInt()
        val adapter: BusSeatAdapter = grid.adapter as BusSeatAdapter
        listener?.onSeatSelected(
            xPosition,
            // Negated as in the first commit: BusLayoutFragment changes the seat on a tap where
            // this flag is false, that is on a seat of the free list.
            !adapter.freeSeats.contains(xPosition),
            adapter.selectedSeats.contains(xPosition),
            adapter.deck
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // AT_MOST with the largest size mask lets the grid measure every row, so its full content
        // height is known. That height is then fixed in the layout params, so the grid shows all
        // rows instead of scrolling on its own.
        val expandSpec: Int = MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
        layoutParams.height = measuredHeight
    }

    override fun setAdapter(adapter: ListAdapter?) {
        stretchMode = STRETCH_COLUMN_WIDTH
        gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        if (adapter is BusSeatAdapter) {
            val columnWidth: Float = resources.getDimension(R.dimen.bus_seat_column_width)
            val horizontalSpacing: Float = resources.getDimension(R.dimen.bus_seat_horizontal_spacing)
            val verticalSpacing: Float = resources.getDimension(R.dimen.bus_seat_vertical_spacing)
            numColumns = adapter.columns
            setColumnWidth(columnWidth.toInt())
            setHorizontalSpacing(horizontalSpacing.toInt())
            setVerticalSpacing(verticalSpacing.toInt())
            val gridWidth: Float = (columnWidth * adapter.columns)
            val spacingTotal: Float =
                if (adapter.columns < 2) 0F else ((adapter.columns - 1) * horizontalSpacing)
            val paddings: Int = (paddingStart + paddingEnd)
            val space: Float = (gridWidth + spacingTotal + paddings)
            // The width fits the columns exactly. For example, 4 columns of 40 with spacing 8 and
            // no padding give 160 + 24 = 184. Adding 1 keeps truncation from making it narrower
            // than the fractional sum, so the result is 185.
            layoutParams.width = (space + 1).toInt()
        }
        super.setAdapter(adapter)
        // Set on every adapter change, replacing the previous click listener.
        setupItemClickListener()
    }
}
