/*
 * Holds the result of a refund lookup as Gson maps it: the order, one RefundCheckResponse per
 * ticket and an optional message. It has getters only, and equals, hashCode and toString use the
 * same three fields.
 */
package ru.velbefen.buses.swagger.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class SearchRefundResponse {
    @SerializedName("order")
    private OrderInfo order = null;

    /**
     * Starts empty, so when Gson builds the object through the no-argument constructor and the key
     * is missing, getTickets gives an empty list rather than null.
     */
    @SerializedName("tickets")
    private List<RefundCheckResponse> tickets = new ArrayList<>();

    @SerializedName("message")
    private String message = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public String getMessage() {
        return message;
    }

    public OrderInfo getOrder() {
        return order;
    }

    /**
     * List holding RefundCheckResponse entries.
     */
    public List<RefundCheckResponse> getTickets() {
        return tickets;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SearchRefundResponse searchRefundResponse = (SearchRefundResponse) o;
        // Compares order and message null-safely and tickets by list content and order.
        return Objects.equals(this.order, searchRefundResponse.order) &&
                Objects.equals(this.tickets, searchRefundResponse.tickets) &&
                Objects.equals(this.message, searchRefundResponse.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(order, tickets, message);
    }

    @Override
    public String toString() {
        return "class SearchRefundResponse {\n    order: " + toIndentedString(order) + "\n" +
                "    tickets: " + toIndentedString(tickets) + "\n" +
                "    message: " + toIndentedString(message) + "\n" +
                "}";
    }
}
