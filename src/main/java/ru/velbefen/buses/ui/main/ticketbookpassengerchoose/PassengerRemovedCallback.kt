/*
 * Executor listener that tells the presenter's view a passenger was removed, reporting the id
 * captured at construction whatever data is delivered.
 */
package ru.velbefen.buses.ui.main.ticketbookpassengerchoose

import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.executor.ExecutorData

class PassengerRemovedCallback(val presenter: TicketBookPassengerChoosePresenter, val passengerId: Long) : Executor.Listener {
    override fun deliver(executorData: ExecutorData<Any?>) {
        presenter.view?.onPassengerRemoved(passengerId)
    }
}
