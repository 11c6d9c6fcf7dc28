/*
 * Wraps one e-mail address as the JSON body of a reminder request, set through the chained email
 * method; equality, hashing and printing use that field alone.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the password reminder request.
 */
public class RemindRequest {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "email")
    private String email = null;

    public RemindRequest () {}

    /**
     * Stores the address exactly as given, with no trimming or format check, and returns this for
     * chaining.
     */
    public RemindRequest email(String email) {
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
        RemindRequest remindRequest = (RemindRequest) obj;
        return Objects.equals(this.email, remindRequest.email);
    }

    @Override
    public int hashCode() {
        // Objects.hash(email) is 31 plus the address's hash, or 31 for a null address, matching
        // equals on the one field.
        return Objects.hash(email);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class RemindRequest {\n");
        sb.append("    email: ").append(indent(email)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
