/*
 * Turns an ErrorResponse, walked as a list of errors, into ErrorMessages, adding at most one
 * message per error. The lifecycle observer calls onDetach, which has an empty body.
 */
package ru.velbefen.buses.ui.main.companyreviews

import ru.velbefen.buses.swagger.model.ErrorResponse
import unnamed.ErrorMessages
import unnamed.LifecycleHandler

class CompanyReviewsValidationManager(
        lifecycleHandler: LifecycleHandler
) {

    init {
        lifecycleHandler.addObserver { onDetach() }
    }

    private fun onDetach() {

    }

    fun collectErrorMessages(errorResponse: ErrorResponse?): ErrorMessages {
        val ret = ErrorMessages()
        // A null or empty response gives an empty ErrorMessages, not null.
        if (errorResponse == null || errorResponse.isEmpty()) return ret
        errorResponse.forEach { error ->
            // the title is preferred; the detail is used only when the title is empty
            when {
                error.title.isNotEmpty() -> ret.addMessage(error.title)
                !error.detail.isNullOrEmpty() -> ret.addMessage(error.detail!!)
            }
        }
        return ret
    }
}
