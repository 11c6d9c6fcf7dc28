/*
 * Carries an order id and an e-mail address as a JSON request body. Callers build it with the
 * chained orderId and email methods, each of which returns the same instance. Gson writes the
 * fields under the names in their @SerializedName annotations and, with its default settings,
 * leaves out any field still null.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the request that mails an order's tickets.
 */
public class OrderMailRequest {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "orderId")
    private Long orderId = null;

    @SerializedName(value = "email")
    private String email = null;

    public OrderMailRequest () {}

    /**
     * Returns this rather than a copy, so every call in a chain modifies one object; calling it
     * twice keeps the last id.
     */
    public OrderMailRequest orderId(Long orderId) {
        this.orderId = orderId;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public OrderMailRequest email(String email) {
        this.email = email;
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
        OrderMailRequest orderMailRequest = (OrderMailRequest) obj;
        return Objects.equals(this.orderId, orderMailRequest.orderId) &&
            Objects.equals(this.email, orderMailRequest.email);
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, so equal requests always get equal hash codes.
        return Objects.hash(orderId, email);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class OrderMailRequest {\n");
        sb.append("    orderId: ").append(indent(orderId)).append("\n");
        sb.append("    email: ").append(indent(email)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
