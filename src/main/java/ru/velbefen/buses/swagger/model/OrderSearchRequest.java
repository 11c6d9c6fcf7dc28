/*
 * Wraps a single order id as a JSON request body, set through the chained orderId method and
 * compared, hashed and printed by that one field.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the refund search by order.
 */
public class OrderSearchRequest {

    /**
     * Gives "null" for a missing id; otherwise shifts any line after the first by four spaces for
     * toString.
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "orderId")
    private Long orderId = null;

    public OrderSearchRequest () {}

    /**
     * A null id leaves the field null, which Gson's default settings omit from the JSON entirely.
     */
    public OrderSearchRequest orderId(Long orderId) {
        this.orderId = orderId;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OrderSearchRequest orderSearchRequest = (OrderSearchRequest) obj;
        return Objects.equals(this.orderId, orderSearchRequest.orderId);
    }

    @Override
    public int hashCode() {
        // Objects.hash with one argument wraps it in an array, so a null id hashes to 31 rather
        // than 0; it only has to agree with equals.
        return Objects.hash(orderId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class OrderSearchRequest {\n");
        sb.append("    orderId: ").append(indent(orderId)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
