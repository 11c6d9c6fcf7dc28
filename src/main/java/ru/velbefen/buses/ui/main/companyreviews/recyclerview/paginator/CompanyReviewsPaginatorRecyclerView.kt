/*
 * Asks a listener for the next page of reviews while more pages remain. currentPage and
 * totalPageCount start at -1 and are set through setPageState. A lock guards the loading flag.
 * loadNextPage sets that flag and only reset clears it.
 */
package ru.velbefen.buses.ui.main.companyreviews.recyclerview.paginator

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.LifecycleHandler

class CompanyReviewsPaginatorRecyclerView {
    private var listener: PaginatorListener? = null

    private val isLoading: Boolean
        get() {
            synchronized(lock) { return mIsLoading }
        }

    private val lock = Any()
    private var currentPage = -1
    private var totalPageCount = -1
    private var mIsLoading = false

    constructor(listener: PaginatorListener?, lifecycleHandler: LifecycleHandler) {
        this.listener = listener
        lifecycleHandler.addObserver { detach() }
    }

    private fun showProgressCell() {
        // The progress cell is posted to the main thread, but loadPage runs on the caller's
        // thread.
        MainScope().launch {
            listener?.showProgressCell()
        }
    }

    fun detach() {
        listener = null
    }

    fun setPageState(currentPage: Int, totalPageCount: Int) {
        this.currentPage = currentPage
        this.totalPageCount = totalPageCount
    }

    fun reset() {
        synchronized(lock) {
            currentPage = -1
            totalPageCount = -1
            mIsLoading = false
        }
    }

    fun loadNextPage() {
        if (isLoading) return
        synchronized(lock) {
            // For example, after setPageState(1, 3), 1 < 3, so page 2 is requested. With both
            // values still at -1, the check fails and nothing happens.
            if (currentPage < totalPageCount) {
                showProgressCell()
                listener?.loadPage(currentPage + 1)
                mIsLoading = true
            }
        }
    }

    interface PaginatorListener {
        fun showProgressCell()
        fun loadPage(page: Int?)
    }
}
