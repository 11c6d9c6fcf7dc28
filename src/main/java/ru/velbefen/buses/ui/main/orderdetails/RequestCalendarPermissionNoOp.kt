/*
 * A function object taking no arguments whose invoke does nothing.
 */
package ru.velbefen.buses.ui.main.orderdetails

internal object RequestCalendarPermissionNoOp : () -> Unit {
    override fun invoke() { }
}
