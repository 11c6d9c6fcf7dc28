/*
 * Passes any result the Executor delivers to the presenter's current view, and does nothing once
 * that view is cleared.
 */
package ru.velbefen.buses.ui.main.appratedialog

import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.executor.ExecutorData

class ReviewCallback(
    private val presenter: AppRateDialogPresenter,
) : Executor.Listener {
    override fun deliver(executorData: ExecutorData<Any?>) {
        presenter.view?.notifyUpdate()
    }
}
