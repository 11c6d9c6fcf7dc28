/*
 * A function object taking no arguments whose invoke does nothing.
 */
package ru.velbefen.buses.ui.main.orderdetails

internal object RequestStoragePermissionNoOp : () -> Unit {
    override fun invoke() { }
}
