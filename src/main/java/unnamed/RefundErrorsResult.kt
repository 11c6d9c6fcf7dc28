package unnamed

/**
 * What TicketReturnValidationManager found in a refund error response.
 */
class RefundErrorsResult {
    var message: String = ""
    var checkFailed: Boolean = false
    var requestFailed: Boolean = false
    var hasErrors: Boolean = false
}
