/*
 * Accumulates validation findings: hasErrors ORs the six error flags, while showToast and the
 * message text only steer display.
 */
package unnamed;

/**
 * What a validation manager found in an error response: which kind of error it was and the
 * messages to show, one per line.
 */
public final class ValidationResult {
    private boolean generalError;
    private boolean rootError;
    private boolean dateError;
    private boolean seatNumberError;
    private boolean emailError;
    private boolean paymentError;
    /**
     * Independent of hasErrors; setting it alone does not mark the result as failed.
     */
    private boolean showToast;
    /**
     * Starts empty so the first addMessage stores its text without a leading newline; after
     * setErrorMessage(null), the next addMessage throws NullPointerException.
     */
    private String errorMessage = "";

    public boolean getGeneralError() {
        return generalError;
    }

    public void setGeneralError(boolean generalError) {
        this.generalError = generalError;
    }

    public boolean getRootError() {
        return rootError;
    }

    public void setRootError(boolean rootError) {
        this.rootError = rootError;
    }

    public boolean getDateError() {
        return dateError;
    }

    public void setDateError(boolean dateError) {
        this.dateError = dateError;
    }

    public boolean getSeatNumberError() {
        return seatNumberError;
    }

    public void setSeatNumberError(boolean seatNumberError) {
        this.seatNumberError = seatNumberError;
    }

    public boolean getEmailError() {
        return emailError;
    }

    public void setEmailError(boolean emailError) {
        this.emailError = emailError;
    }

    public boolean getPaymentError() {
        return paymentError;
    }

    public void setPaymentError(boolean paymentError) {
        this.paymentError = paymentError;
    }

    public boolean getShowToast() {
        return showToast;
    }

    public void setShowToast(boolean showToast) {
        this.showToast = showToast;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void addMessage(String message) {
        // Example: addMessage("A") then addMessage("B") leaves "A\nB"; an empty message appended
        // to existing text still adds a trailing newline.
        errorMessage = errorMessage.isEmpty() ? message : errorMessage + "\n" + message;
    }

    /**
     * showToast and errorMessage do not count: a result with messages but no flag set reports
     * false.
     */
    public boolean hasErrors() {
        return generalError || rootError || dateError || seatNumberError || emailError || paymentError;
    }
}
