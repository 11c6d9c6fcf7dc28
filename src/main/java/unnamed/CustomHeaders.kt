package unnamed

/**
 * The extra header some builds send with every request and image download, as name and value.
 * This build sends none.
 */
object CustomHeaders {
    @JvmStatic
    fun getHeader(): Pair<String, String>? = null
}
