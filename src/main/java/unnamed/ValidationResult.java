package unnamed;

/**
 * What a validation manager made of a server's error answer: flags telling the screen which way to
 * go, and the message to show. OrderDetailsValidationManager and TicketBookValidationManager fill
 * it.
 */
public final class ValidationResult {
    private boolean generalError;
    private boolean showToast;
    private boolean paymentError;
    private boolean emailError;
    private boolean rootError;
    private boolean dateError;
    private boolean seatNumberError;
    private String errorMessage = "";

    public boolean getGeneralError() {
        return generalError;
    }

    public void setGeneralError(boolean generalError) {
        this.generalError = generalError;
    }

    public boolean getShowToast() {
        return showToast;
    }

    public void setShowToast(boolean showToast) {
        this.showToast = showToast;
    }

    public boolean getPaymentError() {
        return paymentError;
    }

    public void setPaymentError(boolean paymentError) {
        this.paymentError = paymentError;
    }

    public boolean getEmailError() {
        return emailError;
    }

    public void setEmailError(boolean emailError) {
        this.emailError = emailError;
    }

    /** The error concerns the whole request (no field pointer, "/" or the ride segment). */
    public boolean getRootError() {
        return rootError;
    }

    public void setRootError(boolean rootError) {
        this.rootError = rootError;
    }

    /** The ride's date was refused. */
    public boolean getDateError() {
        return dateError;
    }

    public void setDateError(boolean dateError) {
        this.dateError = dateError;
    }

    /** A passenger's seat was refused. */
    public boolean getSeatNumberError() {
        return seatNumberError;
    }

    public void setSeatNumberError(boolean seatNumberError) {
        this.seatNumberError = seatNumberError;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /** Messages added one by one are shown one a line. */
    public void addMessage(String message) {
        errorMessage = errorMessage.isEmpty() ? message : errorMessage + "\n" + message;
    }

    public boolean hasErrors() {
        return generalError || showToast || paymentError || emailError || rootError || dateError || seatNumberError;
    }
}
