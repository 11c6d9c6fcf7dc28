package ru.velbefen.buses.ui.base

/**
 * The click guard under the name the Kotlin components use for it.
 */
typealias BaseListener = ClickGuard
