package ru.velbefen.buses.model

import java.io.Serializable

/**
 * A pair of bounds, first the lower and second the upper one.
 */
data class Range<T>(val first: T, val second: T) : Serializable
