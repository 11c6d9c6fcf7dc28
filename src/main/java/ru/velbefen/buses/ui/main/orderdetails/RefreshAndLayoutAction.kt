package ru.velbefen.buses.ui.main.orderdetails

import androidx.fragment.app.FragmentActivity

/**
 * Stops the refresh indicator and re-lays out the container once it is shown.
 */
internal class RefreshAndLayoutAction(private val fragment: OrderDetailsFragment) : (FragmentActivity) -> Unit {

    override fun invoke(activity: FragmentActivity) {
        // Both steps read the fragment's binding afresh; the activity argument is not consulted.
        fragment.binding.swipeRefreshLayout.isRefreshing = false
        fragment.binding.viewContainer.requestLayout()
    }
}
