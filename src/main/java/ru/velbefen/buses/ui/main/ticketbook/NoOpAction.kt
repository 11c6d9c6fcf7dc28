/*
 * Callable with no arguments that does nothing and returns Unit.
 */
package ru.velbefen.buses.ui.main.ticketbook

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        return Unit
    }
}
