/*
 * A singleton function object of no arguments whose invoke does nothing.
 */
package ru.velbefen.buses.ui.main.orderdetails

internal object NoOpCalendarEventTask : () -> Unit {

    override fun invoke() {
    }
}
