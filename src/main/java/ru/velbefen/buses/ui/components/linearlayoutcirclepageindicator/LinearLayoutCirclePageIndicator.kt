/*
 * Draws one dot per page of a ViewPager2 and enables only the dot of the selected page.
 * setViewPager must get a pager that already has an adapter. It drops the callback on any earlier
 * pager, registers a new one and rebuilds the dots from the adapter's item count. On each page
 * selection the callback moves the enabled dot through setEnabledPage and passes the position to
 * the caller's lambda. currentPage is the shared state; SavedState keeps it across instance-state
 * saves, while the dots are rebuilt from the pager.
 */
package ru.velbefen.buses.ui.components.linearlayoutcirclepageindicator

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import ru.velbefen.buses.R

/**
 * Custom implementation of [LinearLayout] acting as [androidx.viewpager2.widget.ViewPager2] indicator
 */
class LinearLayoutCirclePageIndicator(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Stays null until setViewPager runs, and while it is null adapterItemsCount is 0, so no dots
     * exist.
     */
    private var viewPager: ViewPager2? = null
    private var currentPage: Int = 0
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private val layoutInflater: LayoutInflater = context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE
    ) as LayoutInflater
    /**
     * Each dot's box is twice this value on each side.
     */
    private var dotDiameter: Float = resources.getDimension(R.dimen.view_linear_layout_circle_page_indicator_dot_diameter)
    private var dotSpacing: Float = resources.getDimension(R.dimen.view_linear_layout_circle_page_indicator_dot_spacing)

    init {
        initialize()
    }

    private fun initialize() {
        // Setup view behavior and create dots
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // No pager is attached during construction, so this call adds no dots.
        createDots()
    }

    private fun createDots() {
        // Prepare to create dots indicators for inserted viewpager items
        val childCount = childCount
        val adapterItemCount: Int = adapterItemsCount

        // Recreate dots design if needed
        if (childCount < adapterItemCount) {
            if (childCount > 0)
                removeAllViews()
            for (i in 0 until adapterItemCount) {
                val dotView = layoutInflater.inflate(
                    R.layout.item_indicator_dot,
                    this,
                    false
                ).also {
                    // Only the dot at currentPage starts enabled, so the dot layout can style it
                    // apart from the rest.
                    it.isEnabled = i == currentPage
                }
                val params =
                    LayoutParams((dotDiameter * 2).toInt(), (dotDiameter * 2).toInt()).apply {
                        // dotSpacing is split over both sides: with 8px each dot gets 4px left and
                        // right, so neighbours end up 8px apart.
                        setMargins((dotSpacing / 2).toInt(), 0, (dotSpacing / 2).toInt(), 0)
                    }
                addView(dotView, params)
            }
            invalidate()
            requestLayout()
        }
    }

    /**
     * Item count of the tracked pager's adapter, or 0 when the pager or its adapter is null or
     * empty.
     */
    private val adapterItemsCount: Int
        get() {
            // Get adapter items count
            if (viewPager?.adapter != null) {
                if (viewPager!!.adapter!!.itemCount > 0) {
                    return viewPager!!.adapter!!.itemCount
                }
            }
            return 0
        }

    private fun setEnabledPage(page: Int) {
        // Enable page for indicator and invalidate page result
        val childCount = childCount
        // currentPage is stored even when it is out of range, so a later createDots enables the
        // matching dot.
        currentPage = page

        // Update dots state if page is within range
        if (page < childCount) {
            for (index in 0 until childCount) {
                getChildAt(index).isEnabled = index == currentPage
            }
            invalidate()
            requestLayout()
        }
    }

    fun setViewPager(viewPager: ViewPager2, onPageSelected: (page: Int) -> Unit) {
        // Avoid unnecessary resubscriptions
        if (this.viewPager == viewPager)
            return

        // Unregister previous callback if needed
        if (this.viewPager != null)
            // Unregistering stops the old pager from driving this indicator.
            pageChangeCallback?.let { this.viewPager!!.unregisterOnPageChangeCallback(it) }
                .also { pageChangeCallback = null }

        // Throw error if viewpager has no adapter
        if (viewPager.adapter == null)
            // By this point the old callback is already removed, while this.viewPager still refers
            // to the old pager.
            throw IllegalStateException("ViewPager does not have adapter instance.")

        // Set viewpager element and subscribe invalidation and
        // setEnabled state callback to changes in template viewpager
        this.viewPager = viewPager

        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                // Scrolling only asks for a redraw; dot states change in onPageSelected.
                invalidate()
                requestLayout()
            }

            override fun onPageSelected(position: Int) {
                setEnabledPage(position)
                invalidate()
                requestLayout()
                onPageSelected.invoke(position)
            }
        }.also {
            viewPager.registerOnPageChangeCallback(it)
        }
        // Remove old views if needed
        if (childCount > 0) {
            removeAllViews()
        }
        createDots()
        invalidate()
        requestLayout()
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        // Only the page index is restored; dots pick it up the next time createDots or
        // setEnabledPage runs.
        currentPage = state.currentPage
        requestLayout()
    }

    override fun onSaveInstanceState(): Parcelable? {
        // When the parent returns no state, nothing is saved and currentPage is not kept.
        val superState = super.onSaveInstanceState() ?: return null
        val savedState = SavedState(superState)
        savedState.currentPage = currentPage
        return savedState
    }

    /**
     * Parcel layout is the superclass state followed by one int, and the parcel constructor must
     * read the fields in the same order that writeToParcel writes them.
     */
    class SavedState : View.BaseSavedState {
        var currentPage = 0

        internal constructor(superState: Parcelable) : super(superState)
        private constructor(parcel: Parcel) : super(parcel) {
            currentPage = parcel.readInt()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeInt(currentPage)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
