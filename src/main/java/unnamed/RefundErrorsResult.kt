package unnamed

/**
 * What TicketReturnValidationManager made of a refund error answer: the message to show, and
 * whether the ticket check or the request as a whole failed.
 */
class RefundErrorsResult {
    var message = ""
    var checkFailed = false
    var requestFailed = false
    var hasErrors = false
}
