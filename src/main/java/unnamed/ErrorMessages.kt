package unnamed

import ru.velbefen.buses.swagger.model.Error

/**
 * Messages a validation manager collects from an error response, one per line, and whether the
 * response counts as an error.
 */
class ErrorMessages {
    var hasErrors: Boolean = false
    private val messages = ArrayList<String>()

    val message: String
        get() = messages.joinToString("\n")

    fun addMessage(message: String) {
        messages.add(message)
    }

    /**
     * The title wins when it is non-empty, then the detail, then generalMessage.
     */
    fun addError(error: Error, generalMessage: String) {
        addMessage(when {
            error.title.isNotEmpty() -> error.title
            error.detail.isNullOrEmpty() -> generalMessage
            else -> error.detail!!
        })
    }
}
