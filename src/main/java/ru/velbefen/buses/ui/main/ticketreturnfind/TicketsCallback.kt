package ru.velbefen.buses.ui.main.ticketreturnfind

import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.executor.ExecutorData

class TicketsCallback constructor(
        private val presenter: TicketReturnFindPresenter
) : Executor.Listener {


    /**
     * A null value means failure. Otherwise the value is cast unchecked to List<String>, so wrong
     * element types surface only when read.
     */
    override fun deliver(executorData: ExecutorData) {

        @Suppress("UNCHECKED_CAST") if (executorData.value == null) {
            presenter.view?.onCountryIdsLoadFailed()
        } else {
            presenter.view?.onCountryIdsLoaded(
                    idsList = executorData.value as List<String>,
                    headers = executorData.headers)
        }
    }



}
