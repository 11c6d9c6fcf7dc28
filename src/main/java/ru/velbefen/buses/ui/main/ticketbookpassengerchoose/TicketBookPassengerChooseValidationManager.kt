/*
 * Turns an ErrorResponse from a passenger request into ErrorMessages for display. A null or empty
 * response yields one general error. Otherwise errors are read in order against the request URL.
 * Only remove URLs are recognised; any other URL is recorded to Crashlytics as a non-fatal and
 * yields a general error. The lifecycle observer registered at construction calls cleanup, which
 * does nothing.
 */
package ru.velbefen.buses.ui.main.ticketbookpassengerchoose

import com.google.firebase.crashlytics.FirebaseCrashlytics

import ru.velbefen.buses.R
import ru.velbefen.buses.swagger.model.ErrorResponse

import unnamed.ErrorMessages
import unnamed.LifecycleHandler
import unnamed.PriceFormatter

class TicketBookPassengerChooseValidationManager(lifecycleHandler: LifecycleHandler) {
    init {
        lifecycleHandler.addObserver(this::cleanup)
    }

    fun validateErrors(
        stringUtils: PriceFormatter,
        url: String,
        errorResponse: ErrorResponse?
    ): ErrorMessages {
        val errorMessages = ErrorMessages()

        if (errorResponse == null) {
            errorMessages.hasErrors = true
            errorMessages.addMessage(stringUtils.getStringResource(R.string.error_general))
            return errorMessages
        }

        if (errorResponse.isEmpty()) {
            errorMessages.hasErrors = true
            errorMessages.addMessage(stringUtils.getStringResource(R.string.error_general))
            return errorMessages
        }

        // For remove URLs, each error with an id pointer and a non-empty title adds that title and
        // the loop continues. The first other error adds an alert and stops the loop. Title-only
        // results leave hasErrors unset.
        for (error in errorResponse) {
            // Compared case-insensitively, so "/Passenger/Remove" also matches.
            if (url.contains("/passenger/remove", true)) {
                val pointer = error.source?.pointer
                if (pointer != null) {
                    // The ID pattern is anchored at the start, so "/id" and "/identifier" match
                    // but "/data/id" does not.
                    val pointerRegex =
                        Regex(PointerTypeEnum.ID.value)
                    if (pointerRegex.containsMatchIn(pointer) && error.title.isNotEmpty()) {
                        errorMessages.addMessage(error.title)
                        continue
                    }
                }
            } else {
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("Non fatal error. TicketBookPassengerChooseValidationManager url not recognized, url: $url"))
                errorMessages.hasErrors = true
                errorMessages.addMessage(stringUtils.getStringResource(R.string.error_general))
                break
            }

            errorMessages.hasErrors = true
            errorMessages.addError(
                error, stringUtils.getStringResource(R.string.error_general_alert)
            )
            break
        }

        return errorMessages
    }

    /**
     * toString returns the pattern, so a constant used as a string gives its regex.
     */
    enum class PointerTypeEnum(val value: String) {
        ID("^/id")

        ;

        override fun toString(): String {
            return value
        }
    }

    private fun cleanup() {

    }
}
