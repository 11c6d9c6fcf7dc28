/*
 * Turns an ErrorResponse from a payment-form request into ErrorMessages for display. A null or
 * empty response yields the generic form-fetching message. Otherwise only the first error is
 * examined. It gets the payment-info message when the URL is the order payment-form endpoint. Any
 * other URL gets the generic message and a non-fatal Crashlytics report.
 */
package ru.velbefen.buses.ui.main.paymentsystems

import com.google.firebase.crashlytics.FirebaseCrashlytics

import ru.velbefen.buses.R
import ru.velbefen.buses.swagger.model.ErrorResponse

import unnamed.ErrorMessages
import unnamed.LifecycleHandler
import unnamed.PriceFormatter

class PaymentSystemsValidationManager(
    lifecycleHandler: LifecycleHandler
) {
    init {
        lifecycleHandler.addObserver { clearState() }
    }

    /**
     * Registered as the lifecycle observer but holds no state to clear.
     */
    @Suppress("UnusedPrivateMember", "UnusedParameter", "EmptyFunctionBlock")
    private fun clearState() {
    }

    fun validateResponse(
        stringUtils: PriceFormatter,
        url: String,
        response: ErrorResponse?
    ): ErrorMessages {
        val errorMessages = ErrorMessages()
        // Nothing to inspect, so the generic fetching message is the only text added.
        if (response == null || response.isEmpty()) {
            errorMessages.hasErrors = true
            errorMessages.addMessage(stringUtils.getStringResource(R.string.errorFormFetching))
            return errorMessages
        }

        for (error in response) {
            // Only the first error is evaluated; both branches return
            when {
                // Matched case-insensitively, so a path such as /Payment/Form/OrderId-42 also
                // takes this branch.
                url.contains("/payment/form/orderid-", true) -> {
                    errorMessages.hasErrors = true
                    errorMessages.addError(error, stringUtils.getStringResource(R.string.error_getting_payment_info))
                    return errorMessages
                }
                else -> {
                    // Logs the unmatched URL as a non-fatal report; the user still gets the
                    // generic message below.
                    FirebaseCrashlytics.getInstance().recordException(
                        Exception("Non fatal error. PaymentSystemsValidationManager getResponseErrors url not recognized, url: $url")
                    )
                    errorMessages.hasErrors = true
                    errorMessages.addMessage(stringUtils.getStringResource(R.string.errorFormFetching))
                    return errorMessages
                }
            }
        }
        return errorMessages
    }
}
