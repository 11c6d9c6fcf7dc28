/*
 * Keeps the page cursor for a paged orders list. setPaging records the position from the last
 * response, loadNextPage asks the listener for the following page and posts a progress cell on the
 * main thread, and reset returns to the start. A lifecycle observer drops the listener, so later
 * calls reach nobody.
 */
package ru.velbefen.buses.ui.main.orderslist.recyclerview.paginator

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import unnamed.LifecycleHandler

class OrdersListPaginatorRecyclerView constructor(
    private var listener: Listener?,
    lifecycleHandler: LifecycleHandler,
) {
    /**
     * With both at -1, nothing loads until setPaging, because -1 < -1 is false. After setPaging(0,
     * 3, true), loadNextPage requests page 1.
     */
    private var currentPage = -1
    private var totalPages = -1
    private var loading = false
    private var hasMore = true
    private val lock = Object()

    init {
        lifecycleHandler.addObserver { clearListener() }
    }

    private val isLoading: Boolean
        get() = synchronized(lock) { loading }

    private fun showProgressCellOnMainThread() {
        MainScope().launch {
            listener?.showProgress10()
        }
    }

    fun clearListener() {
        listener = null
    }

    fun setPaging(current: Int, total: Int, hasMore: Boolean) {
        currentPage = current
        totalPages = total
        this.hasMore = hasMore
    }

    fun reset() {
        synchronized(lock) {
            currentPage = -1
            totalPages = -1
            loading = false
        }
    }

    fun loadNextPage() {
        if (isLoading) return
        synchronized(lock) {
            if (currentPage < totalPages) {
                showProgressCellOnMainThread()
                listener?.loadPage(currentPage + 1, hasMore)
                loading = true
            }
        }
    }

    interface Listener {
        fun loadPage(page: Int?, hasMore: Boolean)

        fun showProgress10()
    }

}
