/*
 * Passes the refund search result to the presenter's view: a null executor value shows the
 * no-results state; any other value is cast to SearchRefundResponse and handed to onSearchSuccess.
 */
package ru.velbefen.buses.ui.main.ticketreturnfind

import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.executor.ExecutorData
import ru.velbefen.buses.swagger.model.SearchRefundResponse

class RefundCallback constructor(
        private val presenter: TicketReturnFindPresenter
) : Executor.Listener {


    override fun deliver(executorData: ExecutorData<Any?>) {

        if (executorData.value == null) {
            presenter.view?.showNoResults()
        } else {
            presenter.view?.onSearchSuccess(
                    executorData.value as SearchRefundResponse
            )
        }
    }



}
