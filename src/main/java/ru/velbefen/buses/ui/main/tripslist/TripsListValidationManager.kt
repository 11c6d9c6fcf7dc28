/*
 * Reduces an ErrorResponse to a TripsListValidationErrors that holds a single custom error
 * message.
 */
package ru.velbefen.buses.ui.main.tripslist

import ru.velbefen.buses.swagger.model.ErrorResponse

import unnamed.LifecycleHandler
import unnamed.TripsListValidationErrors

class TripsListValidationManager(lifecycleHandler: LifecycleHandler) {
    init {
        lifecycleHandler.addObserver {
            onDestroy()
        }
    }

    private fun onDestroy() {

    }

    /**
     * Null or empty input gives an empty object. Each entry overwrites the message, so the last
     * entry wins. For example, entries with title "A", then with an empty title and detail "B",
     * give "B".
     */
    fun collectErrorMessages(response: ErrorResponse?): TripsListValidationErrors {
        val errors = TripsListValidationErrors()
        if (response == null || response.isEmpty()) {
            return errors
        }
        response.forEach {
            when {
                it.title.isNotEmpty() -> errors.customError = it.title
                !it.detail.isNullOrEmpty() -> errors.customError = it.detail
            }
        }
        return errors
    }
}
