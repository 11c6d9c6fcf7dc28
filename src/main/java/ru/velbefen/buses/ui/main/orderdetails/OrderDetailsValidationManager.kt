/*
 * Turns a failed order-details network response into a ValidationResult, whose flags (showToast,
 * paymentError, generalError, emailError) tell the caller how to show the error, along with one
 * message. getResponseErrors chooses the case from substrings of the request URL. When the body
 * carries errors, it walks them and uses getErrorMessage, which prefers the server's title, then
 * its detail, then a localized fallback string. An unrecognized URL with an error body is also
 * sent to Crashlytics as a non-fatal exception.
 */
package ru.velbefen.buses.ui.main.orderdetails

import com.google.firebase.crashlytics.FirebaseCrashlytics

import ru.velbefen.buses.R
import ru.velbefen.buses.swagger.model.Error
import ru.velbefen.buses.swagger.model.ErrorResponse

import unnamed.LifecycleHandler
import unnamed.PriceFormatter
import unnamed.ValidationResult

class OrderDetailsValidationManager(lifecycleHandler: LifecycleHandler) {

    /**
     * Picks the text for one server error: a non-empty title wins; otherwise a null or empty
     * detail gives the localized fallback, and any other detail is used as is. Example: title ""
     * with detail "Seat taken" yields "Seat taken", while title "" with detail null yields
     * generalMessage.
     */
    private fun getErrorMessage(error: Error, generalMessage: String): String =
        when {
            error.title.isNotEmpty() -> error.title
            error.detail.isNullOrEmpty() -> generalMessage
            else -> error.detail ?: ""
        }

    /**
     * Pointer values that are used as regular expressions against error.source.pointer. Kotlin's
     * matches tests the whole string, so EMAIL accepts only a pointer of exactly "/email".
     */
    enum class PointerTypeEnum(val value: String) {
        EMAIL("^/email");

        override fun toString() = value
    }

    init {
        lifecycleHandler.addObserver(this::onResume)
    }

    private fun onResume() {
        //nothing to do
    }

    /**
     * With no error body, the result depends only on the URL and the status code. The
     * payment-systems case needs a 404, so for example a 500 from reference/payment-systems with
     * an empty body ends in the general error branch.
     */
    fun getResponseErrors(stringUtils: PriceFormatter, statusCode: Int, url: String, errorResponse: ErrorResponse?): ValidationResult {
        val validationResult = ValidationResult()
        if (errorResponse == null || errorResponse.isEmpty()) {
            // The URL checks are substring tests taken in a fixed order, so a URL that contains
            // several of these fragments takes the first branch that matches.
            if (url.contains("payment/form/orderId", ignoreCase = true)) {
                validationResult.apply {
                    showToast = true
                    paymentError = true
                    errorMessage = stringUtils.getStringResource(R.string.connection_error)
                }
            } else if (statusCode == 404
                && url.contains("reference/payment-systems", ignoreCase = true)
            ) {
                validationResult.apply {
                    showToast = true
                    paymentError = true
                    errorMessage = stringUtils.getStringResource(R.string.payment_systems_load_error_message)
                }
            } else if (url.contains("refund/orderInfo", ignoreCase = true)) {
                validationResult.apply {
                    showToast = true
                    errorMessage = stringUtils.getStringResource(R.string.order_refund_connection_error)
                }
            } else {
                validationResult.apply {
                    generalError = true
                    errorMessage = stringUtils.getStringResource(R.string.general_error_message)
                }
            }
        } else {
            // The order/info, order/rebook, email-pointer and unrecognized-URL cases return on the
            // first error. The other cases keep looping, so when there are several errors the
            // message left in the result is the one from the last error.
            for (error in errorResponse) {
                if (url.contains("order/info/orderIds", ignoreCase = true)) {
                    validationResult.apply {
                        generalError = true
                        errorMessage = getErrorMessage(error, stringUtils.getStringResource(R.string.ticket_order_load_error_message))
                    }
                    return validationResult
                } else if (url.contains("payment/form/orderId", ignoreCase = true)) {
                    validationResult.apply {
                        showToast = true
                        paymentError = true
                        errorMessage = getErrorMessage(error, stringUtils.getStringResource(R.string.connection_error))
                    }
                } else if (url.contains("reference/payment-systems", ignoreCase = true)) {
                    validationResult.apply {
                        showToast = true
                        paymentError = true
                        errorMessage = getErrorMessage(error, stringUtils.getStringResource(R.string.payment_systems_load_error_message))
                    }
                } else if (url.contains("order/rebook/orderId", ignoreCase = true)) {
                    validationResult.apply {
                        generalError = true
                        errorMessage = getErrorMessage(error, stringUtils.getStringResource(R.string.ticket_order_rebook_error))
                    }
                    return validationResult
                } else if (url.contains("order/mail", ignoreCase = true)) {
                    // The email case needs both a pointer that matches EMAIL and a non-empty
                    // title, and it then shows that title as a field error. Anything else from
                    // order/mail falls back to a toast.
                    if (error.source?.pointer?.matches(Regex(PointerTypeEnum.EMAIL.value)) == true
                        && error.title.isNotEmpty()
                    ) {
                        validationResult.apply {
                            emailError = true
                            errorMessage = error.title
                        }
                        return validationResult
                    } else {
                        validationResult.apply {
                            showToast = true
                            errorMessage = getErrorMessage(error, stringUtils.getStringResource(R.string.ticket_order_send_mail_error))
                        }
                    }
                } else if (url.contains("review/add", ignoreCase = true)) {
                    validationResult.apply {
                        showToast = true
                        errorMessage = getErrorMessage(error, stringUtils.getStringResource(R.string.ticket_order_review_add_error))
                    }
                } else {
                    // An unknown URL is recorded as a non-fatal exception together with the URL,
                    // then answered with the general error on the first error.
                    FirebaseCrashlytics.getInstance().recordException(Exception("Non fatal error. OrderDetailsValidationManager getResponseErrors url not recognized, url: $url"))
                    validationResult.apply {
                        generalError = true
                        errorMessage = stringUtils.getStringResource(R.string.general_error_message)
                    }
                    return validationResult
                }
            }
        }
        return validationResult
    }

}
