/*
 * Holds an order's id and the e-mail and phone read alongside it from JSON, with read-only getters
 * and equality, hashing and toString over all three values.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * The order part of a refund search: the order and the contacts it was booked with.
 */
public class OrderInfo {

    /**
     * Gives "null" for a missing value and indents each line break by four spaces for the toString
     * layout.
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "id")
    private Long id = null;

    @SerializedName(value = "email")
    private String email = null;

    @SerializedName(value = "phone")
    private String phone = null;

    public OrderInfo () {}

    /**
     * The id is a Long object and is null when the reply had no id key.
     */
    public Long getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OrderInfo orderInfo = (OrderInfo) obj;
        // Orders are equal only when id, e-mail and phone all match, with null matching null.
        return Objects.equals(this.id, orderInfo.id) &&
            Objects.equals(this.email, orderInfo.email) &&
            Objects.equals(this.phone, orderInfo.phone);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, email, phone);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class OrderInfo {\n");
        sb.append("    id: ").append(indent(id)).append("\n");
        sb.append("    email: ").append(indent(email)).append("\n");
        sb.append("    phone: ").append(indent(phone)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
