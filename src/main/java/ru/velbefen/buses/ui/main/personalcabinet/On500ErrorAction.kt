/*
 * A no-op action that does nothing when invoked and returns Unit.
 */
package ru.velbefen.buses.ui.main.personalcabinet

internal object On500ErrorAction : () -> Unit {
  override fun invoke() = Unit
}
