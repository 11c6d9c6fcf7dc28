/*
 * Pairs a PaymentForm with a TicketOrder as one response read by Gson. Equality, hashing and the
 * printed form each combine both parts.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class PaymentFormResponse {
    @SerializedName("paymentForm")
    private PaymentForm paymentForm;
    @SerializedName("ticketOrder")
    private TicketOrder ticketOrder;

    public PaymentForm getPaymentForm() {
        return paymentForm;
    }

    public TicketOrder getTicketOrder() {
        return ticketOrder;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PaymentFormResponse response = (PaymentFormResponse) o;
        // Two responses are equal only when each part is equal by its own equals, or both are
        // null.
        return Objects.equals(this.ticketOrder, response.ticketOrder) &&
                Objects.equals(this.paymentForm, response.paymentForm);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ticketOrder, paymentForm);
    }

    @Override
    public String toString() {
        return "class PaymentFormResponse {\n" +
                "    ticketOrder: " + toIndentedString(ticketOrder) + "\n" +
                "    paymentForm: " + toIndentedString(paymentForm) + "\n" +
                "}";
    }

    /**
     * Indents nested output: a paymentForm that prints "class PaymentForm {\n    url: x\n}"
     * becomes "class PaymentForm {\n        url: x\n    }", so its fields sit one level deeper
     * than the ticketOrder label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
