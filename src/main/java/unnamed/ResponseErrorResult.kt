package unnamed

import ru.velbefen.buses.swagger.model.Error

/**
 * What PersonalCabinetValidationManager found in an error response: the kind of error and its
 * message.
 */
class ResponseErrorResult {
    var isInternalError: Boolean = false
    var isChangeEmailError: Boolean = false
    var isChangePasswordOldPasswordError: Boolean = false
    var isChangePasswordNewPasswordError: Boolean = false
    var isChangePhoneError: Boolean = false
    var isRemindPasswordEmailError: Boolean = false
    var errorMessage: String = ""

    /**
     * The title wins when it is non-empty, then the detail, then generalMessage.
     */
    fun defineErrorMessage(error: Error, generalMessage: String) {
        errorMessage = when {
            error.title.isNotEmpty() -> error.title
            error.detail.isNullOrEmpty() -> generalMessage
            else -> error.detail!!
        }
    }
}
