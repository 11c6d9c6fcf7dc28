package ru.velbefen.buses.ui.main.ticketreturnfind

import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.executor.ExecutorData
import ru.velbefen.buses.swagger.model.CountriesToIdentityCards

class TicketsCallback constructor(
        private val presenter: TicketReturnFindPresenter
) : Executor.Listener {


    /**
     * A null value means failure. Otherwise the value is cast unchecked to
     * List<CountriesToIdentityCards>, so wrong element types surface only when read.
     */
    override fun deliver(executorData: ExecutorData<Any?>) {

        @Suppress("UNCHECKED_CAST") if (executorData.value == null) {
            presenter.view?.showRetryDialog()
        } else {
            presenter.view?.onCountriesLoaded(
                    executorData.value as List<CountriesToIdentityCards>,
                    executorData.headers)
        }
    }



}
