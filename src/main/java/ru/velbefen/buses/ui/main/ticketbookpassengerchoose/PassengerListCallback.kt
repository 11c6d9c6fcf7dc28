/*
 * Passes passenger-list results from an Executor to the presenter's view. A null value reports a
 * load error; anything else is cast to PassengerListResponse and forwarded with its response type.
 */
package ru.velbefen.buses.ui.main.ticketbookpassengerchoose

import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.executor.ExecutorData
import ru.velbefen.buses.swagger.model.PassengerListResponse

class PassengerListCallback(val presenter: TicketBookPassengerChoosePresenter) : Executor.Listener {
    override fun deliver(executorData: ExecutorData<Any?>) {
        if (executorData.value == null) {
            // The presenter nulls view on release, so deliveries after that show nothing.
            presenter.view?.onLoadError()
            return
        }
        val passengerListResponse = executorData.value as PassengerListResponse
        presenter.view?.onPassengersLoaded(
            passengerListResponse,
            executorData.responseType
        )
    }
}
