/*
 * Turns a bad-request error response into messages for the settings screen. A null or empty
 * response gives the generic bad-request text. Otherwise only the first element decides the
 * result, since both branches break. For the save-settings URL that error is added with the
 * save-settings message; for any other URL a non-fatal exception is recorded in Crashlytics and
 * the generic text is used.
 */
package ru.velbefen.buses.ui.main.usersettings

import com.google.firebase.crashlytics.FirebaseCrashlytics

import ru.velbefen.buses.R
import ru.velbefen.buses.swagger.model.Error
import ru.velbefen.buses.swagger.model.ErrorResponse

import unnamed.ErrorMessages
import unnamed.LifecycleHandler
import unnamed.PriceFormatter

class UserSettingsValidationManager(lifecycleHandler: LifecycleHandler) {

    init {
        lifecycleHandler.addObserver { clear() }
    }

    private fun clear() {
        // not implemented
    }

    fun buildErrorResult(stringUtils: PriceFormatter,
                         url: String, errorResponse: ErrorResponse?): ErrorMessages {

        val errors = ErrorMessages()

        if (errorResponse == null || errorResponse.isEmpty()) {
            errors.hasErrors = true
            errors.addMessage(stringUtils.getStringResource(R.string.velbefen_bad_request))
            return errors
        }

        // The URL test does not depend on the element, so the loop never reaches a second one.
        for (error in (errorResponse as Iterable<Error?>)) {
            when {

                // fatal message to show
                url.contains("/profile/save-settings", ignoreCase = true) -> {
                    errors.hasErrors = true
                    // A null first element makes the !! throw NullPointerException.
                    errors.addError(error!!, stringUtils.getStringResource(R.string.velbefen_save_pofile_settings_error))
                    break
                }

                // otherwise just save error in firebase
                else -> {
                    FirebaseCrashlytics.getInstance().recordException(
                        Exception("Non fatal error. UserSettingsValidationManager getResponseErrors "
                                + "url not recognized, url: " + url)
                    )
                    errors.hasErrors = true
                    errors.addMessage(stringUtils.getStringResource(R.string.velbefen_bad_request))
                    break
                }
            }
        }

        return errors
    }
}
