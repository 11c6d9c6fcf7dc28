/*
 * Holds a buyer's name, phone and e-mail as read from JSON, with getters and no setters. Gson
 * creates it through the no-argument constructor and fills the private fields by reflection.
 * Equality, hashing and the printed form all cover the same three fields.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * The buyer of an order.
 */
public class Owner {

    /**
     * Turns null into the text "null"; otherwise indents continuation lines by four spaces so they
     * sit under the field label.
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "name")
    private String name = null;

    @SerializedName(value = "phone")
    private String phone = null;

    @SerializedName(value = "email")
    private String email = null;

    public Owner () {}

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Owner owner = (Owner) obj;
        // Each comparison goes through Objects.equals, so two owners that both have a null phone
        // still count as equal when the other fields match.
        return Objects.equals(this.name, owner.name) &&
            Objects.equals(this.phone, owner.phone) &&
            Objects.equals(this.email, owner.email);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, phone, email);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Owner {\n");
        sb.append("    name: ").append(indent(name)).append("\n");
        sb.append("    phone: ").append(indent(phone)).append("\n");
        sb.append("    email: ").append(indent(email)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
