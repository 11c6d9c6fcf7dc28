/*
 * Converts a server error response for the sale-subscription remove route into an ErrorMessages
 * result. A null or empty response gives one generic unknown-server-error message. For the remove
 * route, each error whose pointer matches the subscriptionId pattern and has a title is added as a
 * message. The first error that does not match ends the scan with hasErrors set and the
 * unsubscribe error attached. Any other URL is recorded to Crashlytics as a non-fatal and reported
 * as the generic error.
 */
package ru.velbefen.buses.ui.main.salesubscriptions

import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.velbefen.buses.R
import ru.velbefen.buses.swagger.model.Error
import ru.velbefen.buses.swagger.model.ErrorResponse
import unnamed.ErrorMessages
import unnamed.LifecycleHandler
import unnamed.PriceFormatter

/**
 * Диспетчеризатор валидации
 */
class SaleSubscriptionsValidationManager(lifecycleHandler: LifecycleHandler) {

    init {
        // The observer calls onLifecycle, which has an empty body.
        lifecycleHandler.addObserver { onLifecycle() }
    }

    private fun onLifecycle() {
    }

    /**
     * Типы указателей
     */
    enum class PointerTypeEnum(private val pattern: String) {
        /**
         * The pattern is a start-anchored regex, so with contains it matches pointers that begin
         * with /subscriptionId: "/subscriptionId" matches, "/data/subscriptionId" does not.
         */
        SUBSCRIPTION_ID("^/subscriptionId");

        fun pattern(): String {
            return pattern
        }

        /**
         * Returning the pattern means string interpolation of a constant yields the regex itself.
         */
        override fun toString(): String {
            return pattern
        }
    }

    /**
     * Отдает структуру ошибок, которые произошли.
     *
     * @param stringUtils         помощник для работы со строками
     * @param url                 путь роута
     * @param errorResponse       сами ошибки
     */
    fun getResponseErrors(
        stringUtils: PriceFormatter, url: String,
        errorResponse: ErrorResponse?
    ): ErrorMessages {
        val messages = ErrorMessages()
        // In this case hasErrors is set and only the generic message is added; the loop is
        // skipped.
        if (errorResponse == null || errorResponse.isEmpty()) {
            messages.hasErrors = true
            messages.addMessage(stringUtils.getStringResource(R.string.unknown_server_error))
            return messages
        }
        for (entry in errorResponse) {
            // Each entry is cast to Error, so an entry of any other type throws
            // ClassCastException.
            val error = entry as Error

            /* parse type of route */
            if (url.startsWith("/subscription/sale-remove/id-", true)) {
                val pointer = error.source?.pointer
                if (pointer != null && pointer
                        .contains(Regex(PointerTypeEnum.SUBSCRIPTION_ID.pattern())) && error.title.isNotEmpty()
                ) {
                    // если ошибка привязана к id абонемента - пишем
                    messages.addMessage(error.title)
                    // Field-bound messages leave hasErrors unchanged: two subscriptionId errors
                    // with titles give two messages and hasErrors stays false.
                    continue
                }
            } else {
                FirebaseCrashlytics.getInstance().recordException(
                    Exception("Non fatal error. SaleSubscriptionsValidationManager " +
                            "getResponseErrors url not recognized, url: $url")
                )
                // With an unrecognized URL, the loop stops after the first entry, so only one
                // generic message is produced.
                messages.hasErrors = true
                messages.addMessage(stringUtils.getStringResource(R.string.unknown_server_error))
                break
            }

            // переключаем на общую проблему с сервером
            messages.hasErrors = true
            messages.addError(error, stringUtils.getStringResource(R.string.unsubscribe_error))
            return messages
        }
        return messages
    }

}
