package unnamed

/**
 * The first passenger row found wrong while checking the rows before a booking, or -1 for none.
 */
class ErrorIndexResult(private val index: Int) {
    fun isValid() = index >= 0

    fun index() = index
}
