/*
 * Turns a server ErrorResponse for a passenger request into ErrorMessages. A null or empty
 * response, or a URL without "/passenger/remove", yields the global error message, and an unknown
 * URL is also recorded as a non-fatal error in Crashlytics. For removals, each titled error on an
 * id pointer adds its title, and the first other error sets hasErrors and stops the loop.
 */
package ru.velbefen.buses.ui.main.userpassengers

import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.velbefen.buses.R
import ru.velbefen.buses.swagger.model.ErrorResponse
import unnamed.ErrorMessages
import unnamed.LifecycleHandler
import unnamed.PriceFormatter

class UserPassengersValidationManager (
    lifecycleHandler: LifecycleHandler
){

    init {
        lifecycleHandler.addObserver {
            clearState()
        }
    }

    private fun clearState() {
        //nothing yet
    }

    fun getResponseErrors(stringUtils: PriceFormatter, url: String, response: ErrorResponse?): ErrorMessages {
        val errors = ErrorMessages()

        if (response == null || response.isEmpty()) {
            errors.hasErrors = true
            errors.addMessage(stringUtils.getStringResource(R.string.global_error_message))
        } else {
            for (error in response) {
                // The match ignores case, so "/Passenger/Remove/5" passes. The check sits inside
                // the loop, but it ends the loop on the first error.
                if (!url.contains("/passenger/remove", true)) {
                    FirebaseCrashlytics.getInstance()
                        .recordException(Exception("Non fatal error. UserPassengersValidationManager getResponseErrors url not recognized, url: $url"))
                    errors.hasErrors = true
                    errors.addMessage(stringUtils.getStringResource(R.string.global_error_message))
                    break
                }

                if (
                    error.source?.pointer
                        ?.contains(PointerTypeEnum.ID.value.toRegex()) == true
                    && error.title.isNotEmpty()
                ) {
                    // Adds the title without setting hasErrors.
                    errors.addMessage(error.title)
                } else {
                    errors.hasErrors = true
                    errors.addError(error, stringUtils.getStringResource(R.string.support_chat_button_failure))
                    break
                }
            }
        }
        return errors
    }

    enum class PointerTypeEnum private constructor(val value: String) {
        /**
         * The regex is anchored at the start, so "/id" matches and "/passengers/0/id" does not.
         */
        ID("^/id");

        override fun toString(): String {
            return this.value
        }
    }
}
